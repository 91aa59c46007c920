/*
 * A content type function that returns null for every item, whatever its value.
 */
package com.elvarix.mobileandroid.ui.healthshop

public object ItemsNullContentType : Function1<Any?, Any?> {
    override fun invoke(item: Any?) = null
}
