/*
 * Mutable holder for a progress integer, a title and a gold-size string.
 */
package com.game.video.bean

class TaskBean {
    var progressValue = 0

    var title: String = ""

    var goldSize: String = ""
}
