/*
 * Passes the given text unchanged to the view model's sendMessage.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

private class SendTextAction(
    private val viewModel: ChatRoomContentViewModel,
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.sendMessage(text)
    }
}
