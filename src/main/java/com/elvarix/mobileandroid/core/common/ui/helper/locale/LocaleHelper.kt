/*
 * Stores the chosen language in private shared preferences and applies it to the process default
 * locale and to contexts. onAttach seeds the default from storage once per process, and
 * setLanguage saves a new choice and updates the default. Both return a context rebuilt for the
 * current locale.
 */
package com.elvarix.mobileandroid.core.common.ui.helper.locale

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import com.elvarix.mobileandroid.core.common.ui.helper.extension.setCurrentLocale
import java.util.Locale

object LocaleHelper {
    const val PREF_PACKAGE_NAME = "com.elvarix.mobileandroid.core"
    const val PREF_KEY_LANGUAGE_RESOURCE = "pref_language_code"
    const val DEFAULT_LANGUAGE_RESOURCE = "id"

    /**
     * After the first onAttach, the default locale is not reloaded from preferences.
     */
    private var initialized = false

    fun onAttach(context: Context): Context {
        if (!initialized) {
            val language = getLanguage(context)
            Locale.setDefault(Locale(language.res))
            initialized = true
        }

        // Uses the default rather than storage, so a change made by setLanguage shows here.
        val locale = Locale.getDefault()
        return updateContextResources(context, locale)
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_PACKAGE_NAME, Context.MODE_PRIVATE)
    }

    fun getLanguage(context: Context): Language {
        // With nothing saved, the system language decides. A French device yields "id", which
        // Language[] maps to INDONESIAN through its fallback, because that entry's code is "in".
        val language = getPreferences(context).getString(PREF_KEY_LANGUAGE_RESOURCE, getDefaultLocale())
        return Language[language ?: DEFAULT_LANGUAGE_RESOURCE]
    }

    fun setLanguage(context: Context, language: Language): Context {
        val preferences = getPreferences(context)
        preferences
            .edit()
            .putString(PREF_KEY_LANGUAGE_RESOURCE, language.res)
            .apply()

        val locale = Locale(language.res)
        // Keeps later onAttach calls and the delegate's pause/resume check in line with the new
        // choice.
        Locale.setDefault(locale)
        return updateContextResources(context, locale)
    }

    // An application context already on the requested locale is returned unchanged
    private fun updateContextResources(context: Context, locale: Locale): Context {
        var ctx = context
        if (Locale.getDefault() != locale || context !is Application) {
            val config = ctx.resources.configuration
            config.setCurrentLocale(locale)
            ctx = ctx.createConfigurationContext(config)
        }
        return ctx
    }

    private fun getDefaultLocale(): String {
        val locale = Resources.getSystem().configuration.locales[0].language

        if (locale != Language.ENGLISH.res && locale != Language.INDONESIAN.res)
            return DEFAULT_LANGUAGE_RESOURCE

        return locale
    }

    fun handleMultipleLanguage(activityContext: Context, englishCopy: String, indonesianCopy: String): String {
        // Any language other than ENGLISH selects the Indonesian text.
        val activeLocale = getLanguage(activityContext).res
        return if (activeLocale == Language.ENGLISH.res) {
            englishCopy
        } else indonesianCopy
    }
}
