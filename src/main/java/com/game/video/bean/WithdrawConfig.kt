package com.game.video.bean

/**
 * The withdraw settings of the login answer (UserLoginBean.withdrawConfig); no field of it is read.
 */
class WithdrawConfig
