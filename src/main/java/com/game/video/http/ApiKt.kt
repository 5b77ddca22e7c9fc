/*
 * Wraps POST calls made with the Net library in two styles. Path-based suspend functions post
 * inside coroutineScope and return the parsed body to the caller. The LifecycleOwner extensions
 * launch in scopeNetLife, post to a fixed endpoint and hand the parsed result to a callback. In
 * every extension the callback runs only after await returns, so a request that throws never
 * reaches it. Body-building blocks are applied to the request inside its lambda, and some calls
 * also set an Authorization header from ConfigCache.
 */
package com.game.video.http

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.game.video.bean.AnswerResponse
import com.game.video.bean.Deductions
import com.game.video.bean.FragmentListBean
import com.game.video.bean.Redirect
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import androidx.lifecycle.LifecycleOwner
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.GameData
import com.game.video.bean.IsReceivedBean
import com.game.video.bean.AdBean
import com.game.video.bean.Aws
import com.game.video.bean.CheckVersionBean
import com.game.video.bean.InitDeduction
import com.game.video.bean.InvitationWithdrawLogBean
import com.game.video.bean.KaManager


/**
 * Forwards the caller's block unchanged, so with a null block no body or headers are added here;
 * returns the whole AnswerResponse.
 */
suspend fun getDailyPunch(path: String, block: (BodyRequest.() -> Unit)? = null) = coroutineScope {
    Post<AnswerResponse>(path, block = block).await()
}

suspend fun getDeductionDes(path: String) = coroutineScope {
    // These three path-based calls all send json() with no arguments and differ only in the parsed
    // type: Deductions here, Redirect for the next two.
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
        // For example, page 2 and per_page 10 send {"page":2,"per_page":10}.
        json(JSONObject().put("page", page).put("per_page", per_page))
    }.await()
    data
}

// Top-level request functions that run on a lifecycle owner's scope, post to a fixed
// endpoint, and pass the result to a callback.
// The helpers used here (the request data builders) are declared elsewhere.

fun LifecycleOwner.getTaskReward(
    id: String,
    success: (GameData) -> Unit
) {
    // scopeNetLife binds the request to this owner's lifecycle.
    scopeNetLife {
        val gameData =
            Post<AnswerResponse>("/task/task/getReward.do") {
                TaskRewardGameDataBlock(id)(this)
                // A missing token still sends the header, with an empty value.
                headers["Authorization"]=ConfigCache.getToken()?:""
            }.await()
        // Only the data field of the response reaches the callback, not the whole AnswerResponse.
        success.invoke(gameData.data)
    }
}


/**
 * Same name as the suspend getFragmentList above, but with a fixed endpoint and defaults of page 1
 * and per_page 10; here the body comes from fragmentListData through setBody.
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
                FragmentWithdrawDataBlock(auth_code, amount, grade_id)(this)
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
                IsReceivedNewUserRedpacketData(this)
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
                IsReceivedNewUserYuanbaoData(this)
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
                IsReceivedNewUserFragmentData(this)
                headers["Authorization"]=ConfigCache.getToken()?:""
            }.await()
        callBack.invoke(data)
    }
}

fun LifecycleOwner.isShowDeductionByAction(type: String, success: (data: InitDeduction) -> Unit) {
    scopeNetLife {
        // From here on, the requests set no Authorization header in this code; only their body
        // blocks shape the request.
        success(Post<InitDeduction>("/user/user/isShowDeductionByAction.do") {
            IsShowDeductionByActionBlock(type)(this)
        }.await())
    }
}


fun LifecycleOwner.initDeduction(success: () -> Unit) {
    scopeNetLife {
        // The response is awaited but discarded, so success receives nothing and only signals that
        // the request finished.
        Post<String>("/user/user/initDeduction.do") {
            InitDeductionBodyJson(this)
        }.await()
        success()
    }
}

fun LifecycleOwner.getInvitationWithdrawLog( success: (data: InvitationWithdrawLogBean) -> Unit) {
    scopeNetLife {
        success(Post<InvitationWithdrawLogBean>("/user/user/getInvitationWithdrawLog.do") {
            InvitationWithdrawLogBlock(this)
        }.await())
    }

}


fun LifecycleOwner.checkVersion(success: (bean: CheckVersionBean) -> Unit) {
    scopeNetLife {
        success(Post<CheckVersionBean>("/version/version/checkVersion.do") {
            // checkVersionData() is called with the request as its receiver, unlike the other
            // blocks, which take the request as an argument.
            checkVersionData()
        }.await())
    }
}


fun LifecycleOwner.aws(is_new: String? = null, success: (aws: Aws) -> Unit
) {
    scopeNetLife {
        success(Post<Aws>("/user/user/deduction.do") {
            // is_new defaults to null and is passed to AwsBodyBlock as is.
            AwsBodyBlock(is_new)(this)
        }.await())
    }
}


fun LifecycleOwner.getAdId( success: () -> Unit) {
    scopeNetLife {
        // The parsed AdBean is discarded, so success only signals that the request finished.
        Post<AdBean>("/user/user/getAdId.do") {
            GetAdIdDataBlock(this)
        }.await()
        success()
    }
}

fun LifecycleOwner.kaManager(success: (bean: KaManager) -> Unit) {
    scopeNetLife {
        success(Post<KaManager>("/ka/re/re/checkRegisterTime.do") {
            KaManagerBlock(this)
        }.await())
    }
}
