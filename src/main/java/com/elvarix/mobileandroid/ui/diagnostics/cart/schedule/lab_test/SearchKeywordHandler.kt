package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.runtime.MutableState
import java.util.Locale

internal class SearchKeywordHandler(
    private val searchKeywordState: MutableState<String>,
) : (kotlin.String) -> kotlin.Unit {
    /**
     * Input of one or two characters leaves the previous keyword unchanged rather than clearing
     * it.
     */
    override fun invoke(keywordSearch: String) {
        // Only search once at least three characters are typed, or reset on empty input.
        if (keywordSearch.isEmpty() || keywordSearch.length >= 3) {
            searchKeywordState.value = keywordSearch.lowercase(Locale.getDefault())
        }
    }
}
