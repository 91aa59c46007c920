package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

// Every item has the same (null) content type; the lookup still checks the index.
class ItemsIndexedContentType(private val items: List<Any>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Read only so an out-of-range index throws.
        items[index]
        return null
    }
}
