/*
 * Holds the current language as a lower-case ISO code in memory. It is read from saved preferences
 * once on construction and afterwards changed only through updateLanguage.
 */
package com.elvarix.mobileandroid.core.common.ui.helper.locale

import android.content.Context
import com.elvarix.mobileandroid.data.network.LocaleInRam

class LocaleInRamImpl(context: Context): LocaleInRam {
    private var currentLanguage = "id"
    init {
        currentLanguage = LocaleHelper.getLanguage(context).iso.lowercase()
    }
    override fun updateLanguage(language: String) {
        currentLanguage = language
    }

    override val language: String
        get() = currentLanguage
}
