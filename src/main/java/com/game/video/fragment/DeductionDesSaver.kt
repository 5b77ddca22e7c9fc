/*
 * Serialises a Deductions value to JSON with Gson and stores it under DeductionDes.
 */
package com.game.video.fragment

import com.game.video.bean.Deductions
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

internal val DeductionDesSaver: (Deductions) -> Unit = {
    MmkvUtils.put("DeductionDes", Gson().toJson(it))
}
