/*
 * Turns an (index, message) key function into an index-only one by looking up items[index] first.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity

class ItemKeyLambda(
    private val key: (Int, ChatMessageEntity) -> Any,
    private val items: List<ChatMessageEntity>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
