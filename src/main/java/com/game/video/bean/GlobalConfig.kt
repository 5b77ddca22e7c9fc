/*
 * Holds app-wide settings that Gson decodes: a nested Module, policy and agreement texts, an SDK
 * list and four deduction texts.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 * heartbeatInterval and isFirstDeduction arrive as strings, so callers must parse them.
 */
data class GlobalConfig(
    @SerializedName("module")
    val module: Module,
    @SerializedName("privacyPolicy")
    val privacyPolicy: String,
    @SerializedName("sdkList")
    val sdkList: String,
    @SerializedName("userAgreement")
    val userAgreement: String,
    val isFirstDeduction: String,
    val heartbeatInterval: String,
    val screenshot: String,
    val deductionText1: String,
    val deductionText2: String,
    val deductionText3: String,
    val deductionText4: String,
)
