/*
 * Passes the tapped reason index unchanged to the view model's selection setter.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

class SelectDeleteReason(private val viewModel: DeleteAccountViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.setSelectedDeleteAccountReason(index)
    }


}
