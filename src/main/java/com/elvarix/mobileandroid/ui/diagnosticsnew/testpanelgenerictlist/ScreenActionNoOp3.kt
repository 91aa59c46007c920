/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

private object ScreenActionNoOp3 : () -> Unit {
    override fun invoke() {}
}
