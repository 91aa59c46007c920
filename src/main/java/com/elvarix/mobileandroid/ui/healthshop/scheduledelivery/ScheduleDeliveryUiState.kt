/*
 * Lists the states of the Schedule Delivery screen. Because the interface is sealed, a when over
 * it must cover all six cases.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import com.elvarix.mobileandroid.domain.address.model.Address
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryOptions
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra

// Summary: UI state model for the Schedule Delivery screen
sealed interface ScheduleDeliveryUiState{
    object Loading: ScheduleDeliveryUiState
    object Paused: ScheduleDeliveryUiState
    /**
     * An Error created without arguments reports ErrorType.GenericError.
     */
    data class Error(val errorType: ErrorType = ErrorType.GenericError): ScheduleDeliveryUiState
    data class AddressSuccess(val data: List<Address>): ScheduleDeliveryUiState
    data class ShippingSuccess(val data: ShippingDeliveryOptions): ScheduleDeliveryUiState
    /**
     * Holds the parameters that go to payment options.
     */
    data class ReadyToPay(val paymentOptionsParams: PaymentOptionsExtra): ScheduleDeliveryUiState
}
