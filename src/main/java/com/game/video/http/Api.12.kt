package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.CustomerService
import com.game.video.bean.IsShowAnimationBean
import com.game.video.bean.WithdrawDeposit
import org.json.JSONObject

fun LifecycleOwner.withdrawDepositContent(success: (WithdrawDeposit) -> Unit) {
    scopeNetLife {
        val data = Post<WithdrawDeposit>("/user/user/appRefund.do") {
            json(
                "userId" to Value.myOldUserId,
                /*功能key*/
                "featureKey" to Value.WITHDRAWAPPKEY
            )
        }
        // If the request fails, await() throws, so success is never called; callers get no failure
        // callback.
        success(data.await())
    }
}

fun LifecycleOwner.isShowCustomerService(success: (CustomerService) -> Unit) {
    scopeNetLife {
        val data = Post<CustomerService>("/user/user/hasDeductOrder.do") {
            json("userId" to Value.myOldUserId)
        }
        success(data.await())
    }
}

fun LifecycleOwner.reYunCheck(callBack: (Boolean) -> Unit) {
    scopeNetLife {
        val data = Post<Map<String,String>>("/user/user/checkAliSubsOpen.do") {
            json(
                "userId" to Value.myOldUserId,
                "productId" to AppUtils.getAppPackageName()
            )
        }
        val res = data.await()
        // True only when "isOpen" is exactly the string "1"; a missing key, "0" or any other value
        // gives false.
        callBack.invoke(res["isOpen"] == "1")
    }
}

fun LifecycleOwner.chooseIsShowAnimation(type: String = "animation_step", callBack: (IsShowAnimationBean) -> Unit) {
    scopeNetLife {
        val data = Post<IsShowAnimationBean>("/user/user/isShowAnimation.do") {
            json(
                "userId" to Value.myOldUserId,
                "type" to type
            )
        }
        val res = data.await()
        callBack.invoke(res)
    }
}

fun LifecycleOwner.newRedPackageInfo(callBack: (JSONObject) -> Unit) {
    scopeNetLife {
        val data = Post<Map<String,Any>>("/user/user/getNewUserRedpackInfo.do") {
            json("userId" to Value.myOldUserId)
        }
        val res = data.await()
        // The decoded map is wrapped into a JSONObject so callers read fields the same way as
        // newRedPackageWithDraw.
        callBack.invoke(JSONObject(res))
    }
}

fun LifecycleOwner.newRedPackageWithDraw(authCode: String,callBack: (JSONObject) -> Unit) {
    scopeNetLife {
        val data = Post<String>("/user/user/newUserRedpackWithdraw.do") {
            json(
                "userId" to Value.myOldUserId,
                "authCode" to authCode
            )
        }
        val res = data.await()
        // The response body must be a JSON object string; otherwise JSONObject throws and the
        // callback is never invoked.
        callBack.invoke(JSONObject(res))
    }
}
