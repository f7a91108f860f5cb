/*
 * Registered in MyApplication.onCreate, it adds each activity on creation and removes it on
 * destruction; the other callbacks do nothing.
 */
package com.minenix.extension

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the live activities, so that finishAll can close the app.
 */
object AQActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    fun finishAll() {
        // Iterates a copy, so removals made by onActivityDestroyed cannot disturb the loop.
        activities.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only activities created after registration are added.
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
