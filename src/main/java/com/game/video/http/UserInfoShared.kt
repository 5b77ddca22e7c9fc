package com.game.video.http

/**
 * The signed-in user as the request parameter maps read it.
 */
class UserInfoShared(val user_id: String)

/** The user cached by the last getUserInfo.do, see [Value.myOldUserId]. */
fun userInfoShared() = UserInfoShared(Value.myOldUserId)
