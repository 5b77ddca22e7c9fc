package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.Auth1
import com.game.video.bean.AuthReq
import com.game.video.bean.GameData
import com.game.video.bean.InitDeduction
import org.json.JSONObject

/**
 * There is no failure callback. If the request or parsing throws, success is never invoked and the
 * error is left to scopeNetLife, which also ties the request to this lifecycle.
 */
fun LifecycleOwner.receiveNewUserYuanBaoReward(success: (gameData: GameData) -> Unit) {
    scopeNetLife {
        val deferred = Post<AnswerResponse>("/user/user/receiveNewUserYuanBaoReward.do") {
        }.await()
        success(deferred.data)
    }
}

fun LifecycleOwner.feedSave(content: String, phone: String, callBack: (result: Boolean, content: String) -> Unit) {
    scopeNetLife {
        // The catch ensures callBack always fires once, with false, even when the network call or
        // JSON parsing fails.
        try {
            val deferred = Post<String>("/user/feedback/save.do") {
                param("content", content)
                param("phone", phone)
            }.await()
            val jsonObject = JSONObject(deferred)
            // optString turns a numeric 0 into "0" too, so string and number codes both count as
            // success. A missing msg gives an empty message.
            if (jsonObject.optString("code") == "0") {
                callBack.invoke(true, "反馈成功")
            } else {
                callBack.invoke(false, jsonObject.optString("msg"))
            }
        } catch (e: Exception) {
            // Request or response parsing failed
            callBack.invoke(false, "反馈问题失败")
        }
    }
}

fun LifecycleOwner.receiveNewUserFragmentReward(success: (gameData: GameData) -> Unit) {
    scopeNetLife {
        val deferred = Post<AnswerResponse>("/user/user/receiveNewUserFragmentReward.do") {
        }.await()
        success(deferred.data)
    }
}

fun LifecycleOwner.alipayAuth(success: (gameData: AuthReq) -> Unit) {
    scopeNetLife {
        val deferred = Post<AuthReq>("/user/user/isAuthAli.do") {
        }.await()
        success(deferred)
    }
}

fun LifecycleOwner.alipayO(success: (auth: Auth1) -> Unit) {
    scopeNetLife {
        val deferred = Post<Auth1>("/user/user/isAuthAliDeduciton.do") {
        }.await()
        success(deferred)
    }
}

fun LifecycleOwner.isInitDeduction(success: (data: InitDeduction) -> Unit) {
    scopeNetLife {
        val deferred = Post<InitDeduction>("/user/user/isInitDecution.do") {
        }.await()
        success(deferred)
    }
}
