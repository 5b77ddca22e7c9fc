/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or an empty string when the
 * input is empty or no MD5 implementation exists.
 */
package com.game.video.utils.encrypt

import android.text.TextUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Util {
    fun md5(string: String): String {
        // 如果字符串为空，返回空字符串
        if (TextUtils.isEmpty(string)) {
            return ""
        }

        var md5: MessageDigest? = null
        try {
            // 获取MD5算法的MessageDigest实例
            md5 = MessageDigest.getInstance("MD5")

            // 将字符串转换为字节数组，生成摘要
            val bytes = md5.digest(string.toByteArray())

            var result = ""

            // 将字节数组转换为十六进制字符串表示形式
            for (b in bytes) {
                // Masking with 0xff turns a negative byte such as -1 into 255, giving "ff" instead
                // of a sign-extended value.
                var temp = Integer.toHexString(0xff and b.toInt())
                if (temp.length == 1) {
                    temp = "0$temp"
                }
                result += temp
            }

            return result

        } catch (e: NoSuchAlgorithmException) {
            // 如果未找到算法，打印异常堆栈信息
            e.printStackTrace()
        }
        return ""

    }
}
