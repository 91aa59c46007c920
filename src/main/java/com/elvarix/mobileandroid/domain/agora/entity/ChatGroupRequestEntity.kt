/*
 * Pairs a chat group id with a user id for group operations.
 */
package com.elvarix.mobileandroid.domain.agora.entity

data class ChatGroupRequestEntity(
    val chatGroupId: String,
    val userId: String
)
