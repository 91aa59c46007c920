/*
 * Screen states for consultation orders: empty, loading, loaded with OrderConsultationsResults, or
 * failed with a throwable.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

sealed class MyOrdersConsultationUiState {
    object Empty : MyOrdersConsultationUiState()

    object Loading : MyOrdersConsultationUiState()

    class Success(val orderResults: OrderConsultationsResults) : MyOrdersConsultationUiState()

    class Error(exception: Throwable) : MyOrdersConsultationUiState()
}
