/*
 * Carries the user id and token that login receives.
 */
package com.elvarix.mobileandroid.domain.agora.entity

data class ChatMessageLoginRequestEntity(
    val userId: String,
    val token: String
)
