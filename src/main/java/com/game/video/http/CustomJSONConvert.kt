/*
 * Turns an HTTP response into the requested type: the library's default converter tries first, and
 * only on ConvertException is the body read as a server JSON envelope. A 2xx body with code 0 goes
 * to the subclass's parseBody. Code 4000 raises ResponseException1, and any other code raises
 * ResponseException; both carry msg and are tagged with the server code. A body without a readable
 * code also goes to parseBody, while non-2xx statuses map to request or server exceptions by
 * range. GsonConverter supplies parseBody, and GlobalErrorHandler handles the exceptions raised
 * here.
 */
package com.game.video.http

import android.util.Log
import com.cd.ksh.hwcy.R
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * 自定义实现抽象方法, 编写对应的解析实现.
 */
abstract class CustomJSONConvert : NetConverter {
    @Throws(IOException::class)
    override fun <R> onConvert(succeed: Type, response: Response): R? = try {
        // Only a ConvertException from the default converter leads to the custom path below; any
        // other exception it throws propagates unchanged.
        NetConverter.DEFAULT.onConvert<R>(succeed, response)
    } catch (e: ConvertException) {
        val code: Int = response.code
        Log.d("tag", "response code :" + code)
        when {
            code in 200..299 -> {
                // The body can be read only once, so the same string feeds both the code check and
                // parseBody; with no body the result is null.
                val bodyString: String = response.body?.string() ?: return null
                try {
                    val jsonObject = JSONObject(bodyString)
                    // getInt throws JSONException when "code" is missing or the text is not a JSON
                    // object, which sends the body to the catch below. For example, {"code":401}
                    // has no msg, so it throws ResponseException with the default message string
                    // and tag 401.
                    when (val serverCode = jsonObject.getInt("code")) { //通过服务端传出的参数自定义解析
                        0 -> {
                            Log.e("datarsp", "bodyString = " + bodyString)
                            bodyString.parseBody<R>(succeed)
                        }

                        4000 -> {
                            val message = jsonObject.optString("msg", NetConfig.app.getString(R.string.no_error_message))
                            Log.d("tag", "错误:$message,code:$serverCode")
                            throw ResponseException1(response, message, tag = serverCode)
                        }

                        else -> {
                            val message = jsonObject.optString("msg", NetConfig.app.getString(R.string.no_error_message))
                            throw ResponseException(response, message, tag = serverCode)
                        }
                    }
                } catch (e: JSONException) { // 非 JSON 结构时直接交给 parseBody 解析
                    Log.d("tag", "错误:catch")
                    bodyString.parseBody<R>(succeed)
                }
            }
            // The status number becomes the message, for example "404"; statuses below 200 or from
            // 300 to 399 fall through to ConvertException.
            code in 400..499 -> throw RequestParamsException(response, code.toString())
            code >= 500 -> throw ServerResponseException(response, code.toString())
            else -> throw ConvertException(response)
        }
    }

    /**
     * 由于服务端返回的数据结构是统一的, 例如: {"code":0,"msg":"成功","data":data}
     * 在此解析 {data} 字段与 succeed 上下文, 例如 data: User 则需要 User 的类型,
     * 此 [succeed] 传入后将一直往下传递到这里并提供给具体的解析器直接使用.
     *
     * 区别于 [onConvert] 的解析, 此处并不需要去处理上下文包装类, 只需要解析具体的内容.
     * 例如 data: [User] 则直接返回 [User].
     */
    abstract fun <R> String.parseBody(succeed: Type): R?
}
