/*
 * A single shared no-argument callback that does nothing each time it is invoked.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

private object NoOpAction : () -> Unit {
    override fun invoke() {
        /* no-op */
    }
}
