/*
 * Content-type selector that returns null for every item, so no type is given.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

internal object LabTestReportsResultItemsType : (Any?) -> Nothing? {

    override fun invoke(item: Any?) = null
}
