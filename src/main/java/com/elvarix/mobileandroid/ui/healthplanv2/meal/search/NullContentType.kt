/*
 * A content-type function that returns null for every item it is given.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

object NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
