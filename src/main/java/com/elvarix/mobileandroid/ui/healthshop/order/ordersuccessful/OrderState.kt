package com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful

/**
 * How the health-shop order reached the success screen: paid, or booked and still to be paid.
 */
enum class OrderState {
    PAYMENT_SUCCESS,
    BOOKING_SUCCESS
}
