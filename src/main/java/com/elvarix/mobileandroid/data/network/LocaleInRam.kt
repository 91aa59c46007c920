/*
 * Exposes the current language string and a way to change it; both interceptors send it with
 * requests.
 */
package com.elvarix.mobileandroid.data.network

interface LocaleInRam {

    fun updateLanguage(language: String)

    val language: String
}
