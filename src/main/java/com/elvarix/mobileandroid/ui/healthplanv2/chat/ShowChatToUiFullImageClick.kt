/*
 * Turns a full-image click into a view-model event: each call wraps the clicked FullImageModel in
 * OnShowFullImage and passes it to onEvent.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatEvent

internal class ShowChatToUiFullImageClick(
    private val chatViewModel: ConsultationChatViewModel,
) : (FullImageModel) -> Unit {
    override fun invoke(item: FullImageModel) {
        chatViewModel.onEvent(ConsultationChatEvent.OnShowFullImage(item))
    }
}
