/*
 * Lists the three chat message kinds, each tagged with a numeric code.
 */
package com.elvarix.mobileandroid.domain.chat.entity

enum class ChatMessageType(type: Int) {
    Normal(1),
    Image(2),
    Referral(3)
}
