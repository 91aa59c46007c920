/*
 * Lists the three chat room states, each keeping its name as value.
 */
package com.elvarix.mobileandroid.domain.chat.entity

enum class ChatRoomStatus(val value: String) {
    ACTIVE("ACTIVE"),

    EXPIRED("EXPIRED"),

    CLOSED("CLOSED")
}
