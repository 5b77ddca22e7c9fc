/*
 * Enumerates eight action kinds, each named in lowercase snake case.
 */
package com.game.video.http

enum class ActionType {
    withdraw,
    resurrect,
    double,
    turntable,
    answer_step,
    answer_redwall,
    withdraw_redwall,
    withdraw_bigred
}
