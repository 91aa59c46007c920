package com.elvarix.mobileandroid.ui.chat.chatcontent

class MessageItemContentType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // No content type is used; the item is only read
        items[index]
        // Null always, but an out-of-range index still throws on the read above.
        return null
    }
}
