/*
 * Wraps a context so that its resources use the language saved by LocaleHelper, and leaves the
 * caller's context untouched.
 */
package com.elvarix.mobileandroid.core.common.ui.helper.locale

import android.content.Context
import android.content.res.Configuration
import com.elvarix.mobileandroid.data.helper.LanguageHelper
import java.util.Locale

class LanguageHelperImpl: LanguageHelper {
    override fun getLangConvertedContext(context: Context): Context {
        val res = LocaleHelper.getLanguage(context).res
        // The configuration is copied so that the passed context's own configuration is not
        // changed.
        val conf = Configuration(context.resources.configuration)
        conf.setLocale(Locale(res))

        return context.createConfigurationContext(conf)
    }
}
