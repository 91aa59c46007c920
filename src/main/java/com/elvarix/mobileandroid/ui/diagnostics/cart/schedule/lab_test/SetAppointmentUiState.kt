/*
 * Sealed set of states for the lab test appointment screen. Success carries the cart item and
 * Error carries an exception. Init, Loading and FullyBooked are data-free singletons, so they can
 * be compared by identity.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.common.model.ElvarixException

sealed class SetAppointmentUiState {
    object Init : SetAppointmentUiState()

    object Loading : SetAppointmentUiState()

    class Success(
        val cartItem: CartItemInfo
    ) : SetAppointmentUiState()

    /**
     * A fully booked result is its own state rather than an Error, so it carries no exception.
     */
    object FullyBooked : SetAppointmentUiState()

    class Error(
        val exception: ElvarixException
    ) : SetAppointmentUiState()
}
