package com.game.video.http

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AuthCheckInfo
import com.game.video.bean.Equities
import com.game.video.bean.RedPackageInfo
import com.game.video.bean.Redirect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

//单独获取开关代扣接口
fun LifecycleOwner.getDeductionSetting(success: (Redirect) -> Unit) {
    scopeNetLife {
        val redirect = Post<Redirect>("/user/user/getDedcutSetting.do") {}.await()
        success(redirect)
    }
}

//获取当前代扣权益接口
fun LifecycleOwner.getUserEquity(success: (Equities) -> Unit) {
    scopeNetLife {
        val equities = Post<Equities>("/user/user/getUserEquity.do") {}.await()
        success(equities)
    }
}

//禁用/启用代扣
fun LifecycleOwner.getDisDeduct(success: (Redirect) -> Unit) {
    scopeNetLife {
        val redirect = Post<Redirect>("/user/user/disDeduct.do") {}.await()
        success(redirect)
    }
}

fun LifecycleOwner.getRedPackageList(success: (Pair<List<Int>, RedPackageInfo>) -> Unit) {
    scopeNetLife {
        val redPackageInfo = Post<RedPackageInfo>("/user/user/getRedPackList.do") {}.await()
        // success runs after withContext returns, back in the scope's own context.
        val ids = withContext(Dispatchers.Default) {
            redPackageIds(redPackageInfo)
        }
        success(ids to redPackageInfo)
    }
}

//获取所有红包的id
private fun redPackageIds(redPackageInfo: RedPackageInfo): List<Int> {
    redPackageInfo.useInfo?.run {
        // When useInfo is present it alone decides the result and notUseInfo is ignored; a null or
        // non-positive id there gives an empty list.
        if ((id ?: 0) <= 0) return emptyList()
        return listOf(id ?: 0)
    }
    redPackageInfo.notUseInfo?.run {
        return map {
            // Unlike the used branch, a null id here becomes 0 and stays in the list, so ids 5 and
            // null give [5, 0].
            it.id ?: 0
        }
    }
    return emptyList()
}

// Waits a second, then queries the deduction state; any failure reports an empty amount
fun LifecycleOwner.deductionCheck(channel: String, callBack: (money: String) -> Unit) {
    scopeNetLife {
        try {
            delay(1000)
            val authCheckInfo = Post<AuthCheckInfo>("/user/user/deductionCheck.do") {
                param("deductionChannel", channel)
            }.await()
            callBack(authCheckInfo.money)
        } catch (e: Exception) {
            callBack("")
        }
    }
}

//点击客服按钮（微信客服）上报
fun LifecycleOwner.customerServiceReport() {
    scopeNetLife {
        val await = Post<String>("/user/user/clickStaffBtnReport.do") {}.await()
        Log.d("TAG", await.toString())
    }
}

//点击客服电话上报
fun LifecycleOwner.customerServicePhone() {
    scopeNetLife {
        val await = Post<String>("/user/user/clickStaffPhoneBtnReport.do") {}.await()
    }
}
