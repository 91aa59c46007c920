/*
 * Banner flags plus a string resource; default message 0 is no valid resource.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart

import androidx.annotation.StringRes

data class BannerState(
    val isErrorState: Boolean = false,
    val isCopyMessageState: Boolean = false,
    @StringRes val message: Int = 0
)
