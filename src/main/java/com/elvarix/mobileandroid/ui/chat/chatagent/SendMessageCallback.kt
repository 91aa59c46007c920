/*
 * Wraps the view model's sendMessage as a text callback and forwards each text unchanged.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

private fun sendMessageCallback(viewModel: ChatAgentViewModel): (String) -> Unit = { text ->
    viewModel.sendMessage(text)
}
