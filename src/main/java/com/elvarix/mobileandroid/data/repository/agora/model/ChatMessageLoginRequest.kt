/*
 * Login credentials pairing a user id with its token, both non-null strings.
 */
package com.elvarix.mobileandroid.data.repository.agora.model

data class ChatMessageLoginRequest(
    val userId: String,
    val token: String
)
