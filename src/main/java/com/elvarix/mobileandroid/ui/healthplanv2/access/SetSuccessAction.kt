package com.elvarix.mobileandroid.ui.healthplanv2.access

/**
 * Named lambda for setting success state
 */
 class SetSuccessAction(
    private val viewModel: HealthPlanActiveViewModel
) : () -> Unit {
    /**
     * Delegates straight to the view model and keeps no state of its own.
     */
    override fun invoke() {
        viewModel.setSuccess()
    }
}
