/*
 * Reloads time slots for the date at the current tab. It puts the UI into the loading state,
 * clears the selected time, and then asks the view model for slots using the doctor, location,
 * date and subscription.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.ConsultationPlanState
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.GetTimeUiState
import java.time.LocalDate

internal class ReloadTimeSlotsAction(
    private val viewModel: ConsultationPlanViewModel,
    private val consultationPlanState: ConsultationPlanState,
    private val listTabs: List<LocalDate>,
    private val selectedTime: MutableState<String>,
    private val latLong: MutableState<LatLng>,
    private val currentTab: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        viewModel.setUiState(GetTimeUiState.Loading)
        // Clearing before the fetch keeps a time picked from the earlier slot list from staying
        // selected against the newly loaded slots.
        setSelectedTime(selectedTime, "")
        viewModel.fetchDataTimeSlot(
            consultationPlanState.doctorId,
            getLatLong(latLong),
            listTabs[getCurrentTab(currentTab)],
            consultationPlanState.subscriptionId
        )
    }
}
