package com.elvarix.mobileandroid.ui.vaccination.reschedule

/** Maps a lazy list index to the content type of the item at that index. */
private class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException when index falls outside items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
