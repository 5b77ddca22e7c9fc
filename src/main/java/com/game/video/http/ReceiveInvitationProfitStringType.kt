/*
 * Keeps String as a runtime type argument for the converter's onConvert call.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken

class ReceiveInvitationProfitStringType : TypeToken<String>() {

}
