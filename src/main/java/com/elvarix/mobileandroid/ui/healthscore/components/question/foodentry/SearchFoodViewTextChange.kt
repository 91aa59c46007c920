/*
 * Handles edited search text by storing it in the Compose state first, then reporting the same
 * value to onSearchKeyChange.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import androidx.compose.runtime.MutableState

private class SearchFoodViewTextChange(
    private val onSearchKeyChange: (String) -> Unit,
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        textState.value = value
        onSearchKeyChange(value)
    }
}
