/*
 * Load state for a voucher list: Loading, Error, or Success holding a list.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.list

sealed interface VouchersState<out T> {
    data class Success<T>(val data: List<T>) : VouchersState<T>
    object Error : VouchersState<Nothing>
    object Loading : VouchersState<Nothing>
}
