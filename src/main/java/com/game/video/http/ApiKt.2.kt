package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.FragmentListBean
import com.game.video.bean.GameData
import com.game.video.bean.IsReceivedBean

// Top-level request functions that run on a lifecycle owner's scope, post to a fixed
// endpoint, and pass the result to a callback.
// The helpers used here (the request data builders) are declared elsewhere.

fun LifecycleOwner.getTaskReward(
    id: String,
    success: (GameData) -> Unit
) {
    // The callback runs only after await returns, so a failed or cancelled request never reaches
    // it.
    scopeNetLife {
        val gameData =
            Post<AnswerResponse>("/task/task/getReward.do") {
                setBody(taskRewardData(id))
                // A missing token is sent as an empty Authorization header, so the request still
                // goes out without credentials rather than being skipped.
                headers["Authorization"]=ConfigCache.getToken()?:""
            }.await()
        // Only the data field is passed on, and the rest of the AnswerResponse is dropped.
        success.invoke(gameData.data)
    }
}


/**
 * The defaults request the first page of ten entries.
 */
fun LifecycleOwner.getFragmentList(
    page: Int = 1,
    per_page: Int = 10,
    task: (FragmentListBean) -> Unit
) {
    scopeNetLife {
        val data =
            Post<FragmentListBean>("/fragment/grade/list.do") {
                setBody(fragmentListData(page, per_page))
                headers["Authorization"]=ConfigCache.getToken()?:""
            }.await()
        task.invoke(data)
    }
}


fun LifecycleOwner.fragmentWithdraw(
    amount: String,
    grade_id: String,
    auth_code: String,
    callBack: (String) -> Unit
) {
    scopeNetLife {
        val data =
            Post<String>("/user/user/fragmentWithdraw.do") {
                // The builder takes auth_code first, unlike this function's parameter order, so
                // keep the arguments matched by meaning, not position.
                setBody(fragmentWithdrawData(auth_code, amount, grade_id))
                headers["Authorization"]=ConfigCache.getToken()?:""
            }.await()
        callBack.invoke(data)
    }
}


fun LifecycleOwner.isReceivedNewUserRedpacket(
    callBack: (IsReceivedBean) -> Unit
) {
    scopeNetLife {
        val data =
            Post<IsReceivedBean>("/user/user/isReceivedNewUserRedpacketReward.do") {
                setBody(newUserRedpacketData())
                headers["Authorization"]=ConfigCache.getToken()?:""
            }.await()
        callBack.invoke(data)
    }
}


fun LifecycleOwner.isReceivedNewUserYuanbao(
    callBack: (IsReceivedBean) -> Unit
) {
    scopeNetLife {
        val data =
            Post<IsReceivedBean>("/user/user/isReceivedNewUserYuanbaoReward.do") {
                setBody(newUserYuanbaoData())
                headers["Authorization"]=ConfigCache.getToken()?:""
            }.await()
        callBack.invoke(data)
    }
}


fun LifecycleOwner.isReceivedNewUserFragment(
    callBack: (IsReceivedBean) -> Unit
) {
    scopeNetLife {
        val data =
            Post<IsReceivedBean>("/user/user/isReceivedNewUserFragmentReward.do") {
                setBody(newUserFragmentData())
                headers["Authorization"]=ConfigCache.getToken()?:""
            }.await()
        callBack.invoke(data)
    }
}
