/*
 * Computes the same MD5 hex string as Md5Util: empty input or a missing MD5 implementation yields
 * "", otherwise each digest byte is masked to 0..255 and zero-padded to two lowercase hex digits.
 */
package com.game.video.utils.encrypt

import android.text.TextUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Util1 {
    fun md5(string: String): String {
        if(TextUtils.isEmpty(string)){
            return ""
        }
        try {
            val md5 = MessageDigest.getInstance("MD5")
            val bytes = md5.digest(string.toByteArray())
            var result: String = ""
            bytes.forEach {
                val temp = Integer.toHexString(0xff and it.toInt())
                result += if (temp.length == 1)  "0$temp" else temp
            }
            return result
        }catch (e: NoSuchAlgorithmException){
            e.printStackTrace()
        }
        return ""
    }
}
