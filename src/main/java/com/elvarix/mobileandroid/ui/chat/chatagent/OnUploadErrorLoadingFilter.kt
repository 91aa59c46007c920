/*
 * A predicate object that accepts a chat message entity only when its isLoading flag is true.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity

private object OnUploadErrorLoadingFilter : (ChatMessageEntity) -> Boolean {
    override fun invoke(item: ChatMessageEntity): Boolean {
        return item.isLoading
    }
}
