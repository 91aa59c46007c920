/*
 * Pairs a chat group id with a user id as one request value.
 */
package com.elvarix.mobileandroid.data.repository.agora.model

data class ChatGroupRequest(
    val chatGroupId: String,
    val userId: String
)
