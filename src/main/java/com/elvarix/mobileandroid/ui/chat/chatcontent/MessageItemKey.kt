/*
 * Maps a list index to a key computed from that index and its item.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

class MessageItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
