/*
 * Provides a singleton function object whose invocation does nothing at all.
 */
package com.elvarix.mobileandroid.ui.general

private object EmptyViewNoOp : () -> Unit {
    override fun invoke() {}
}
