/*
 * Connects an activity's lifecycle to LocaleHelper. The base context is wrapped on attach. onPause
 * records the default locale, and onResume recreates the activity when that locale has changed
 * since. updateLanguage saves the choice, pushes its lower-case ISO code to the attached
 * LocaleInRam and recreates the activity.
 */
package com.elvarix.mobileandroid.core.common.ui.helper.locale

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.LocaleHelperAppCompatDelegate
import com.elvarix.mobileandroid.data.network.LocaleInRam
import java.util.Locale

class LocaleHelperDelegateImpl: LocaleHelperDelegate {

    private var appCompatDelegate: AppCompatDelegate? = null
    private var localeInRam: LocaleInRam? = null
    private var locale = Locale.getDefault()
    /**
     * Wraps the first delegate passed in and returns that same wrapper on later calls, ignoring
     * their argument.
     */
    override fun getAppCompatDelegate(delegate: AppCompatDelegate): AppCompatDelegate {
        return appCompatDelegate ?: LocaleHelperAppCompatDelegate(delegate)
            .also { appCompatDelegate = it }
    }

    override fun attachBaseContext(newBase: Context): Context {
        return LocaleHelper.onAttach(newBase)
    }

    override fun onPause() {
        locale = Locale.getDefault()
    }

    override fun onResume(activity: Activity) {
        if (locale == Locale.getDefault()) return
        activity.recreate()
    }

    override fun updateLanguage(activity: Activity, newLanguage: Language) {
        LocaleHelper.setLanguage(activity, newLanguage)
        locale = newLanguage.toLocale()
        // Does nothing until attachLocaleInRam supplies a holder; ENGLISH sends "en" and
        // INDONESIAN sends "id".
        localeInRam?.updateLanguage(newLanguage.iso.lowercase())
        activity.recreate()
    }

    override fun attachLocaleInRam(localeInRam: LocaleInRam?) {
        this.localeInRam = localeInRam
    }

    override fun getApplicationContext(applicationContext: Context): Context {
        return applicationContext
    }
}
