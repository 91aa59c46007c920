/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.healthshop

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
