package com.elvarix.mobileandroid.domain.chat.entity

/** The Agora chat user token the backend issues for the signed-in patient. */
data class AgoraUserTokenResultEntity(
    val token: String
)
