/*
 * Fixed composables: a shimmer voucher placeholder, and an error view whose retry does nothing.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.list

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit = {
    ShimmerVoucherCard()
}


internal val lambda2: @Composable () -> Unit = {
    Error(retry = {})
}
