/*
 * Shows a white, elevated card that holds a date field whose earliest allowed date comes from the
 * date picker view model's initial date. When the user picks a date, the card first stores it in
 * that view model. It then asks the schedule view model for clinics near the coordinates it holds,
 * passing the promo code and service type captured at construction.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.DatePicker
import com.elvarix.mobileandroid.utils.toLocalDate
import java.util.Date

/** Date picker card; picking a date reloads the nearby clinics for that date. */
internal class DatePickerCard(
    private val datePickerViewModel: DatePickerViewModel,
    private val fragmentManager: FragmentManager,
    private val selectedDateFromPicker: Date,
    private val viewModel: ScheduleLabTestViewModel,
    private val latitude: Double,
    private val longitude: Double,
    private val promoCode: String,
    private val serviceType: LabTestServiceType,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Card(
            modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = 15.dp),
            backgroundColor = Color.White,
            elevation = 7.dp
        ) {
            // Converted to a local date so it can serve as the picker's minimum, which keeps
            // earlier dates out of reach.
            val datePickerInitialDate = datePickerViewModel.initialSelectedDate.toLocalDate()
            DatePicker(
                fragmentManager = fragmentManager,
                selectedDate = selectedDateFromPicker,
                minDateLimit = datePickerInitialDate,
                fieldLabel = stringResource(id = R.string.choose_date),
                formatDate = "dd MMM yyyy"
            ) { date ->
                datePickerViewModel.setSelectedDate(date)
                // Location, promo code and service type are fixed for each card instance, so only
                // the date changes between these requests.
                viewModel.getNearbyClinics(
                    date,
                    latitude,
                    longitude,
                    promoCode, serviceType
                )
            }
        }
    }
}
