/*
 * Result of a chat request: a success flag, a code, an optional room id and error text.
 */
package com.elvarix.mobileandroid.domain.chat.entity

data class ChatResponseEntity(
    val status: Boolean,
    val code: Int,
    val roomId: String?,
    val errMessage: String?,
)
