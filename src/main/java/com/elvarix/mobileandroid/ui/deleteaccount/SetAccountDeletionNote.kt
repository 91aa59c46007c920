/*
 * Passes each edited note text unchanged to the view model's note setter.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

class SetAccountDeletionNote(private val viewModel: DeleteAccountViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.setAccountDeletionNote(it)
    }
}
