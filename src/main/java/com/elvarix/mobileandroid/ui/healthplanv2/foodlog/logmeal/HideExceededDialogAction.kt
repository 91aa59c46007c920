package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

/**
 * Closes only the Exceeded dialog and leaves the Normal one unchanged.
 */
private class HideExceededDialogAction(
    private val viewModel: LogMealViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.changeDialogVisibility(
            type = LogMealDialogType.Exceeded,
            isShown = false
        )
    }
}
