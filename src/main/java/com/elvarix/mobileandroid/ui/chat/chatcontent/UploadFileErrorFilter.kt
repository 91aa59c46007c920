/*
 * A predicate that returns true for messages whose isLoading flag is set, the same check that
 * ReceiveChatLoadingFilter makes.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity

internal object UploadFileErrorFilter : (ChatMessageEntity) -> Boolean {
    override fun invoke(message: ChatMessageEntity): Boolean {
        return message.isLoading
    }
}
