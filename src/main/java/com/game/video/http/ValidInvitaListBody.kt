/*
 * When invoked, sets the BodyRequest's JSON body to an object holding the page number under page
 * and the page size under per_page.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

internal class ValidInvitaListBody(
    private val page: Int, private val perPage: Int
) : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        request.json(JSONObject().put("page", page).put("per_page", perPage))
    }

}
