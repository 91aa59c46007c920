/*
 * Lists the states the schedule-test landing screen moves through. Init and the loading phases are
 * stateless objects, Success carries cart item info and Error carries the thrown exception.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo

sealed class ScheduleTestLandingUiState {
    object Init : ScheduleTestLandingUiState()

    object Loading : ScheduleTestLandingUiState()
    object DialogLoading : ScheduleTestLandingUiState()

    object StopLoading : ScheduleTestLandingUiState()
    class Success(
        val cartItemInfo: CartItemInfo
    ) : ScheduleTestLandingUiState()

    class Error(val exception: Throwable) : ScheduleTestLandingUiState()
}
