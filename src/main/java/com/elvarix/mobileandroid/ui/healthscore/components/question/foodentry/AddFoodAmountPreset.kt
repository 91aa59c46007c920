/*
 * Puts a fixed preset into the shared amount state as decimal text, so preset 50 makes the field
 * show "50".
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import androidx.compose.runtime.MutableState

private class AddFoodAmountPreset(
    private val amount: Int,
    private val selectedAmount: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedAmount.value = amount.toString()
    }
}
