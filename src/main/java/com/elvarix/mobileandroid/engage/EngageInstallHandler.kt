/*
 * Keeps the last app version code in private SharedPreferences and reports an install or update
 * status when getInstallType returns one.
 */
package com.elvarix.mobileandroid.engage

import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper

class EngageInstallHandler(
    private val context: Context
) {
    private val sharedPreferences = context.getSharedPreferences(EngageInstallHandler::class.qualifiedName, Context.MODE_PRIVATE)
    private var lastVersion: Int
        get() = sharedPreferences.getInt("VERSION_CODE", Int.MIN_VALUE)
        set(value) {
            sharedPreferences.edit().putInt("VERSION_CODE", value).apply()
        }

    fun updateVersion(newVersion: Int) {
        // A null result, meaning the version is unchanged, writes nothing and reports nothing.
        getInstallType(newVersion, lastVersion)?.let {
            lastVersion = newVersion
            MoEAnalyticsHelper.setAppStatus(context, it)
        }
    }
}
