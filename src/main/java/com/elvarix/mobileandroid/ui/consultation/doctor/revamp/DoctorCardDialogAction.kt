/*
 * Callable wrapper that passes each invocation straight to onShowDialog.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

private class DoctorCardDialogAction(
    private val onShowDialog: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onShowDialog()
    }
}
