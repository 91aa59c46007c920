/*
 * Second string callback with an empty body, accepting any value unchanged.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

private object PreviewStringCallback7 : (String) -> Unit {
    override fun invoke(value: String) {
        /* no-op */
    }
}
