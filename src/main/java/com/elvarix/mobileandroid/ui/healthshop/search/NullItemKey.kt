/*
 * A key function that ignores its item and always returns null.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

private object NullItemKey : (Any) -> Any? {
    override fun invoke(item: Any): Nothing? = null
}
