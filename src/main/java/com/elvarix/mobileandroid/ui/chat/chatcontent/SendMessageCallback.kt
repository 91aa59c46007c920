/*
 * Adapts a (String) -> Unit callback so each submitted text reaches viewModel.sendMessage.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

internal class SendMessageCallback(
    private val viewModel: ChatRoomContentViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.sendMessage(text)
    }
}
