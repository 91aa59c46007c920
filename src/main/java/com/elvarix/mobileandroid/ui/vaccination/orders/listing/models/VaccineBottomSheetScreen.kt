/*
 * Bottom sheet screens for vaccine orders; ORDER_RESCHEDULE is the only one.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing.models

enum class VaccineBottomSheetScreen {
    ORDER_RESCHEDULE
}
