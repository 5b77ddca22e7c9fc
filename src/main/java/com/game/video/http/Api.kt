/*
 * Sets up the shared network client and declares the app's backend calls. Api holds header names,
 * body keys and endpoint paths. Its initialize configures NetConfig, which every request in this
 * file depends on, so it has to run before any of them. The suspend post helpers build one POST,
 * execute it synchronously and convert the response. The LifecycleOwner extensions launch in
 * scopeNetLife, post to a path and hand the converted result to a callback. Because a failed await
 * throws, a callback placed after it is skipped on error unless that function catches the
 * exception itself.
 */
package com.game.video.http

import android.content.Context
import com.drake.net.NetConfig
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setErrorHandler
import com.game.video.global.GlobalConfigs
import com.game.video.http.interceptor.HeaderInterceptor
import com.game.video.http.interceptor.HttpLoggingInterceptor
import com.game.video.http.interceptor.JiemiInterceptor
import java.util.concurrent.TimeUnit
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import org.json.JSONObject
import com.drake.net.Post
import com.game.video.bean.AuthCheckInfo
import com.game.video.bean.DailyPunchBean
import kotlinx.coroutines.coroutineScope
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.drake.net.request.MediaConst
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.ConfigBean
import com.game.video.bean.GameData
import com.game.video.bean.LotteryBean
import com.game.video.bean.Turntable
import com.game.video.bean.UserLoginBean
import com.game.video.bean.VideoList
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody
import com.game.video.bean.BulletBean
import com.game.video.bean.TaskList
import com.game.video.bean.UserInfoBean
import com.game.video.bean.FragmentBean
import com.game.video.bean.InvitaListBean
import com.game.video.bean.RedPackerWithdrawBean
import com.game.video.bean.InviteRewardsBean
import com.game.video.bean.PerInviteRewardsBean
import com.game.video.bean.RankingUserBean
import com.drake.net.Put
import com.game.video.bean.FragmentsBean
import com.game.video.bean.ParentFragments
import com.game.video.bean.PresignedUrlBean
import com.game.video.bean.QrcodeImgBean
import com.game.video.bean.ValidInvitaListBean
import java.io.File
import com.game.video.bean.Auth1
import com.game.video.bean.AuthReq
import com.game.video.bean.InitDeduction
import com.game.video.bean.Deductions
import com.game.video.bean.GlobalConfig
import com.game.video.bean.PhoneLogin
import com.game.video.bean.Equities
import com.game.video.bean.RedPackageInfo
import com.game.video.bean.Redirect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.AppUtils
import com.game.video.bean.CustomerService
import com.game.video.bean.IsShowAnimationBean
import com.game.video.bean.WithdrawDeposit


/**
 * Request functions in this file that hard-code a path write it as a string literal, even where it
 * equals a constant here, so editing a constant here does not change those requests.
 */
object Api {

    const val Client_Location = "Client-Location"

    const val Client_Version_Code = "Client-Version-Code"

    const val CLIENT_APP_AGENT = "Client-App-Agent"

    const val CLIENT_APP_ALIAS = "Client-App-Alias"

    const val CLIENT_APP_NAME = "Client-App-Name"

    const val CLIENT_APP_PLAT = "Client-App-Plat"

    const val CLIENT_APP_CHANNEL = "Client-App-Channel"

    const val CLIENT_TOKEN = "CLIENT-TOKEN"

    const val Client_Channel = "Client-Channel"

    const val Client_Device = "Client-Device"

    const val Client_Sign = "Client-Sign"

    const val Client_Timestamp = "Client-Timestamp"

    const val Client_App = "Client-App"

    const val Client_Version = "Client-Version"

    const val OS = "Android"

    const val Client_RYKEY = "Client-Rykey"

    const val Client_Os = "Client-Os"

    const val Client_Key = "Client-Key"

    const val Client_Body = "gh^R^RG^R%4e"

    /**
     * code 0：正确，其他表示接口有异常
     */
    const val CODE = "code"

    /**
     * data
     */
    const val DATA = "data"

    /**
     * 提示
     */
    const val MSG = "msg"

    /**
     * 下一页的page
     */
    const val PAGE = "page"

    const val SUCCESS = 0 //请求成功

    /**
     * 不带引号的yesterday
     */
    const val TIME_YESTERDAY = "yesterday"

    /**
     * 不带引号的today
     */
    const val TIME_TODAY = "today"

    /**
     * 请求参数的day
     */
    const val TIME = "time"

    /**
     * 一页条目
     */
    const val PERPAGE = "per_page"

    /**
     * 回答正确
     */
    const val ANSWER_RIGHT = "answer_right"

    /**
     * 回答效果
     */
    const val HIT_INDEX = "hit_index"

    /**
     * 添加红包
     */
    const val add_redpacket = "add_redpacket"

    /**
     * 收益
     */
    const val PROFIT = "profit"

    /**
     * 类型
     */
    const val TYPE = "type"

    /**
     * 金额
     */
    const val AMOUNT = "amount"

    /**
     * 等级
     */
    const val LEVEL = "level"

    /**
     * 设备码
     */
    const val AUTH_CODE = "auth_code"

    /**
     * 归因用的邀请码
     */
    const val INVITA_CODE = "invita_code"

    /**
     * 首页页数统一
     */
    const val PAGE_COUNT = "perPage"

    /**
     * 首页页数统一
     */
    const val PAGE_COUNT_SIZE = 6

    /**
     * 答对/答错
     */
    const val ANSWER_REPORT = "/answer/report/report.do"

    /**
     * 视频观看完成信号 (新)
     */
    const val AD_SHOW_REPORT = "/answer/report/reportVideoInit.do"

    /**
     * 视频观看完成信号 (旧)
     */
    const val AD_SHOW_O_REPORT = "/reportOuterWatchVideo"

    /**
     * 复活
     */
    const val RESURRECT = "/answer/report/resurrect.do"

    /**
     * 获取复活时答案
     */
    const val RESURRECT_ANSWER = "resurrect_answer"

    /**
     * 提交提现
     */
    const val WITHDRAW = "/user/user/answerWithdraw.do"

    /**
     * 抽奖
     */
    const val TURNTABLE = "/answer/turntable/getTurntableData.do"

    /**
     * 领取碎片奖励
     */
    const val PLAYED_SP_TURNTABLE = "/user/user/receiveFragmentReward.do"

