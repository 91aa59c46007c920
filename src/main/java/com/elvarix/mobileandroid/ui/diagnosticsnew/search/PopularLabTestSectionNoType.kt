/*
 * A content-type or key function that returns null for any item.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

object PopularLabTestSectionNoType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }

}
