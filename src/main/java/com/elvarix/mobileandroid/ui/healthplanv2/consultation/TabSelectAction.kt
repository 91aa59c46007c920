/*
 * Handles a tap on a date tab. If permission is recorded as granted, it stores the tab index, sets
 * the date picker to that tab's date, clears the chosen time, shows the loading state and requests
 * slots for the new date. Otherwise it only launches the permission request, and the tab, picker
 * and slots stay as they were.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.ConsultationPlanState
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.GetTimeUiState
import com.elvarix.mobileandroid.utils.toDate
import java.time.LocalDate
import java.util.Date

internal class TabSelectAction(
    private val listTabs: List<LocalDate>,
    private val viewModel: ConsultationPlanViewModel,
    private val consultationPlanState: ConsultationPlanState,
    private val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val multiplePermissionString: Array<String>,
    private val isPermissionGranted: MutableState<Boolean>,
    private val currentTab: MutableState<Int>,
    private val selectedDatePicker: MutableState<Date>,
    private val selectedTime: MutableState<String>,
    private val latLong: MutableState<LatLng>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (getPermissionGranted(isPermissionGranted)) {
            setCurrentTab(currentTab, index)
            // Both the picker date and the fetch read from listTabs. An index outside its range
            // throws here, after currentTab has already been changed, and no fetch is made.
            setSelectedDatePicker(
                selectedDatePicker,
                listTabs[getCurrentTab(currentTab)].toDate()
            )
            // The earlier time belongs to another day's slots, so it is cleared before the loading
            // state and the new request.
            setSelectedTime(selectedTime, "")
            viewModel.setUiState(GetTimeUiState.Loading)
            viewModel.fetchDataTimeSlot(
                consultationPlanState.doctorId,
                getLatLong(latLong),
                listTabs[index],
                consultationPlanState.subscriptionId
            )
        } else {
           launcher.launch(multiplePermissionString)
        }
    }
}
