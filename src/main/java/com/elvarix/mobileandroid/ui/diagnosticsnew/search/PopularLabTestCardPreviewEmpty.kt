/*
 * A shared no-argument callback that does nothing when called.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

internal object PopularLabTestCardPreviewEmpty : () -> Unit {
    override fun invoke() {
    }
}
