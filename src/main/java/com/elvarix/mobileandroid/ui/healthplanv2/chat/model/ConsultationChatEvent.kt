/*
 * Lists each action the consultation chat can raise, as objects for actions without data and data
 * classes carrying a message, an image or file Uri, or a nullable full-image model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat.model

import android.net.Uri
import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageModel

/**
 * Action key string that marks an ended consultation.
 */
const val ACTION_CONSULTATION_ENDED = "end_consultation"

sealed interface ConsultationChatEvent {
    object OnReadAllMessages : ConsultationChatEvent
    object OnErrorTryAgain : ConsultationChatEvent
    data class OnShowFullImage(
        val fullImageModel: FullImageModel?,
    ) : ConsultationChatEvent
    object OnBack : ConsultationChatEvent
    object OnHideShowErrorSendingMessage : ConsultationChatEvent
    data class OnSendMessage(val message: String) : ConsultationChatEvent
    data class OnAttachImage(val image: Uri) : ConsultationChatEvent
    data class OnAttachFile(val file: Uri) : ConsultationChatEvent
    object OnActionConsultationEnded : ConsultationChatEvent
}
