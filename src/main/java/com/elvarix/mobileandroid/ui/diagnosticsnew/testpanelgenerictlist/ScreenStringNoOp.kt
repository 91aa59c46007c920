/*
 * A callback that takes one string, ignores it and returns.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

private object ScreenStringNoOp : (String) -> Unit {
    override fun invoke(value: String) {}
}
