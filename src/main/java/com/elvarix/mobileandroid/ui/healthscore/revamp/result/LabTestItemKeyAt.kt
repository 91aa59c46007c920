/*
 * Maps an index to a list key by applying the key function to the item at that position.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

class LabTestItemKeyAt(
    private val key: Function1<Any?, Any?>,
    private val items: List<*>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? = key(items[index])
}
