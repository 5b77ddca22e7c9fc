/*
 * Keeps InvitaListBean's generic type at runtime for the conversion in postInvitaList.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.InvitaListBean

class InvitaListTypeToken : TypeToken<InvitaListBean>()
