/*
 * Gives a null content type for every index, after reading that list entry.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

class ItemsIndexedContentTypeLambda(
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
