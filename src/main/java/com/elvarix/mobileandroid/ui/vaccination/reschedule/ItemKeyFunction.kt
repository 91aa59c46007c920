package com.elvarix.mobileandroid.ui.vaccination.reschedule

/** Maps a lazy list index to the key of the item at that index. */
private class ItemKeyFunction(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : Function1<Int, Any> {
    /**
     * Throws IndexOutOfBoundsException when index falls outside items.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
