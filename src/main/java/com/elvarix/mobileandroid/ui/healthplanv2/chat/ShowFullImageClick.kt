/*
 * Builds an OnShowFullImage chat event with a null argument each time it is invoked.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatEvent

private object ShowFullImageClick : () -> Unit {
    override fun invoke() {
        ConsultationChatEvent.OnShowFullImage(null)
    }
}
