/*
 * Lists the four states the orders screen can be in while orders load.
 */
package com.elvarix.mobileandroid.ui.orders

sealed class MyOrdersUiState {

    object Loading : MyOrdersUiState()

    class Error(exception: Throwable) : MyOrdersUiState()

    class Success(val orderResults: OrderResults) : MyOrdersUiState()

    object Empty : MyOrdersUiState()
}
