/*
 * Stores every typed keyword, lowercased with the device's default locale, into the shared search
 * state, with no length check.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.runtime.MutableState
import java.util.Locale

internal class LowerCaseSearchHandler(
    private val searchKeywordState: MutableState<String>,
) : (kotlin.String) -> kotlin.Unit {
    override fun invoke(searchKeyword: String) {
        searchKeywordState.value = searchKeyword.lowercase(Locale.getDefault())
    }
}
