/*
 * Keeps activities in a name-keyed map so that all of them can be finished at once.
 */
package com.calvolix.donut.model.utils

import android.app.Activity

object AppActivities {
    private val activities = HashMap<String, Activity>()

    fun addActivityToCache(activityName: String, activity: Activity) {
        activities[activityName] = activity
    }

    fun removeActivity(activityName: String, activity: Activity) {
        // The identity check stops an older instance from removing a newer one stored under the
        // same name.
        if (activities[activityName] === activity) activities.remove(activityName)
    }

    fun finishAll() {
        activities.keys.forEach {
            activities[it]?.apply {
                if (isFinishing)
                    // Acts like continue, so activities already finishing are skipped.
                    return@forEach
                finish()
            }
        }
    }
}
