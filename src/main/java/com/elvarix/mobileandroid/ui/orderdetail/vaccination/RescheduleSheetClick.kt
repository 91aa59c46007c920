/*
 * Click handler that requests the RESCHEDULE sheet content by sending OnSetSheetContent through
 * the vaccination event callback.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

class RescheduleSheetClick(
    private val onEventVaccination: (OrderDetailVaccinationEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEventVaccination.invoke(OrderDetailVaccinationEvent.OnSetSheetContent(VaccinationSheetContent.RESCHEDULE))
    }
}
