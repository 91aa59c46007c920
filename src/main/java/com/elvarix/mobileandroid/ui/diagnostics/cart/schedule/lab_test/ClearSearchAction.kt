/*
 * Clears the search keyword by writing an empty string into the shared state it was given.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.runtime.MutableState

internal class ClearSearchAction(
    private val searchKeywordState: MutableState<String>,
) : () -> kotlin.Unit {
    override fun invoke() {
        searchKeywordState.value = ""
    }
}
