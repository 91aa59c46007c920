/*
 * Load state for one value: Loading, Error, or Success holding it.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

sealed interface VouchersState<out T> {
    data class Success<T>(val data: T) : VouchersState<T>
    object Error : VouchersState<Nothing>
    object Loading : VouchersState<Nothing>
}
