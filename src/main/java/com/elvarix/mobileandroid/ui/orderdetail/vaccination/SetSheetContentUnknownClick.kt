/*
 * Click handler that sets the vaccination sheet content to UNKNOWN through the supplied event
 * callback.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

class SetSheetContentUnknownClick(
    private val onEventVaccination: (OrderDetailVaccinationEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEventVaccination.invoke(OrderDetailVaccinationEvent.OnSetSheetContent(VaccinationSheetContent.UNKNOWN))
    }
}
