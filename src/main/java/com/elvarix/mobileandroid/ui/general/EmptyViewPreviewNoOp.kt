/*
 * Supplies a singleton object of type () -> Unit that ignores every invocation and does nothing.
 */
package com.elvarix.mobileandroid.ui.general

private object EmptyViewPreviewNoOp : () -> Unit {
    override fun invoke() {}
}
