/*
 * Statuses a vaccine order card can show, produced by toOrderVaccineCardStatus.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing.models

enum class OrderVaccineCardStatus {
    AWAITING_PAYMENT,
    AWAITING_SCHEDULE,
    SCHEDULED,
    DONE,
    CANCELLED
}
