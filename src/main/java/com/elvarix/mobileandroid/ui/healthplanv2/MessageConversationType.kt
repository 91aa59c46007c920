package com.elvarix.mobileandroid.ui.healthplanv2

/**
 * Tags which kind of chat a new message came from, with NONE for none.
 */
enum class MessageConversationType {
    CONSULTATION,
    LIVE_CHAT,
    NONE
}
