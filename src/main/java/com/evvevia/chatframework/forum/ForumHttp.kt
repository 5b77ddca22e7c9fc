package com.evvevia.chatframework.forum

import android.app.Activity
import android.widget.Toast
import com.evvevia.chatframework.UserConfig
import com.evvevia.chatframework.utils.GsonUtils
import com.evvevia.chatframework.utils.OKHttpUtils
import com.google.gson.JsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** Rows of one page of the forum's lists. */
const val FORUM_PAGE_SIZE = 10

/**
 * POSTs a form of the forum to the chat server with the user's headers, like the publish call. On the main
 * thread, [ok] gets the answer's data when its code is 0; otherwise the answer's msg is shown and [fail] runs.
 */
internal fun Activity.forumPost(path: String, params: Map<String, String>, fail: () -> Unit = {}, ok: (JsonObject) -> Unit) {
    val headers = hashMapOf("Client-Token" to UserConfig.getToken(), "Client-App" to "mh")
    OKHttpUtils.doPostRequest(UserConfig.getHost() + path, headers, params, object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            runOnUiThread {
                Toast.makeText(this@forumPost, "网络错误", Toast.LENGTH_SHORT).show()
                fail()
            }
        }

        override fun onResponse(call: Call, response: Response) {
            val answer = GsonUtils.fromSafeJson(response.body!!.string(), JsonObject::class.java)
            runOnUiThread {
                if (answer?.get("code")?.asInt == 0) {
                    ok(answer.get("data") as? JsonObject ?: JsonObject())
                } else {
                    Toast.makeText(this@forumPost, answer?.get("msg")?.asString ?: "请求失败", Toast.LENGTH_SHORT).show()
                    fail()
                }
            }
        }
    })
}

/** The data's `list`, as [cls] rows. */
internal fun <T> JsonObject.rows(cls: Class<Array<T>>): List<T> =
    GsonUtils.fromSafeJson(getAsJsonArray("list")?.toString() ?: "[]", cls)?.toList() ?: emptyList()
