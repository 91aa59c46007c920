/*
 * Writes each typed amount into the shared Compose state; only the exact text "0" is special, so
 * "00" passes through.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import androidx.compose.runtime.MutableState

private class AddFoodAmountChange(
    private val selectedAmount: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(amount: String) {
        // A zero amount clears the input field
        selectedAmount.value = if (amount == "0") "" else amount
    }
}
