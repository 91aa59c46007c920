/*
 * Pairs a socket event's type string with a ChatResponseEntity held as error.
 */
package com.elvarix.mobileandroid.domain.chat.entity

data class ChatSocketEventEntity(
    val type: String,
    val error: ChatResponseEntity
)
