/*
 * Lets a no-argument callback start the view model's referral lab tests process.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

class StartReferralLabTestsAction(private val viewModel: ChatRoomContentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.startAddReferralLabTestsProcess()
    }
}
