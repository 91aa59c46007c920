/*
 * Click handler that asks the vaccination event callback to show the EARN_POINT_ABOUT sheet
 * content.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

class EarnPointAboutClick(
    private val onEventVaccination: (OrderDetailVaccinationEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEventVaccination.invoke(
            OrderDetailVaccinationEvent.OnSetSheetContent(VaccinationSheetContent.EARN_POINT_ABOUT)
        )
    }
}
