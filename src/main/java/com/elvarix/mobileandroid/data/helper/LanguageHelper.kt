/*
 * Contract for turning a Context into a language-converted Context.
 */
package com.elvarix.mobileandroid.data.helper

import android.content.Context

interface LanguageHelper {

    fun getLangConvertedContext(context: Context): Context
}
