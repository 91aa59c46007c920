/*
 * A key selector that returns null for any item.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

private object SeeAllItemKeyDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
