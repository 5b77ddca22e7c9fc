package com.game.video.http

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.game.video.bean.AnswerResponse
import com.game.video.bean.Deductions
import com.game.video.bean.FragmentListBean
import com.game.video.bean.Redirect
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/**
 * Post needs a CoroutineScope receiver, which coroutineScope supplies; await() suspends until the
 * response is parsed, and any request failure propagates to the caller.
 */
suspend fun getDailyPunch(path: String, block: (BodyRequest.() -> Unit)? = null) = coroutineScope {
    Post<AnswerResponse>(path, block = block).await()
}

suspend fun getDeductionDes(path: String) = coroutineScope {
    val data = Post<Deductions>(path) { json() }.await()
    data
}

suspend fun getDeductionSetting(path: String) = coroutineScope {
    val data = Post<Redirect>(path) { json() }.await()
    data
}

suspend fun getDisDeduct(path: String) = coroutineScope {
    val data = Post<Redirect>(path) { json() }.await()
    data
}

suspend fun getFragmentList(path: String, page: Int, per_page: Int) = coroutineScope {
    val data = Post<FragmentListBean>(path) {
        // Paging goes in the JSON body under "page" and "per_page", not in the URL.
        json(JSONObject().put("page", page).put("per_page", per_page))
    }.await()
    data
}
