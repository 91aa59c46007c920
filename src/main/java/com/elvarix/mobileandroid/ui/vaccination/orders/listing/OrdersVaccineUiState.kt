/*
 * States the orders listing screen can show; Success carries the upcoming and past orders.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

sealed class OrdersVaccineUiState {
    object Empty : OrdersVaccineUiState()

    object Loading : OrdersVaccineUiState()

    class Error(exception: Throwable) : OrdersVaccineUiState()

    class Success(val orderResults: OrderResults) : OrdersVaccineUiState()
}
