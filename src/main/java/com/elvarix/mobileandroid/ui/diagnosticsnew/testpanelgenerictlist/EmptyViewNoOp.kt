/*
 * A no-argument callback that does nothing when it is called.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

private object EmptyViewNoOp : () -> Unit {
    override fun invoke() {}
}
