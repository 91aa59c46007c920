/*
 * Shows a date picker inside an elevated card, bounded by the reschedule limit dates, and shows a
 * time zone label when any clinic location is listed. Picking a date stores it in the date picker
 * view model and then calls onGetClinic, so the date is already set when that callback runs.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.DatePicker
import com.elvarix.mobileandroid.ui.vaccination.components.InClinicTimeZoneLabel
import com.elvarix.mobileandroid.ui.vaccination.models.RescheduleMinMaxDates
import com.elvarix.mobileandroid.ui.vaccination.models.VaccineLocation
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toLocalDate

@Composable
internal fun RescheduleDateSection(
    vaccineLocations: List<VaccineLocation>,
    limitDates: RescheduleMinMaxDates,
    fragmentManager: FragmentManager,
    selectedDatePicker: java.util.Date?,
    datePickerViewModel: DatePickerViewModel,
    onGetClinic: () -> Unit
) {
    Column(
        modifier = Modifier.padding(bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier.padding(top = 5.dp),
            backgroundColor = Color.White,
            elevation = 7.dp
        ) {
            // Each limit string is parsed with the yyyy-MM-dd pattern into a LocalDate, and a null
            // limit stays null through the safe calls.
            DatePicker(
                fragmentManager = fragmentManager,
                selectedDate = selectedDatePicker,
                maxDateLimit = limitDates.maxDate?.toDate("yyyy-MM-dd")?.toLocalDate(),
                minDateLimit = limitDates.minDate?.toDate("yyyy-MM-dd")?.toLocalDate(),
                fieldLabel = stringResource(R.string.diagnostics_vaccination_reschedulevaccine_chooseschedule)
            ) { date ->
                datePickerViewModel.setSelectedDate(date)
                // Runs once for each date chosen in the picker, always after the date has been
                // stored.
                onGetClinic.invoke()
            }
        }
        // An empty location list hides the time zone label, so the label appears only when at
        // least one clinic location is present.
        if (vaccineLocations.isNotEmpty()) {
            InClinicTimeZoneLabel()
        }
    }
}
