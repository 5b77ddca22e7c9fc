/*
 * Enumerates three answer kinds, named video, answer and both.
 */
package com.game.video.http

enum class AnswerType {
    video,
    answer,
    both
}
