/*
 * Action that asks the view model to update its revoked-permissions count.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

private class ConsultationBookingUpdatePermissionsAction(
    private val viewModel: ConsultationBookingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updatePermissionsRevokedCount()
    }
}
