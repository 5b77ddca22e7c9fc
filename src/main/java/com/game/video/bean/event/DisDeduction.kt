/*
 * Empty class in the event package; an instance carries meaning only by its type.
 */
package com.game.video.bean.event

class DisDeduction
