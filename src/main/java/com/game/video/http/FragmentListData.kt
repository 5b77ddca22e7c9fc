package com.game.video.http

import com.drake.net.request.MediaConst
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Body of /fragment/grade/list.do: the page and its size, e.g. {"page":1,"per_page":10}.
 */
fun fragmentListData(page: Int, perPage: Int): RequestBody =
    JSONObject().put("page", page).put("per_page", perPage).toString().toRequestBody(MediaConst.JSON)
