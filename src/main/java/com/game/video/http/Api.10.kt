package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.Deductions
import com.game.video.bean.GlobalConfig
import com.game.video.bean.PhoneLogin
import com.game.video.bean.UserLoginBean

/**
 * success runs only if await returns; on a failed request it is never called and the error is left
 * to scopeNetLife, which ties the request to this owner's lifecycle.
 */
fun LifecycleOwner.globalConfig(success: (GlobalConfig) -> Unit) {
    scopeNetLife {
        val response = Post<GlobalConfig>("/user/user/getGlobalConfig.do") {
            json(globalConfigData)
        }.await()
        success(response)
    }
}

/**
 * The token argument is sent as loginToken and accessToken under its own key, so callers must keep
 * the argument order.
 */
fun LifecycleOwner.quickLoginWy(accessToken: String, token: String, success: (UserLoginBean) -> Unit) {
    scopeNetLife {
        val response = Post<UserLoginBean>("/quickPass/quickPass/wy.do") {
            json(quickLoginWyData(accessToken, token))
        }.await()
        success(response)
    }
}

fun LifecycleOwner.quickLoginJg(token: String, success: (UserLoginBean) -> Unit) {
    scopeNetLife {
        val response = Post<UserLoginBean>("/quickPass/quickPass/jg.do") {
            json(quickLoginJgData(token))
        }.await()
        success(response)
    }
}

/**
 * The String response is discarded; success only signals that the request did not throw.
 */
fun LifecycleOwner.sendSms(phone: String, success: () -> Unit) {
    scopeNetLife {
        Post<String>("/user/user/sendVerifyCode.do") {
            json(sendSmsData(phone))
        }.await()
        success()
    }
}


fun LifecycleOwner.phoneLogin(phone: String, smsCode: String, success: (Boolean,String?) -> Unit) {
    scopeNetLife {
        // Unlike the other calls, any failure is caught here and reported as success(false, null).
        try {
            val response = Post<PhoneLogin>("/user/user/loginByPhoneCode.do") {
                json(phoneLoginData(phone,smsCode))
            }.await()
            success(true, response.token)
        }catch (e:Exception){
            success(false,null)
        }

    }
}

/**
 * No callback is given and the result is ignored.
 */
fun LifecycleOwner.ryRegister() {
    scopeNetLife {
        Post<String>("/user/user/ryRegister.do") {
            json(ryRegisterData)
        }.await()
    }
}

fun LifecycleOwner.getDeductionDes(success: (Deductions) -> Unit) {
    scopeNetLife {
        val response = Post<Deductions>("/user/user/getDeductionDes.do") {
            json(deductionDesData)
        }.await()
        success(response)
    }
}



/**
 * Each body model repeats the path of the Post call that sends it.
 */
private val sendSmsData:(String)-> HttpModel = {
    HttpModel("/user/user/sendVerifyCode.do", mapOf("phone" to it))
}

private val phoneLoginData:(String,String) ->HttpModel = { phone,smsCode ->
    HttpModel(
        "/user/user/loginByPhoneCode.do",
        mapOf("phone" to phone, "smsCode" to smsCode)
    )
}

/**
 * Bodies without parameters are built once and shared by every call.
 */
private val globalConfigData = HttpModel("/user/user/getGlobalConfig.do", emptyMap())

private val ryRegisterData = HttpModel("/user/user/ryRegister.do",emptyMap())

private val deductionDesData = HttpModel("/user/user/getDeductionDes.do", emptyMap())

private val quickLoginJgData :(String) -> HttpModel = {
    HttpModel(
        "/quickPass/quickPass/jg.do",
        mapOf("loginToken" to it)
    )
}

private val quickLoginWyData :(String,String) -> HttpModel = {accessToken,token ->
    HttpModel(
        "/quickPass/quickPass/wy.do",
        mapOf("loginToken" to token,"accessToken" to accessToken)
    )
}
