/*
 * Another argument-free callback that does nothing, filling a () -> Unit parameter.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

private object PreviewCallback4 : () -> Unit {
    override fun invoke() {
        /* no-op */
    }
}