    /**
     * 视频弹幕
     */
    const val BULLET = "/bulletChat/bulletChat/getBulletChat.do"

    //    用户信息
    const val USER_INFO = "/user/user/getUserInfo.do"

    /**
     * 检查版本
     */
    const val CHECK_VERSION = "/version/version/checkVersion.do"

    /**
     * 全局配置
     */
    const val GLOBAL_CONFIG = "/user/user/getGlobalConfig.do"

    /**
     * 微信登录
     */
    const val WX_LOGIN = "/user/user/login.do"

    /**
     * 登出
     */
    const val LOGOUT = "/user/user/logout.do"

    /**
     * 手机号登录
     */
    const val PHONE_LOGIN = "/user/user/loginByPhoneCode.do"

    /**
     * 手机号登录
     */
    const val PHONE_LOGIN1 = "/user/user/loginByPhoneCode1.do"

    /**
     * 发送手机号验证码
     */
    const val PHONE_VERIFYCODE = "/user/user/sendVerifyCode.do"

    /**
     * 闪验
     */
    const val QUICK_LOGIN_JG = "/quickPass/quickPass/jg.do"

    /**
     * 网易
     */
    const val QUICK_LOGIN_WY = "/quickPass/quickPass/wy.do"

    /**
     * 无痕登录/RY登录
     */
    const val RY_REGISTER = "/user/user/ryRegister.do"

    /**
     * 注销账户
     */
    const val LOGOFF = "/user/user/logoff.do"

    /**
     * 红包邀请码提现
     */
    const val INVITE_WITHDRAW = "/user/user/invitationWithdraw.do"

    /**
     * 上报
     */
    const val KA = "/ka/re/re/report.do"

    /**
     * 检查注册时间
     */
    const val KA1 = "/ka/re/re/checkRegisterTime.do"

    /**
     * 获取碎片和提现列表
     */
    const val FRAGMENT_LIST = "/fragment/grade/list.do"

    /**
     * v1接口获取碎片和提现列表
     */
    const val GET_FRAGMENT_LIST = "/fragment/grade/list.do"

    /**
     * 碎片提现接口
     */
    const val FRAGMENT_WITHDRAW = "/user/user/fragmentWithdraw.do"

    /**
     * 签到
     */
    const val PUNCH_LIST = "/user/user/getSignList.do"

    /**
     * 获取签到奖励
     */
    const val GET_DAILY_PUNCH = "/user/user/receiveUserSignProfit.do"

    /**
     * 获取广告ID
     */
    const val GET_ADID = "/user/user/getAdId.do"

    /**
     * 新手红包信息
     */
    const val NEW_RED_PACKAGE_INFO = "/user/user/getNewUserRedpackInfo.do"

    /**
     * 新手红包提现
     */
    const val NEW_RED_PACKAGE_WITHDRAW = "/user/user/newUserRedpackWithdraw.do"

    /**
     * 领取新手红包
     */
    const val NEW_USER_RED = "/user/user/receiveNewUserRedpacketReward.do"

    /**
     * 检测是否领取新手红包
     */
    const val IS_RECEIVED_NEWUSE_REDPACKET = "/user/user/isReceivedNewUserRedpacketReward.do"

    /**
     * 检测是否领取新手元宝
     */
    const val IS_RECEIVED_NEWUSE_YUANBAO = "/user/user/isReceivedNewUserYuanbaoReward.do"

    /**
     * 领取新手元宝
     */
    const val GET_RECEIVED_NEWUSE_YUANBAO = "/user/user/receiveNewUserYuanBaoReward.do"

    /**
     * 检测是否领取新手碎片
     */
    const val IS_RECEIVED_NEWUSE_FRAGMENT = "/user/user/isReceivedNewUserFragmentReward.do"

    /**
     * 领取新手碎片
     */
    const val GET_RECEIVED_NEWUSE_FRAGMENT = "/user/user/receiveNewUserFragmentReward.do"

    /**
     * 心跳上报
     */
    const val HEART_REPORT = "/user/user/heartbeat.do"

    /**
     * 新的首页接口
     */
    const val GAME_DATA = "/user/user/getGameData.do"

    /**
     * 游戏配置
     */
    const val GAME_CONFIG = "/user/user/getGameConfig.do"

    /**
     * 邀请收益明细
     */
    const val INVITE_EARNING = "/user/user/getInvitationIncome.do"

    /**
     * 邀请徒弟明细
     */
    const val PER_INVITE_EARNING = "/user/user/getParentInvitationIncome.do"

    /**
     * 邀请收益提现
     */
    const val INVITE_FRIENDS_WITHDRAW = "/user/user/receiveInvitationProfit.do"

    /**
     * 提现记录
     */
    const val INVITATION_WITHDRAW_LOG = "/user/user/getInvitationWithdrawLog.do"

    /**
     * 有效用户列表
     */
    const val VALID_INVITA_LIST = "/user/user/validInvitaList.do"

    /**
     * 非有效用户列表
     */
    const val INVITA_LIST = "/user/user/invitaList.do"

    /**
     * 阿里授权
     */
    const val APIPAY_IS_AUTH = "/user/user/isAuthAli.do"

    /**
     * 支付宝自动提现查询接口
     */
    const val IS_AUTH_D = "/user/user/isAuthAliDeduciton.do"

    /**
     * 自动提现查询
     */
    const val WITHDRAW_DEPOSIT_CONTENT = "/user/user/appRefund.do"

    /**
     * 检测是否初始化过自动提现
     */
    const val IS_INIT_DEDUCTION = "/user/user/isInitDecution.do"

    /**
     * 扣款检查
     */
    const val DEDUCTION_CHECK = "/user/user/deductionCheck.do"

    /**
     * 授权成功调用修改状态接口
     */
    const val INIT_DEDUCTION = "/user/user/initDeduction.do"

    /**
     * 获取扣款设置
     */
    const val GET_DEDUCTION_SETTING = "/user/user/getDedcutSetting.do"

    /**
     * 是否显示扣款页面
     */
    const val IS_SHOW_DEDUCTION_BY_ACTION = "/user/user/isShowDeductionByAction.do"

    /**
     * 取消提现
     */
    const val DIS_DEDUCT = "/user/user/disDeduct.do"

    /**
     * 客服弹窗
     */
    const val IS_SHOW_CUSTOMER_SERVICE = "/user/user/hasDeductOrder.do"

