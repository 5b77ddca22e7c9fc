/*
 * Holds a mutable inner and outer string, each starting empty.
 */
package com.game.video.bean

class AdBean {
    var inner : String = ""
    var outer : String = ""
}
