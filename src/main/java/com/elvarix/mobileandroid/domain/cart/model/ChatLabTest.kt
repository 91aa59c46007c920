package com.elvarix.mobileandroid.domain.cart.model

/**
 * One referred lab test; type is "single", "panel" or "package". The name is shown only, not sent.
 */
data class ChatLabTest(
    val id: String,
    val type: String,
    val name: String? = null
)
