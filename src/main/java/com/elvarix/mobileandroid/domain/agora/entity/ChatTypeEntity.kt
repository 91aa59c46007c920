/*
 * Closed set of three chat kinds: DIRECT, ROOM and GROUP.
 */
package com.elvarix.mobileandroid.domain.agora.entity

enum class ChatTypeEntity {
    DIRECT, ROOM, GROUP
}
