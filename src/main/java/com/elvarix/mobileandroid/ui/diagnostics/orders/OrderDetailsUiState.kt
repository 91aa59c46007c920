/*
 * Lists what the order-details screen can show: loading, fetched details, a visit status, a
 * failure, or a redirect to login when opened from a deep link without a session.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderVisitStatus

sealed class OrderDetailsUiState {
    object Loading : OrderDetailsUiState()
    class Success(val details: OrderDetailsEntity) : OrderDetailsUiState()
    class StatusSuccess(val status: OrderVisitStatus) : OrderDetailsUiState()
    class Error(exception: Throwable) : OrderDetailsUiState()
    object LoginFromDeepLink : OrderDetailsUiState()
}
