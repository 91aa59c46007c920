package com.elvarix.mobileandroid.ui.healthplanv2.chat

// Maps a list index to the key computed for the item at that index.
class ChatItemsIndexedKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Throws IndexOutOfBoundsException when index is outside items' range.
        return key.invoke(index, items[index])
    }
}
