package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AdBean
import com.game.video.bean.Aws
import com.game.video.bean.CheckVersionBean
import com.game.video.bean.InitDeduction
import com.game.video.bean.InvitationWithdrawLogBean
import com.game.video.bean.KaManager

fun LifecycleOwner.isShowDeductionByAction(type: String, success: (data: InitDeduction) -> Unit) {
    // This runs in a scope tied to this owner's lifecycle, so it is cancelled when the owner is
    // destroyed. If the request fails or is cancelled, success is not called.
    scopeNetLife {
        success(Post<InitDeduction>("/user/user/isShowDeductionByAction.do") {
            isShowDeductionData(type)
        }.await())
    }
}


fun LifecycleOwner.initDeduction(success: () -> Unit) {
    scopeNetLife {
        Post<String>("/user/user/initDeduction.do") {
            initDeductionData()
        }.await()
        // This is reached only after the POST completes without throwing. The response string is
        // discarded.
        success()
    }
}

fun LifecycleOwner.getInvitationWithdrawLog( success: (data: InvitationWithdrawLogBean) -> Unit) {
    scopeNetLife {
        success(Post<InvitationWithdrawLogBean>("/user/user/getInvitationWithdrawLog.do") {
            getInvitationWithdrawLogData()
        }.await())
    }

}


fun LifecycleOwner.checkVersion(success: (bean: CheckVersionBean) -> Unit) {
    scopeNetLife {
        success(Post<CheckVersionBean>("/version/version/checkVersion.do") {
            checkVersionData()
        }.await())
    }
}


/**
 * A null is_new is passed straight to awsData.
 */
fun LifecycleOwner.aws(is_new: String? = null, success: (aws: Aws) -> Unit
) {
    scopeNetLife {
        success(Post<Aws>("/user/user/deduction.do") {
            awsData(is_new)
        }.await())
    }
}


fun LifecycleOwner.getAdId( success: () -> Unit) {
    scopeNetLife {
        // The parsed AdBean is dropped, so callers only learn that the request finished.
        Post<AdBean>("/user/user/getAdId.do") {
            getAdIdData()
        }.await()
        success()
    }
}

fun LifecycleOwner.kaManager(success: (bean: KaManager) -> Unit) {
    scopeNetLife {
        success(Post<KaManager>("/ka/re/re/checkRegisterTime.do") {
            kaManagerData()
        }.await())
    }
}