    /**
     * 首页n个展示动画开关
     */
    const val isShowAnimation = "/user/user/isShowAnimation.do"

    /**
     * 领取红包记录
     */
    const val RED_PACKAGE_LIST = "/user/user/getRedPackList.do"

    /**
     * 用户权限
     */
    const val GET_USER_EQUITY = "/user/user/getUserEquity.do"

    /**
     * 客服按钮点击上报
     */
    const val CUSTOMER_SERVICE_REPORT = "/user/user/clickStaffBtnReport.do"

    /**
     * Holds the same path that customerServicePhone() posts as a literal.
     */
    const val CUSTOMER_SERVICE_PHONE_REPORT = "/user/user/clickStaffPhoneBtnReport.do"

    /**
     * 获取视频列表 新接口
     */
    const val VIDEO_LIST2 = "/media/video/list2.do"

    /**
     * 视频列表获取
     */
    const val VIDEO_LIST = "/media/video/list.do"

    /**
     * 视频标记
     */
    const val VIDEO_MARK = "mark"

    /**
     * 反馈
     */
    const val FEED_SAVE = "/user/feedback/save.do"

    /**
     * 服务器地址
     */
    const val SERVER_ADDRESS = "/getServerJson.do"

    /**
     * 算法黑盒子
     */
    const val BLACK_BOX = "black_box"

    /**
     * 碎片排行榜 蓝色：/ranking/active/list.do 紫色：/ranking/invitation/list.do
     */
    const val RANKING_LIST_ACTIVE = "/ranking/active/list.do"

    /**
     * 邀请排行榜
     */
    const val RANKING_LIST_INVITATION = "/ranking/invitation/list.do"

    /**
     * 获取扣款说明
     */
    const val GET_DEDUCTION_DES = "/user/user/getDeductionDes.do"


    /**
     * 检查支付宝订阅是否开启
     */
    const val RE_YUN_CHECK = "/user/user/checkAliSubsOpen.do"

    /**
     * 获取二维码图片
     */
    const val GET_QRCODE_IMG = "/user/user/getQrcodeImg.do"

    /**
     * 任务列表
     */
    const val TASK_LIST = "/task/task/getList.do"

    /**
     * 领取任务奖励
     */
    const val GET_TASK_REWARD = "/task/task/getReward.do"

    /**
     * 扣款
     */
    const val AWS = "/user/user/deduction.do"

    /**
     * 转盘数据
     */
    const val SUI_PIAN = "/fragment/fragment/getTurntableData.do"

    /**
     * 获取上传图片的阿里云url
     */
    const val GETPRESIGNEDURL = "/tools/oss/getPresignedUrl.do"

    /**
     * 红包提现到支付宝
     */
    const val RED_PACKET_WITHDRAW = "/user/user/redPacketWithdraw.do"

    /**
     * 元宝提现到支付宝
     */
    const val YUANBAO_WITHDRAW = "/user/user/yuanbaoWithdraw.do"

    /**
     * host becomes the base URL that each relative path in this file, such as
     * "/user/user/login.do", is resolved against; the block configures the single OkHttp builder
     * that NetConfig shares.
     */
    fun initialize(context: Context, host: String) {
        NetConfig.initialize(host, context) {
            // 设置请求超时时间
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            // 用流行的 Gson 库自动解析泛型对象
            setConverter(GsonConverter())
            // Failures inside Net coroutine scopes such as scopeNetLife are passed to
            // GlobalErrorHandler instead of crashing the caller.
            setErrorHandler(GlobalErrorHandler())
            // Application interceptors run in the order they are added on the way out and in
            // reverse on the way back, so HeaderInterceptor sees each request first and each
            // response last.
            addInterceptor(HeaderInterceptor())
            if (GlobalConfigs.DEBUG) {
                // Added only when GlobalConfigs.DEBUG is true, at the okhttp3 BODY level. Placed
                // after HeaderInterceptor, it sees requests with that interceptor's changes;
                // placed before JiemiInterceptor, it sees responses only after JiemiInterceptor
                // has handled them.
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY
                })
            }
            addInterceptor(JiemiInterceptor())
            // Added last, so it is innermost: a retry repeats only the network call, and the
            // interceptors above run once per request rather than once per attempt; the retry
            // limit is 3.
            addInterceptor(RetryInterceptor(3))
            // Turns on the Net library's own debug output under the same flag.
            setDebug(GlobalConfigs.DEBUG)
        }
    }
}

