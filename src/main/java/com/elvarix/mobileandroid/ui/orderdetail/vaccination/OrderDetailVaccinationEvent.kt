/*
 * Sealed event type whose OnSetSheetContent case carries a VaccinationSheetContent payload.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

sealed class OrderDetailVaccinationEvent {
    data class OnSetSheetContent(val sheetContent: VaccinationSheetContent) : OrderDetailVaccinationEvent()
}
