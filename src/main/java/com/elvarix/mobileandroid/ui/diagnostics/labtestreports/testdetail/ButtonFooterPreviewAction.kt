/*
 * Zero-argument callback whose invoke does nothing, so calling it has no effect.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

internal class ButtonFooterPreviewAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }

}
