/*
 * Singleton () -> Unit callback that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
