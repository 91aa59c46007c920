/*
 * Handles a picked reschedule date: it records the date in the date picker, marks a date as
 * selected, then asks the landing view model for nearby clinics for that date near the order's
 * home-service address.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModel
import java.util.Date

internal class SelectRescheduleDateAction(
    private val datePickerViewModel: DatePickerViewModel,
    private val rescheduleLabTestViewModel: RescheduleLabTestViewModel,
    private val viewModel: RescheduleTestLandingViewModel,
    private val isSelectedDate: MutableState<Boolean>,
) : Function1<Date, Unit> {
    override fun invoke(selectedDate: Date) {
        datePickerViewModel.setSelectedDate(selectedDate)
        setIsSelectedDate(isSelectedDate, true)
        // Missing order details or coordinates become 0.0, a missing clinic id becomes an empty
        // string, and the search always uses home service.
        viewModel.getNearbyClinic(
            visitDate = selectedDate,
            latitude = rescheduleLabTestViewModel.orderDetails.value?.homeServiceAddressLatitude?.toDouble() ?: 0.0,
            longitude = rescheduleLabTestViewModel.orderDetails.value?.homeServiceAddressLongitude?.toDouble() ?: 0.0,
            serviceType = LabTestServiceType.HomeService,
            clinicId = rescheduleLabTestViewModel.orderDetails.value?.clinicId ?: "",
        )
    }
}
