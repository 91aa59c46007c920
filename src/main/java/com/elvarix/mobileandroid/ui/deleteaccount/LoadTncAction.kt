/*
 * Function object triggering the view model's loadTnc on each call.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

internal class LoadTncAction(
    private val viewModel: DeleteAccountViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadTnc()
    }
}
