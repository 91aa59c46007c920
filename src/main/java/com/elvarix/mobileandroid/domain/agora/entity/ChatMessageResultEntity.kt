/*
 * Wraps an optional message body with its sent flag and timestamp.
 */
package com.elvarix.mobileandroid.domain.agora.entity

data class ChatMessageResultEntity(
    val messageBodyEntity: ChatMessageBodyEntity? = null,
    val isSent: Boolean,
    val timestamp: Long
) {
    companion object {
        /**
         * Placeholder with no body, isSent false and timestamp zero.
         */
        val DEFAULT = ChatMessageResultEntity(isSent = false, timestamp = 0)
    }
}
