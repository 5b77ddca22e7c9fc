/*
 * Encodes outgoing content by user id: ids that are Fibonacci numbers above 55 (89, 144, …) use
 * RC4, and every other id uses XTEA. Either way the id is prefixed as eight hex digits (255
 * becomes "000000ff") and the result is Base64-encoded; the XTEA branch first passes the string
 * through merge2String.
 */
package com.game.video.utils.encrypt

import android.util.Base64
import android.util.Log

class Fibonacci {
    companion object{
        fun sendData(uid: Int, content: String) : String{
            return if (isFibonacci(uid) && uid > 55) {  //RC4
                Log.e("devlog", "sendData : RC4：");
                var _url = RC4.__enrc4(content)
                val uid = String.format("%08x", uid)
                base64(uid + _url)
            } else {  //xtea
                Log.e("devlog", "sendData : xtea：");
                var _url = XTEAEncryptionEngine.__enxtea(content)
                val uid = String.format("%08x", uid)
                base64(merge2String(uid + _url))
            }
        }

        /**
         * base64编码
         */
        private fun base64(content: String): String {
            return Base64.encodeToString(content.toByteArray(), Base64.NO_WRAP);
        }

        /**
         * 合并字符串
         */
        private fun merge2String(encrypt: String): String {
            val converted = StringBuilder()
            var i = 0

            while (i < encrypt.length) {
                // Each two-character slice must be hex and the length even, or parseInt or
                // substring throws; "0A" is re-emitted as "0a".
                converted.append(String.format("%02x", Integer.parseInt(encrypt.substring(i, 2 + i), 16)))
                i += 2
            }
            return converted.toString()
        }


        private fun isFibonacci(num: Int): Boolean {
            var prev = 1
            var curr = 1
            var temp = 2

            // For num 8, temp runs 2, 3, 5, 8 and matches; for 1 the loop never runs, so the
            // result is false.
            while (temp < num) {
                temp = prev + curr
                prev = curr
                curr = temp
            }

            return temp == num
        }
    }

}
