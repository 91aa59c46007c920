/*
 * A no-argument callback that ignores every call.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

internal object SearchTopBarNoopAction : () -> Unit {
    override fun invoke() {
    }
}
