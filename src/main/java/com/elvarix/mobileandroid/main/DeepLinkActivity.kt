package com.elvarix.mobileandroid.main

import android.content.Intent

fun Intent.isLaunchFromHistory(): Boolean {
    // True when opened from recents. Infix `and` binds tighter than `==`.
    return flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
}

const val DEEPLINK_PATH_HEALTH_PLAN_ACTIVE = "/app/patient/health-plan/active"
const val DEEPLINK_PATH_HEALTH_PLAN_LOG_EXERCISE = "/app/patient/health-plan/exercise/log"
