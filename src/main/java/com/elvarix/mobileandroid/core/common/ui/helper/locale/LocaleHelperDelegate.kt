/*
 * Declares the hooks an activity forwards to so that its locale follows the stored language:
 * base-context wrapping, pause/resume change checks, language switching with a restart, and an
 * optional in-memory language holder.
 */
package com.elvarix.mobileandroid.core.common.ui.helper.locale

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.elvarix.mobileandroid.data.network.LocaleInRam

interface LocaleHelperDelegate {
    fun getAppCompatDelegate(delegate: AppCompatDelegate): AppCompatDelegate
    fun attachBaseContext(newBase: Context): Context
    fun onPause()
    fun onResume(activity: Activity)
    fun updateLanguage(activity: Activity, newLanguage: Language)
    fun attachLocaleInRam(localeInRam: LocaleInRam?)
    fun getApplicationContext(applicationContext: Context): Context
}
