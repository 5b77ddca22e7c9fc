package com.game.video.base

import android.app.Activity

/**
 * The screens that are open, so logging out or cancelling the account can close them all.
 */
class ActivityStack {
    val activitiesList = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activitiesList.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activitiesList.remove(activity)
    }

    fun removeAllActivity() {
        activitiesList.toList().forEach { it.finish() }
        activitiesList.clear()
    }
}
