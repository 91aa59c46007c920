/*
 * Shows the date field in the lab-test scheduling screen's top bar. Picking a date first stores it
 * in the date-picker view model, then asks the schedule view model for nearby clinics for that
 * date, using the caller's coordinates, promo code and service type.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.DatePicker
import com.elvarix.mobileandroid.utils.toLocalDate
import java.util.Date

@Composable
fun ScheduleLabTestDatePicker(
    fragmentManager: FragmentManager,
    datePickerViewModel: DatePickerViewModel,
    labTestServiceType: LabTestServiceType,
    selectedDateFromPicker: Date,
    viewModel: ScheduleLabTestViewModel,
    latitude: Double,
    longitude: Double,
    promoCode: String
) {
    DatePicker(
        fragmentManager = fragmentManager,
        selectedDate = selectedDateFromPicker,
        minDateLimit = datePickerViewModel.initialSelectedDate
            .toLocalDate(),
        fieldLabel = stringResource(R.string.choose_date),
        formatDate = "dd MMM yyyy"
    ) {
        datePickerViewModel.setSelectedDate(it)
        viewModel.getNearbyClinics(it, latitude, longitude, promoCode, labTestServiceType)
    }
}