/** POST 请求 url，并将响应转换为 T */
suspend inline fun <reified T> postAuthChannel(url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T {
    // Throws CancellationException at once if the calling coroutine is already cancelled, so no
    // request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.method = Method.POST
    // A relative url is resolved against the host given to Api.initialize.
    request.setPath(url)
    // Groups the request under the coroutine's CoroutineExceptionHandler, which is null when the
    // context has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before NetConfig.requestInterceptor, so a global request interceptor
    // sees the caller's path, params and body.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the full Kotlin type of T, generic arguments included (for example List<Int>), on the
    // OkHttp request for the converter to read.
    request.okHttpRequest.setKType(typeOf<T>())
    val executeRequest = request.buildRequest()
    // execute() is synchronous and blocks the current thread until the response arrives, so this
    // function must be called from a coroutine that runs off the main thread.
    val response = request.okHttpClient.newCall(executeRequest).execute()
    try {
        // The anonymous TypeToken captures T's generic type for the converter, and the result is
        // cast to T.
        return request.converter.onConvert<T>(object : TypeToken<T>() {}.type, response) as T
    } catch (e: NetException) {
        // NetException subclasses are rethrown unchanged, so their specific type and message reach
        // the error handler.
        throw e
    } catch (e: Throwable) {
        // Any other failure, such as a parse error, is wrapped in a ConvertException that carries
        // the response.
        throw ConvertException(response, cause = e)
    }
}

/** 以 JSON 方式提交请求体 */
val bulletData: BodyRequest.() -> Unit = { json() }

/** POST 请求 url，并将响应转换为 T */
suspend inline fun <reified T> postBullet(url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T {
    // Same steps as postAuthChannel: a blocking execute, NetException rethrown as is, and other
    // failures wrapped in ConvertException.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.method = Method.POST
    request.setPath(url)
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val executeRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(executeRequest).execute()
    try {
        return request.converter.onConvert<T>(object : TypeToken<T>() {}.type, response) as T
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/** 以 JSON 方式提交请求体 */
val checkVersionData: BodyRequest.() -> Unit = { json() }

/** POST 请求 url，并将响应转换为 T */
suspend inline fun <reified T> postCheckVersion(url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T {
    // Same steps as postAuthChannel, including the blocking execute on the calling thread.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.method = Method.POST
    request.setPath(url)
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val executeRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(executeRequest).execute()
    try {
        return request.converter.onConvert<T>(object : TypeToken<T>() {}.type, response) as T
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/** 以 JSON 提交 {"type": type} */
fun chooseIsShowAnimationData(type: String): BodyRequest.() -> Unit = {
    val jsonObject = JSONObject()
    jsonObject.put("type", type)
    json(jsonObject)
}

/** POST 请求 url，并将响应转换为 T */
suspend inline fun <reified T> postIsShowAnimation(url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T {
    // Same steps as postAuthChannel, including the blocking execute on the calling thread.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.method = Method.POST
    request.setPath(url)
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val executeRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(executeRequest).execute()
    try {
        return request.converter.onConvert<T>(object : TypeToken<T>() {}.type, response) as T
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/** 以 JSON 方式提交请求体 */
val configData: BodyRequest.() -> Unit = { json() }

/**
 * 获取配置信息
 */
suspend fun config(
    path: String
): String = coroutineScope {
    // Post needs a CoroutineScope to launch in; coroutineScope supplies one and waits for it, so a
    // failed request throws here to the caller. The result is whatever the configured converter
    // yields for String.
    Post<String>(path).await()
}

/**
 * 获取客服手机号码信息
 */
suspend fun customerServicePhone(
    path: String
): String = coroutineScope {
    // json() with no pairs sets a JSON body with no fields, while config(path) applies no body
    // setup at all.
    val data = Post<String>(path) { json() }
    data.await()
}

/**
 * Same request shape as customerServicePhone(path), posting to whatever path the caller passes.
 */
suspend fun customerServiceReport(
    path: String
): String = coroutineScope {
    val data = Post<String>(path) { json() }
    data.await()
}

/**
 * 获取每日打卡任务列表
 */
suspend fun dailyPunchList(
    path: String
): DailyPunchBean = coroutineScope {
    // The response is converted straight into a DailyPunchBean and nothing is cached, unlike the
    // LifecycleOwner dailyPunchList.
    val data = Post<DailyPunchBean>(path) { json() }
    data.await()
}

/**
 * 检查扣款标识
 */
suspend fun deductionCheck(
    path: String,
    channel: String
): AuthCheckInfo = coroutineScope {
    // channel goes in the JSON body under "channel"; the LifecycleOwner deductionCheck instead
    // sends it as the "deductionChannel" param, after a delay.
    val info = Post<AuthCheckInfo>(path) {
        val body = JSONObject()
        body.put("channel", channel)
        json(body)
    }
    info.await()
}

/**
 * Serialises the pairs with Gson into a JSON body. toMap keeps the last value for a repeated key,
 * so gson("a" to 1, "a" to 2) sends {"a":2}. A new Gson instance is created on each call.
 */
fun BodyRequest.gson(vararg body: Pair<String, Any?>) {
    val map = body.toMap()
    val json = Gson().toJson(map)
    setBody(json.toRequestBody(MediaConst.JSON))
}

/**
 * The default mark is read when the call is made, before the coroutine starts. If
 * MmkvUtils.getString returns null, !! throws a NullPointerException at the call site rather than
 * inside scopeNetLife.
 */
fun LifecycleOwner.videoList(size: Int = 6, mark: String = MmkvUtils.getString("video.mark")!!, video: (VideoList) -> Unit) {
    Log.e("test", "mark == $mark")
    scopeNetLife {
        // Requests size items with the given mark, sorted descending; video receives the list only
        // if the request and its conversion succeed.
        val deferred = Post<VideoList>("/media/video/list.do") {
               gson(
                       "length" to size,
                       "mark" to mark,
                       "sort" to "desc",
                       "type" to "all_desc",
               )
        }
        video(deferred.await())
    }
}

/**
 * The default mark follows the same rule as in videoList: it is read at the call site, where !!
 * can throw.
 */
fun LifecycleOwner.initFirstData(size: Int, mark: String = MmkvUtils.getString("video.mark")!!,
                                 success: (VideoList, GameData, ConfigBean) -> Unit) {
    scopeNetLife {
        // An empty mark is sent as "0"
        var videoMark = mark
        if (TextUtils.isEmpty(mark)) {
            videoMark = "0"
        }
        // All three Post calls start before any await, so the requests run at the same time; the
        // awaits only fix the order in which the results are read.
        val deferred = Post<VideoList>("/media/video/list.do") {
                gson(
                    "length" to 6,
                    "mark" to videoMark,
                    "sort" to "desc",
                    "type" to "all_desc",
                )
        }

        // Sent with an empty block, so no body fields are added here; only the data field of its
        // response is passed on.
        val userDataDeferred = Post<AnswerResponse>("/user/user/getGameData.do") {

        }

        val configDeferred = Post<ConfigBean>("/user/user/getGameConfig.do") {

        }
        Log.e("weiwei","开始调用initFirstData")
        // If any of the three requests fails, its await throws and success is never called, even
        // when the other two succeeded.
        val videoList =  deferred.await()
        Log.e("weiwei","videoList === $videoList")
        val userData= userDataDeferred.await()
        val config= configDeferred.await()
        Log.e("weiwei","回调initFirstData")
        success(videoList,userData.data,config)
    }
}


/**
 * gson sends answer_right and resurrect_answer as JSON numbers and profit as a string; success
 * receives the GameData from the response's data.
 */
fun LifecycleOwner.answer(type: String, answer_right: Int, profit: String, resurrect_answer: Int, success: (GameData) -> Unit) {
    scopeNetLife {
        val deferred = Post<AnswerResponse>("/answer/report/report.do") {
                gson(
                    "type" to type,
                    "answer_right" to answer_right,
                    "profit" to profit,
                    "resurrect_answer" to resurrect_answer
                )
        }
        success(deferred.await().data)
    }
}

/**
 * Builds the wheel's prize list from the server's turntable data, shuffles it and reports where
 * the server's chosen prize ended up.
 */
fun LifecycleOwner.turanTable(success: (ArrayList<LotteryBean>, index: Int, hasEnough: Boolean) -> Unit) {
    scopeNetLife {
        val deferred = Post<Turntable>("/answer/turntable/getTurntableData.do") {
        }
        val turntable= deferred.await()
        val list = arrayListOf<LotteryBean>()
        turntable.turntableData.forEach {
            // Each prize is labelled with its amount followed by "元", and its id is the key that
            // is matched against hitIndex.
            list.add(LotteryBean("${it.amount}元", "提现", 0, it.id.toInt(), it.amount))
        }
        // Starts at the raw hitIndex, which stays the result only if no item in the shuffled list
        // has that id.
        var index= turntable.hitIndex.toInt()
        list.shuffle()
        // Finds the hit prize's new position. With ids [3, 5, 7] and hitIndex 5, shuffled to [7,
        // 5, 3], index becomes 1. If several items share that id, the last match wins.
        list.forEachIndexed { i, lottery ->
            if (lottery.id==turntable.hitIndex.toInt()){
                index =i
            }
        }
        // hasEnough is true only when withdraw converts to 1.
        success(list,index, turntable.withdraw.toInt()==1)
    }
}






/**
 * The body comes from WxLoginDataBuilder built with code and applied to this request; callBack
 * receives the converted login result.
 */
fun LifecycleOwner.wxLogin(code: String, invita_code:String="",callBack: (UserLoginBean) -> Unit) {
    scopeNetLife {
        val deferred = Post<UserLoginBean>("/user/user/login.do") {
                WxLoginDataBuilder(code)(this)
        }
        callBack(deferred.await())
    }
}

/**
 * Posts to the answer-withdraw path with a body set by winDataBlock from auth_code and the prize;
 * success receives data from the response.
 */
fun LifecycleOwner.win(lotteryBean: LotteryBean, auth_code: String, success: (GameData) -> Unit) {
    scopeNetLife {
        //请求服务器
        val r = Post<AnswerResponse>("/user/user/answerWithdraw.do") {
            winDataBlock(auth_code, lotteryBean)
        }.await()
        success(r.data)
    }
}

/**
 * The body is set by UserInfoBody, and success receives the converted user info.
 */
fun LifecycleOwner.userInfo(success: (UserInfoBean) -> Unit) {
    scopeNetLife {
        //请求服务器
        val r = Post<UserInfoBean>("/user/user/getUserInfo.do") {
            UserInfoBody(this)
        }.await()
        success(r)
    }
}

/**
 * Delivers the global config as a String, while globalConfig below converts the same path into a
 * GlobalConfig.
 */
fun LifecycleOwner.config(success: (String) -> Unit) {
    scopeNetLife {
        //请求服务器
        val r = Post<String>("/user/user/getGlobalConfig.do") {
            configData()
        }.await()
        success(r)
    }
}

/**
 * Uses bulletData, so the body is JSON with no fields.
 */
fun LifecycleOwner.bullet(success: (BulletBean) -> Unit) {
    scopeNetLife {
        //请求服务器
        val r = Post<BulletBean>("/bulletChat/bulletChat/getBulletChat.do") {
            bulletData()
        }.await()
        success(r)
    }
}

/**
 * page and per_page default to 1 and 10 and are passed to TaskListBody.
 */
fun LifecycleOwner.taskList(
    page: Int = 1,
    per_page: Int = 10,
    task: (TaskList) -> Unit
) {
    scopeNetLife {
        //请求服务器
        val r = Post<TaskList>("/task/task/getList.do") {
            TaskListBody(page, per_page)(this)
        }.await()
        task(r)
    }
}


/**
 * Both getGameConfig overloads post to "/user/user/getGameData.do"; the
 * "/user/user/getGameConfig.do" path appears only in initFirstData.
 */
fun LifecycleOwner.getGameConfig(success: (GameData) -> Unit) {
    scopeNetLife {
        //请求服务器
        val r = Post<AnswerResponse>("/user/user/getGameData.do") {
            GameConfigBlock(this)
        }.await()
        success(r.data)
    }
}

/**
 * Same as the other overload, but the body is built by GameConfigRedpacketBlock from
 * add_redpacket.
 */
fun LifecycleOwner.getGameConfig(add_redpacket: String, success: (GameData) -> Unit) {
    scopeNetLife {
        //请求服务器
        val r = Post<AnswerResponse>("/user/user/getGameData.do") {
            GameConfigRedpacketBlock(add_redpacket)(this)
        }.await()
        success(r.data)
    }
}

//复活
fun LifecycleOwner.resurrect(){
    // No callback: the response is awaited and discarded, and any failure goes to the scope's
    // error handling.
    scopeNetLife {
        Post<Any>("/answer/report/resurrect.do"){
            json(JSONObject(resurrectParams()))
        }.await()
    }
}

/**复活参数*/
private fun resurrectParams(): Map<String, String> {
    val map = HashMap<String, String>()
    // user_id is read from userInfoShared() at the moment the body is built.
    map["user_id"] = userInfoShared().user_id
    return map
}

//红包提现
fun LifecycleOwner.redPacketWithdraw(
    amount:String,auth_code:String,
    success:(GameData)-> Unit
){
    scopeNetLife {
        val baseResponseList = Post<RedPackerWithdrawBean>("/user/user/redPacketWithdraw.do"){
            // Every value in the map is a String, so amount is sent as a JSON string; success
            // receives gameData from the withdraw response.
            json(JSONObject(redPacketWithdrawParams(auth_code,amount)))
        }.await()
        success(baseResponseList.gameData)
    }
}

/**红包提现参数*/
private fun redPacketWithdrawParams(auth_code:String,amount:String): Map<String, String> {
    val map = HashMap<String, String>()
    map["user_id"] = userInfoShared().user_id
    map["auth_code"] = auth_code
    map["amount"] = amount
    return map
}

//邀请好友
fun LifecycleOwner.invitaList(
    page:Int=1,
    per_page:Int=10,
    task:(InvitaListBean)-> Unit
){
    scopeNetLife {
        val baseResponseList = Post<InvitaListBean>("/user/user/invitaList.do"){
            json(JSONObject(invitaListParams(page,per_page)))
        }.await()
        task.invoke(baseResponseList)
    }
}

/**邀请好友参数*/
private fun invitaListParams(page:Int,per_page:Int): Map<String, String> {
    val map = HashMap<String, String>()
    map["user_id"] = userInfoShared().user_id
    // page and per_page are turned into strings here, so by default the server receives "1" and
    // "10" rather than numbers.
    map["per_page"] = "$per_page"
    map["page"] = "$page"
    return map
}

//每日签到数据
fun LifecycleOwner.dailyPunchList(
    success:(DailyPunchBean)-> Unit
){
    scopeNetLife {
        val baseResponseList = Post<DailyPunchBean>("/user/user/getSignList.do"){
            json(JSONObject(dailyPunchParams()))
        }.await()
        // The whole response is cached as JSON under "daily.punch" before success runs, so the
        // cache is updated even if the callback throws.
        MmkvUtils.put("daily.punch", Gson().toJson(baseResponseList))
        success(baseResponseList)
    }
}

/**每日签到数据参数*/
private fun dailyPunchParams(): Map<String, String> {
    val map = HashMap<String, String>()
    map["user_id"] = userInfoShared().user_id
    return map
}

//每日签到
fun LifecycleOwner.getDailyPunch(
    level:String,
    success:(GameData)-> Unit
){
    scopeNetLife {
        val baseResponseList = Post<AnswerResponse>("/user/user/receiveUserSignProfit.do"){
            // level is sent as a string next to user_id, and success receives data from the
            // response.
            json(JSONObject(getDailyPunchParams(level)))
        }.await()
        success(baseResponseList.data)
    }
}

/**每日签到参数*/
private fun getDailyPunchParams(level: String): Map<String, String> {
    val map = HashMap<String, String>()
    map["user_id"] = userInfoShared().user_id
    map["level"] = level
    return map
}

//获取碎片转盘数据
fun LifecycleOwner.getSpTurntableData(
    success:(FragmentBean)-> Unit
){
    scopeNetLife {
        val baseResponseList = Post<FragmentBean>("/fragment/fragment/getTurntableData.do"){
          json(JSONObject(spTurntableParams()))
        }.await()
        success(baseResponseList)
    }
}

/**碎片转盘参数*/
private fun spTurntableParams(): Map<String, String> {
    val map = HashMap<String, String>()
    map["user_id"] = userInfoShared().user_id
    return map
}

//领取碎片奖励
fun LifecycleOwner.playedSpTurntable(
    success:(GameData)-> Unit
){
    scopeNetLife {
        val baseResponseList = Post<AnswerResponse>("/user/user/receiveFragmentReward.do"){
          json(JSONObject(playedSpTurntableParams()))
        }.await()
        success(baseResponseList.data)
    }
}

/**领取碎片奖励参数*/
private fun playedSpTurntableParams(): Map<String, String> {
    val map = HashMap<String, String>()
    map["user_id"] = userInfoShared().user_id
    return map
}

/**
 * 邀請奖励明细
 */
fun LifecycleOwner.inviteRewards(
    success: (inviteRewardsBean: InviteRewardsBean) -> Unit
) {
    scopeNetLife {
        val inviteRewardsBean =
            Post<InviteRewardsBean>("/user/user/getInvitationIncome.do") {
                // The body is set by InviteRewardsBodyBlock; the caller passes no parameters.
                InviteRewardsBodyBlock(this)
            }.await()
        success(inviteRewardsBean)
    }
}

/**
 * 用户邀请明细
 */
fun LifecycleOwner.perInviteRewards(
    success: (perInviteRewardsBean: PerInviteRewardsBean) -> Unit
) {
    // The body is set by PerInviteRewardsData, and success receives the converted bean.
    scopeNetLife {
        val perInviteRewardsBean =
            Post<PerInviteRewardsBean>("/user/user/getParentInvitationIncome.do") {
                PerInviteRewardsData(this)
            }.await()
        success(perInviteRewardsBean)
    }
}

/**
 * 榜单
 */
fun LifecycleOwner.rankingList(
    api: String,
    time: String,
    success: (userBean: RankingUserBean) -> Unit
) {
    scopeNetLife {
        val userBean =
            Post<RankingUserBean>(api) {
                // api is the full path, such as RANKING_LIST_ACTIVE or RANKING_LIST_INVITATION,
                // and time is passed to RankingListData.
                RankingListData(time)(this)
            }.await()
        success(userBean)
    }
}

/**
 * 元宝提现申请
 */
fun LifecycleOwner.yuanbaoWithdraw(
    amount: String,
    auth_code: String,
    success: (gameData: GameData?) -> Unit
) {
    // The callback accepts a null gameData, and the value is passed on exactly as it was
    // converted.
    scopeNetLife {
        val redPackerWithdrawBean =
            Post<RedPackerWithdrawBean>("/user/user/yuanbaoWithdraw.do") {
                YuanbaoWithdrawGameDataBuilder(auth_code, amount)(this)
            }.await()
        success(redPackerWithdrawBean.gameData)
    }
}

/**
 * 领取提现
 */
fun LifecycleOwner.inviteWithdraw(
    amount: String,
    auth_code: String,
    success: (gameData: GameData?) -> Unit
) {
    // Posts to the invitation-withdraw path with a body from InviteWithdrawBlock; as in
    // yuanbaoWithdraw, success may receive a null gameData.
    scopeNetLife {
        val redPackerWithdrawBean =
            Post<RedPackerWithdrawBean>("/user/user/invitationWithdraw.do") {
                InviteWithdrawBlock(auth_code, amount)(this)
            }.await()
        success(redPackerWithdrawBean.gameData)
    }
}

/**
 * 注销账号
 */
fun LifecycleOwner.logoff(
    success: () -> Unit
) {
    // success runs only after the call returns without error; the response content is ignored.
    scopeNetLife {
        Post<Any>("/user/user/logoff.do") {
            LogoffBlock(this)
        }.await()
        success()
    }
}

/**
 * 退出账号
 */
fun LifecycleOwner.logout(
    success: () -> Unit
) {
    // success runs only after the call returns without error; the response content is ignored.
    scopeNetLife {
        Post<Any>("/user/user/logout.do") {
            LogoutBlock()
        }.await()
        success()
    }
}

/**
 * 获取上传文件上传地址
 */
fun LifecycleOwner.getPresignedUrl(
    fileSize: String,
    success: (PresignedUrlBean) -> Unit
) {
    // fileSize is passed as a string to PresignedUrlBodyBlock, and the converted PresignedUrlBean
    // goes to success.
    scopeNetLife {
        val data =
            Post<PresignedUrlBean>("/tools/oss/getPresignedUrl.do") {
                PresignedUrlBodyBlock(fileSize)(this)
            }.await()
        success(data)
    }
}

//领取新用户红包奖励
fun LifecycleOwner.newUserRed(
    success: (GameData) -> Unit,
) {
    // NewUserRedBlock is called with no arguments; success receives data from the response.
    scopeNetLife {
        val data =
            Post<AnswerResponse>("/user/user/receiveNewUserRedpacketReward.do") {
                NewUserRedBlock()
            }.await()
        success(data.data)
    }
}

fun LifecycleOwner.getFragments(
    success: (MutableList<ParentFragments>) -> Unit,
) {
    scopeNetLife {
        val data =
            Post<FragmentsBean>("/fragment/grade/list.do") {
                FragmentsDataBlock(this)
            }.await()
        // toMutableList makes a copy, so changes the callback makes do not alter the bean's own
        // list.
        success(data.list.toMutableList())
    }
}

fun LifecycleOwner.uploadFile(
    file: File, uploadUrl: String, success: () -> Unit
) {
    scopeNetLife {
        // Uses PUT to uploadUrl exactly as given, with the body from UploadFileBody(file). The
        // reply text is not read, so success signals only that the call finished without error.
        val data =
            Put<String>(uploadUrl) {
                UploadFileBody(file)(this)
            }.await()
        success()

    }
}

/**
 * 获取有效邀请列表
 */
fun LifecycleOwner.validInvitaList(
    page: Int = 1,
    per_page: Int = 10,
    task: (ValidInvitaListBean) -> Unit
) {
    scopeNetLife {
        val data =
            Post<ValidInvitaListBean>("/user/user/validInvitaList.do") {
                // page and per_page default to 1 and 10 and are passed to ValidInvitaListBody.
                ValidInvitaListBody(page, per_page)(this)
            }.await()
        task(data)
    }
}

/**
 * 领取邀请收益
 */
fun LifecycleOwner.receiveInvitationProfit(
    cid: String,
    success: () -> Unit
) {
    scopeNetLife {
        Post<Any>("/user/user/receiveInvitationProfit.do") {
            // cid is passed to ReceiveInvitationProfitBody, and success receives nothing from the
            // response.
            ReceiveInvitationProfitBody(cid)(this)
        }.await()
        success()
    }
}


fun LifecycleOwner.getQrcodeImg(
    success: (QrcodeImgBean) -> Unit,
) {
    scopeNetLife {
        val data =
            Post<QrcodeImgBean>("/user/user/getQrcodeImg.do") {
                QrcodeImgBlock(this)
            }.await()
        success(data)
    }
}

fun LifecycleOwner.receiveNewUserYuanBaoReward(success: (gameData: GameData) -> Unit) {
    scopeNetLife {
        // No body fields are set; success receives the GameData from data.
        val deferred = Post<AnswerResponse>("/user/user/receiveNewUserYuanBaoReward.do") {
        }.await()
        success(deferred.data)
    }
}

fun LifecycleOwner.feedSave(content: String, phone: String, callBack: (result: Boolean, content: String) -> Unit) {
    scopeNetLife {
        try {
            // content and phone are sent with param, not as a JSON body, and the reply is read as
            // raw text.
            val deferred = Post<String>("/user/feedback/save.do") {
                param("content", content)
                param("phone", phone)
            }.await()
            val jsonObject = JSONObject(deferred)
            // optString turns both a numeric 0 and a string "0" into "0", so either form counts as
            // success; a missing code gives "" and falls to the error branch.
            if (jsonObject.optString("code") == "0") {
                callBack.invoke(true, "反馈成功")
            } else {
                // On failure the server's msg is passed on; optString yields an empty string when
                // msg is absent.
                callBack.invoke(false, jsonObject.optString("msg"))
            }
        } catch (e: Exception) {
            // Request or response parsing failed
            callBack.invoke(false, "反馈问题失败")
        }
    }
}

/**
 * Same shape as receiveNewUserYuanBaoReward, posting to the new-user fragment reward path.
 */
fun LifecycleOwner.receiveNewUserFragmentReward(success: (gameData: GameData) -> Unit) {
    scopeNetLife {
        val deferred = Post<AnswerResponse>("/user/user/receiveNewUserFragmentReward.do") {
        }.await()
        success(deferred.data)
    }
}

/**
 * The block is empty, so no body fields are set here; the converted response goes to success
 * unchanged.
 */
fun LifecycleOwner.alipayAuth(success: (gameData: AuthReq) -> Unit) {
    scopeNetLife {
        val deferred = Post<AuthReq>("/user/user/isAuthAli.do") {
        }.await()
        success(deferred)
    }
}

/**
 * The block is empty, and the converted Auth1 goes to success unchanged.
 */
fun LifecycleOwner.alipayO(success: (auth: Auth1) -> Unit) {
    scopeNetLife {
        val deferred = Post<Auth1>("/user/user/isAuthAliDeduciton.do") {
        }.await()
        success(deferred)
    }
}

/**
 * The block is empty, and the converted InitDeduction goes to success unchanged.
 */
fun LifecycleOwner.isInitDeduction(success: (data: InitDeduction) -> Unit) {
    scopeNetLife {
        val deferred = Post<InitDeduction>("/user/user/isInitDecution.do") {
        }.await()
        success(deferred)
    }
}

fun LifecycleOwner.globalConfig(success: (GlobalConfig) -> Unit) {
    scopeNetLife {
        val response = Post<GlobalConfig>("/user/user/getGlobalConfig.do") {
            // json receives the HttpModel globalConfigData, which pairs this path with an empty
            // field map.
            json(globalConfigData)
        }.await()
        success(response)
    }
}

/**
 * Argument order matters: accessToken comes first, and quickLoginWyData sends token as
 * "loginToken" and accessToken as "accessToken".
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
            // quickLoginJgData sends token under "loginToken".
            json(quickLoginJgData(token))
        }.await()
        success(response)
    }
}

/**
 * success runs only once the request returns without error; the reply text is ignored.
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
        // Any exception, whether from the request or from converting the reply to PhoneLogin,
        // reports (false, null); otherwise the token is passed with true.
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
 * Nothing is reported back: the reply is awaited and dropped, and the body comes from
 * ryRegisterData, which has an empty field map.
 */
fun LifecycleOwner.ryRegister() {
    scopeNetLife {
        Post<String>("/user/user/ryRegister.do") {
            json(ryRegisterData)
        }.await()
    }
}

/**
 * deductionDesData supplies this path with an empty field map.
 */
fun LifecycleOwner.getDeductionDes(success: (Deductions) -> Unit) {
    scopeNetLife {
        val response = Post<Deductions>("/user/user/getDeductionDes.do") {
            json(deductionDesData)
        }.await()
        success(response)
    }
}



/**
 * Each HttpModel below pairs a path with its body fields, and each path matches the one its
 * calling function posts to.
 */
private val sendSmsData:(String)-> HttpModel = {
    HttpModel("/user/user/sendVerifyCode.do", mapOf("phone" to it))
}

/**
 * Takes phone first and smsCode second, and maps them to "phone" and "smsCode".
 */
private val phoneLoginData:(String,String) ->HttpModel = { phone,smsCode ->
    HttpModel(
        "/user/user/loginByPhoneCode.do",
        mapOf("phone" to phone, "smsCode" to smsCode)
    )
}

private val globalConfigData = HttpModel("/user/user/getGlobalConfig.do", emptyMap())

private val ryRegisterData = HttpModel("/user/user/ryRegister.do",emptyMap())

private val deductionDesData = HttpModel("/user/user/getDeductionDes.do", emptyMap())

private val quickLoginJgData :(String) -> HttpModel = {
    HttpModel(
        "/quickPass/quickPass/jg.do",
        mapOf("loginToken" to it)
    )
}

/**
 * accessToken is the first lambda argument and token the second.
 */
private val quickLoginWyData :(String,String) -> HttpModel = {accessToken,token ->
    HttpModel(
        "/quickPass/quickPass/wy.do",
        mapOf("loginToken" to token,"accessToken" to accessToken)
    )
}

//单独获取开关代扣接口
fun LifecycleOwner.getDeductionSetting(success: (Redirect) -> Unit) {
    scopeNetLife {
        // The body block is empty; the response is converted to Redirect and passed on.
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
        // Posts with no fields and returns the same Redirect type as getDeductionSetting.
        val redirect = Post<Redirect>("/user/user/disDeduct.do") {}.await()
        success(redirect)
    }
}

fun LifecycleOwner.getRedPackageList(success: (Pair<List<Int>, RedPackageInfo>) -> Unit) {
    scopeNetLife {
        val redPackageInfo = Post<RedPackageInfo>("/user/user/getRedPackList.do") {}.await()
        // redPackageListData runs on Dispatchers.Default, which keeps that work off the dispatcher
        // scopeNetLife uses; the ids are delivered paired with the original info.
        val ids = withContext(Dispatchers.Default) {
            redPackageListData(redPackageInfo)
        }
        success(ids to redPackageInfo)
    }
}

// Waits a second, then queries the deduction state; any failure reports an empty amount
fun LifecycleOwner.deductionCheck(channel: String, callBack: (money: String) -> Unit) {
    scopeNetLife {
        try {
            delay(1000)
            val authCheckInfo = Post<AuthCheckInfo>("/user/user/deductionCheck.do") {
                // channel is sent as the param "deductionChannel".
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
        // Only logs the reply; there is no callback.
        val await = Post<String>("/user/user/clickStaffBtnReport.do") {}.await()
        Log.d("TAG", await.toString())
    }
}

//点击客服电话上报
fun LifecycleOwner.customerServicePhone() {
    scopeNetLife {
        // The reply is awaited and discarded; there is no callback.
        val await = Post<String>("/user/user/clickStaffPhoneBtnReport.do") {}.await()
    }
}

fun LifecycleOwner.withdrawDepositContent(success: (WithdrawDeposit) -> Unit) {
    scopeNetLife {
        val data = Post<WithdrawDeposit>("/user/user/appRefund.do") {
            // Sends userId from Value.myOldUserId and featureKey from Value.WITHDRAWAPPKEY as JSON
            // pairs, both read when the body is built.
            json(
                "userId" to Value.myOldUserId,
                /*功能key*/
                "featureKey" to Value.WITHDRAWAPPKEY
            )
        }
        success(data.await())
    }
}

fun LifecycleOwner.isShowCustomerService(success: (CustomerService) -> Unit) {
    scopeNetLife {
        val data = Post<CustomerService>("/user/user/hasDeductOrder.do") {
            // userId is the only field sent.
            json("userId" to Value.myOldUserId)
        }
        success(data.await())
    }
}

fun LifecycleOwner.reYunCheck(callBack: (Boolean) -> Unit) {
    scopeNetLife {
        // The reply is converted into a Map of strings, and only its "isOpen" entry is read.
        val data = Post<Map<String,String>>("/user/user/checkAliSubsOpen.do") {
            json(
                "userId" to Value.myOldUserId,
                "productId" to AppUtils.getAppPackageName()
            )
        }
        val res = data.await()
        // Only the exact string "1" counts as open: "0", any other value, or a missing key (null)
        // all give false.
        callBack.invoke(res["isOpen"] == "1")
    }
}

/**
 * type defaults to "animation_step" and is sent together with userId.
 */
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

/**
 * userId is the only field sent, and the reply is converted into a Map<String, Any>.
 */
fun LifecycleOwner.newRedPackageInfo(callBack: (JSONObject) -> Unit) {
    scopeNetLife {
        val data = Post<Map<String,Any>>("/user/user/getNewUserRedpackInfo.do") {
            json("userId" to Value.myOldUserId)
        }
        val res = data.await()
        // The converted map is wrapped in a JSONObject for the callback.
        callBack.invoke(JSONObject(res))
    }
}

/**
 * Sends userId and authCode as JSON pairs.
 */
fun LifecycleOwner.newRedPackageWithDraw(authCode: String,callBack: (JSONObject) -> Unit) {
    scopeNetLife {
        val data = Post<String>("/user/user/newUserRedpackWithdraw.do") {
            json(
                "userId" to Value.myOldUserId,
                "authCode" to authCode
            )
        }
        val res = data.await()
        // The raw reply text is parsed into a JSONObject; text that is not a JSON object throws
        // JSONException, which ends the coroutine before callBack runs.
        callBack.invoke(JSONObject(res))
    }
}
