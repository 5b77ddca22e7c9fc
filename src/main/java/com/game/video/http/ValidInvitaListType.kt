/*
 * TypeToken subclass that captures ValidInvitaListBean as a reflected generic type.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.ValidInvitaListBean

internal class ValidInvitaListType : TypeToken<ValidInvitaListBean>()
