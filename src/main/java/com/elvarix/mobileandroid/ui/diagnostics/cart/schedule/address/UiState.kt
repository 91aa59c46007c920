/*
 * States of an address list load: loading, success with the addresses, or failure with the thrown
 * exception.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

sealed class UiState {
    object Loading : UiState()
    class Success(val list: List<Address>) : UiState()
    class Error(val exception: Throwable) : UiState()
}
