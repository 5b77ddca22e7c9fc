/*
 * Holds string constants used as keys and tags by other code, plus two mutable top-level flags, KS
 * and ON_STOP, that any code can read and change. Only the string values matter when these are
 * matched, so renaming a constant is harmless but changing its value alters which key it refers
 * to.
 */
package com.game.video.base

const val DEVICE_INFO = "device.info"


const val USER_INFO = "user.info"

/**
 * The ranking keys come in four kinds, active and invite lists each with a time key, and every
 * kind has a yesterday twin whose value adds a .yesterday suffix.
 */
const val RANKING_LIST_ACTIVE = "ranking.list.active"

const val RANKING_LIST_TIME_ACTIVE = "ranking.list.time.active"

const val RANKING_LIST_TIME_INVITE = "ranking.list.time.invite"

const val RANKING_LIST_INVTTE = "ranking.list.invite"

const val RANKING_LIST_TIME_ACTIVE_YESTERDAY = "ranking.list.time.active.yesterday"

const val RANKING_LIST_TIME_INVITE_YESTERDAY = "ranking.list.time.invite.yesterday"

const val RANKING_LIST_INVTTE_YESTERDAY = "ranking.list.invite.yesterday"
const val RANKING_LIST_ACTIVE_YESTERDAY = "ranking.list.active.yesterday"

/**
 * 今日打卡
 */
const val DAILY_PUNCH = "daily.punch"


const val GLOBAL_CONFIG = "global.config"


//本地缓存
const val CACHE_TIME = "cache.time"
const val CACHE_TIME_COUNT = "cache.time.count"
const val FIRST_DATA = "first.data"

//视频列表是否加载过标识

const val VIDEO_LIST_MARK = "video.mark"

//判断当前播放视频总集数量
const val CURPOS_MAX = "curpos.max"

//广告
const val GET_USER_GAMEDATA = "get_user_gamedata"
/**
 * From here the ad and login keys use underscores instead of the dotted style above, e.g.
 * INNER_ADID holds inner_id.
 */
const val ECPM_VALUE = "ecpm_value"
const val INNER_ADID = "inner_id"
const val OUTER_ADID = "outer_id"
const val LOGIN_SUCCEED = "login_succeed"
const val LOGIN_ERROR = "login_error"
const val LOGOUT_SUCCEED = "logout"

//快手广告类
var KS = false


const val IMAGE = "IMAGE_INIT"

//团队佣金天榜点击刷新
const val INVITEFRIENDS_REFRESH_EVENTTAG = "InviteFriends_refresh"

//首页广告控制离开页面加载广告
var ON_STOP = false

//首页弹框关闭时定时拉起粘贴板弹框变量存储
const val INVITA_CODE = "invita.code"

const val USER_TOKEN = "user.token"

const val INVITE_WITHDRAW_DIALOG_CALLBACK ="invite_withdraw_dialog_callback"

const val WITHDRAW_SUCCESS_DIALOG_CALLBACK ="qithdrawal_dialog_success"

//判断首次进入首页，用作显示浏览提示框
const val FIRST_INTO_HOME = "is.first.into.home"
//判断视频页面提示框是否可显示
const val IS_FIRST = "is_First"
const val IS_LOGIN = "is_Login"
//APP刷新首页标识
const val REFRESH_TASK_HOME = "refresh_task_home"
//APP刷新我的标识
const val REFRESH_TASK_ME = "refresh_task_ME"
//APP刷新客服链接
const val REFRESH_CUSTOMER_LINK = "refresh_customer_link"
const val DIALOG_DISMISS = "dialog_dismiss"
const val dismiss_vipdialog = "dismiss_vipdialog"
const val checkAliSubsOpen="checkAliSubsOpen.do"
