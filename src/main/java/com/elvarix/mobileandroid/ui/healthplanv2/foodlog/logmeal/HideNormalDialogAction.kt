/*
 * Click callback that asks the LogMealViewModel to set the Normal log-meal dialog to hidden, the
 * counterpart of the Exceeded action.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

internal class HideNormalDialogAction(private val viewModel: LogMealViewModel): () -> Unit {
    override fun invoke() {
        viewModel.changeDialogVisibility(
            dialogType = LogMealDialogType.Normal,
            visible = false
        )
    }
}
