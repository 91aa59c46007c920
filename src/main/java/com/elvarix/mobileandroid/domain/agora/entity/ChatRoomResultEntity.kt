/*
 * Holds a chat room's id, name and owner name, plus a shared DEFAULT instance built from empty
 * strings.
 */
package com.elvarix.mobileandroid.domain.agora.entity

data class ChatRoomResultEntity(
    val id: String,
    val name: String,
    val ownerName: String
) {
    companion object {
        val DEFAULT = ChatRoomResultEntity("", "", "")
    }
}
