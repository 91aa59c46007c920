/*
 * Enumerates the supported languages, pairing the code used to build a Locale with an upper-case
 * ISO code, and resolves codes to entries.
 */
package com.elvarix.mobileandroid.core.common.ui.helper.locale

import java.util.Locale

enum class Language(
    val res: String,
    val iso: String,
) {
    ENGLISH("en", "EN"),
    INDONESIAN("in", "ID");

    fun toLocale() = Locale(res)

    companion object {
        private val languageMap = values().associateBy(Language::res)

        // Unknown codes fall back to Indonesian
        operator fun get(code: String) = languageMap[code] ?: INDONESIAN
    }
}
