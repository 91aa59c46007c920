/*
 * Callback that closes the view model's error dialog when invoked.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

internal class CloseErrorDialogLambda(private val viewModel: DeleteAccountViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.closeErrorDialog()
    }
}
