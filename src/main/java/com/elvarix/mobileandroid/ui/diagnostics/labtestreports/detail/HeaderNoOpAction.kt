/*
 * A file-private callback that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

private object HeaderNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
