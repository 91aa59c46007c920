/*
 * Forwards each expanded or collapsed flag straight into shared Compose state, so readers see the
 * latest value.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import androidx.compose.runtime.MutableState

private class AddFoodExpandedChange(
    private val expanded: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        expanded.value = value
    }
}
