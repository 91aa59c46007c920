/*
 * Forwards a chosen full-screen image model, or null, to the chat room view model's setFullImage.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageModel

class SetFullImageAction(private val viewModel: ChatRoomContentViewModel) :
    (FullImageModel?) -> Unit {
    override fun invoke(fullImageModel: FullImageModel?) {
        viewModel.setFullImage(fullImageModel)
    }

}
