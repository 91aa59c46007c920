/*
 * States of an address add or update: initial, loading, the returned address list, or the
 * exception that failed it.
 */
package com.elvarix.mobileandroid.ui.address

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

sealed class UiState {
    object Initialize : UiState()
    object Loading : UiState()
    class Success(val list: List<Address>) : UiState()
    class Error(val exception: ElvarixException) : UiState()
}
