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

/**
 * Holds header names, JSON field keys and endpoint paths shared by requests, plus the one-time
 * network setup in initialize.
 */
object Api {

    /**
     * Request header names. HTTP header names are case-insensitive, so a value cased like
     * CLIENT-TOKEN still matches the same header.
     */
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

    /**
     * Value of the code field that marks a successful response; any other code means the call
     * failed.
     */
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
     * Reports a click on the customer service phone button, alongside CUSTOMER_SERVICE_REPORT for
     * the general button.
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
     * Configures the shared client. The relative paths in this object are joined to host, so call
     * this before any request is made.
     */
    fun initialize(context: Context, host: String) {
        NetConfig.initialize(host, context) {
            // 设置请求超时时间
            connectTimeout(30, TimeUnit.SECONDS)
            // Each timeout covers one phase of a single attempt, not the whole call; with retries,
            // a call can take several times 30 seconds.
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            // 用流行的 Gson 库自动解析泛型对象
            setConverter(GsonConverter())
            // Request failures are routed to this handler.
            setErrorHandler(GlobalErrorHandler())
            // Interceptors see requests in the order they are added and responses in reverse
            // order, so this one sets headers before anything else sees the request.
            addInterceptor(HeaderInterceptor())
            if (GlobalConfigs.DEBUG) {
                // BODY level prints full headers and bodies of requests and responses, so this
                // logger is attached only in debug builds.
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
            }
            // Sits after the logger, so the logger sees requests before this interceptor runs and
            // sees responses after this interceptor has handled them.
            addInterceptor(JiemiInterceptor())
            // Added last, so a retry repeats only what follows it; the header and earlier
            // interceptors run once per call, not once per attempt. 3 is its retry count.
            addInterceptor(RetryInterceptor(3))
            // Ties the library's own debug output to the same flag as the logger.
            setDebug(GlobalConfigs.DEBUG)
        }
    }
}
