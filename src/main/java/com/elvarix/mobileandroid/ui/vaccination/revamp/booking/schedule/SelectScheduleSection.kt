package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.schedule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicTimeSlotEntity
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.PopupAlert
import com.elvarix.mobileandroid.ui.picker.SchedulePickerView
import com.elvarix.mobileandroid.ui.picker.TimePicker
import com.elvarix.mobileandroid.ui.picker.component.ChipSelector
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

import java.time.LocalDate

@Composable
fun SelectScheduleSection(
    fragmentManager: FragmentManager,
    clinicId: String,
    latLng: LatLng,
    selectedDate: LocalDate,
    entity: VaccinationClinicTimeSlotEntity?,
    onSelectSchedule: (VaccinationClinicTimeSlotEntity) -> Unit,
    onSelectDate: (selectedDate: LocalDate) -> Unit,
    model: SelectScheduleViewModel = viewModel()
) {
    val state by model.state.collectAsStateLifecycleAware()

    // Keyed on Unit, so the fetch runs once when this section enters composition; later changes to
    // clinicId, latLng or selectedDate do not fetch again by themselves.
    LaunchedEffect(Unit) {
        model.fetchData(
            clinicId = clinicId,
            myCoordinate = latLng,
            selectedDate = selectedDate
        )
    }

    // Dates run from selectedDate to two days after today; picking a date both reloads that date's
    // slots and reports the date to the caller.
    SchedulePickerView(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize(),
        fragmentManager = fragmentManager,
        startingDate = selectedDate,
        endingDate = LocalDate.now().plusDays(2),
        state = state,
        itemContent = { data ->
            Card(
                shape = RoundedCornerShape(8.dp),
                elevation = 5.dp
            ) {
                // Each chip carries scheduleDocId as its id and shows timeStart. The tap is mapped
                // back to a slot by that id, and an unmatched id does nothing. A chip shows as
                // selected when its slot equals entity.
                TimePicker(
                    modifier = Modifier
                        .padding(16.dp),
                    spacing = 12.dp,
                    data = data
                ) { item ->
                    ChipSelector(
                        text = item.scheduleDocId,
                        title = item.timeStart,
                        isSelected = entity == item
                    ) { selectedItemId ->
                        data.find { it.scheduleDocId == selectedItemId }?.let { selectedItem ->
                            onSelectSchedule.invoke(selectedItem)
                        }
                    }
                }
            }
        },
        headerContent = {
            Text(
                text = "Silahkan Pilih Jadwal :",
                style = MaterialTheme.typography.subtitle1,
            )
        },
        footerContent = {
            PopupAlert(title = "Jadwal bookingmu kemungkinan berubah, tergantung pada rekomendasi dokter saat konsultasi di klinik.")
        },
        content = {
            Column (modifier = Modifier.verticalScroll(rememberScrollState())){
                // Retry repeats the initial fetch with the selectedDate passed to this composable,
                // not a date picked since.
                ErrorView(height = 120.dp, onRetry = {
                    model.fetchData(
                        clinicId = clinicId,
                        myCoordinate = latLng,
                        selectedDate = selectedDate
                    )
                })
            }
        },
        onDateSelected = { date ->
            model.getAvailableTimeSlot(clinicId, latLng, date, true)
            onSelectDate.invoke(date)
        }
    )
}
