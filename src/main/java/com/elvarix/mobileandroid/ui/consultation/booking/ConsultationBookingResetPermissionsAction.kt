/*
 * Action that asks the view model to reset its revoked-permissions count.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

private class ConsultationBookingResetPermissionsAction(
    private val viewModel: ConsultationBookingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.resetPermissionsRevokedCount()
    }
}
