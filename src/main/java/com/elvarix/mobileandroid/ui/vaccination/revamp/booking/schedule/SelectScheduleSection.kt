/*
 * Shows a clinic's bookable time slots for one date and lets the user pick a date and a slot. It
 * reads the picker state from SelectScheduleSection's view model and starts a fetch when the
 * section first enters composition. SchedulePickerView then shows a success, loading, empty or
 * error layout depending on that state. A chosen slot and a changed date are passed up through the
 * two callbacks, so the caller owns the current selection.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.schedule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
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
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.PopupAlert
import com.elvarix.mobileandroid.ui.picker.SchedulePickerView
import com.elvarix.mobileandroid.ui.picker.TimePicker
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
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
    // Each new state the view model emits recomposes the section, and the collection follows the
    // lifecycle.
    val state by model.state.collectAsStateLifecycleAware()

    // The Unit key makes this fetch run once per entry into composition, not again when clinicId,
    // latLng or selectedDate change. Later date changes reload through the picker's onSelectDate
    // callback instead.
    LaunchedEffect(Unit) {
        model.fetchData(
            clinicId = clinicId,
            latLng = latLng,
            date = selectedDate
        )
    }

    Column(modifier = Modifier.padding(16.dp).fillMaxSize()) {
        Text(
            text = "Silahkan Pilih Jadwal :",
            style = MaterialTheme.typography.subtitle1,
        )
        // The latest selectable date is today plus two days, so on the 10th the last choice is the
        // 12th. Picking a date first asks the model for that date's slots, with true as the last
        // argument, and then reports the date to the caller.
        SchedulePickerView(
            fragmentManager = fragmentManager,
            selectedDate = selectedDate,
            maximumDate = LocalDate.now().plusDays(2),
            state = state,
            successContent = { data ->
                Card(
                    shape = RoundedCornerShape(8.dp),
                    elevation = 5.dp
                ) {
                    // A chip is highlighted when the caller's entity equals its item. A tapped
                    // chip's id is looked up in data; the first match is passed to
                    // onSelectSchedule, and an id with no match does nothing.
                    TimePicker(
                        modifier = Modifier
                            .padding(16.dp),
                        spacing = 12.dp,
                        items = data
                    ) { item ->
                        ChipSelector(
                            id = item.scheduleDocId,
                            text = item.timeStart,
                            isSelected = entity == item
                        ) { selectedItemId ->
                            data.find { it.scheduleDocId == selectedItemId }?.let { selectedItem ->
                                onSelectSchedule.invoke(selectedItem)
                            }
                        }
                    }
                }
            },
            loadingContent = {
                CircularProgressIndicator()
            },
            emptyContent = {
                EmptyView(
                    description = UiText.StringResource(R.string.vaccination_timeslot_empty_result),
                    image = R.drawable.bg_not_found,
                    imageMaxWidth = 120.dp,
                )
            },
            errorContent = {
                Column (modifier = Modifier.verticalScroll(rememberScrollState())){
                    // Retry repeats the first fetch with the clinic, location and selectedDate
                    // values passed to this composition.
                    ErrorView(imageMaxWidth = 120.dp, onClickAction = {
                        model.fetchData(
                            clinicId = clinicId,
                            latLng = latLng,
                            date = selectedDate
                        )
                    })
                }
            },
            onSelectDate = { date ->
                model.getAvailableTimeSlot(clinicId, latLng, date, true)
                onSelectDate.invoke(date)
            }
        )
        // The alert sits below the picker in every state: success, loading, empty and error.
        PopupAlert(title = "Jadwal bookingmu kemungkinan berubah, tergantung pada rekomendasi dokter saat konsultasi di klinik.")
    }
}
