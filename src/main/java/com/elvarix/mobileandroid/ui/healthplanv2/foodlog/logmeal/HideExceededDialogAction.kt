/*
 * Click callback that asks the LogMealViewModel to set the Exceeded log-meal dialog to hidden.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

internal class HideExceededDialogAction(
    private val viewModel: LogMealViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.changeDialogVisibility(
            dialogType = LogMealDialogType.Exceeded,
            visible = false
        )
    }
}
