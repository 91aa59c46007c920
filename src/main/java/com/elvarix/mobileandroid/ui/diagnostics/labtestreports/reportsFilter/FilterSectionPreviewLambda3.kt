/*
 * A zero-argument function object whose invoke returns at once with no side effect.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

object FilterSectionPreviewLambda3 : () -> Unit {
    override fun invoke() {
    }

}
