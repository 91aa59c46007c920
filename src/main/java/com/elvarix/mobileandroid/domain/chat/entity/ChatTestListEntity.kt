/*
 * Groups chat tests into single, panel and pack lists, each of which may be null.
 */
package com.elvarix.mobileandroid.domain.chat.entity

data class ChatTestListEntity(
    val single: List<ChatTestEntity>?,
    val panel: List<ChatTestEntity>?,
    val pack: List<ChatTestEntity>?
)
