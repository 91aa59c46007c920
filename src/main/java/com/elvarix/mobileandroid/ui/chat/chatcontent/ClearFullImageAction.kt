/*
 * Clears the view model's full image by setting it to null when invoked.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

private class ClearFullImageAction(
    private val viewModel: ChatRoomContentViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setFullImage(null)
    }
}
