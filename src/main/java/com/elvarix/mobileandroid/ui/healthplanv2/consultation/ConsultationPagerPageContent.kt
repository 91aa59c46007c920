/*
 * Renders one page of the consultation time pager from the date tabs, the current tab and shared
 * time and location state. A page draws content only when its index matches currentTab. It then
 * hands BodySection the first filtered group's timeslots and callbacks built around the shared
 * MutableState holders.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationAvailableTimeSlotEntity
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.ConsultationPlanState
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.GetTimeUiState

import java.time.LocalDate

@OptIn(ExperimentalPagerApi::class)
internal class ConsultationPagerPageContent(
    private val filterAvailableTimeslots: List<ConsultationAvailableTimeSlotEntity>,
    private val selectedTime: MutableState<String>,
    private val currentTab: MutableState<Int>,
    private val uiClinicState: State<GetTimeUiState>,
    private val viewModel: ConsultationPlanViewModel,
    private val consultationPlanState: ConsultationPlanState,
    private val listTabs: List<LocalDate>,
    private val latLong: MutableState<LatLng>
) {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // Only the currently selected tab renders its content.
        if (page == currentTab.value) {
            val clinicState = uiClinicState.value

            // With no filtered entries an empty slot list is passed, so the index-0 read below
            // never runs on an empty list.
            val listTimeSlots = if (filterAvailableTimeslots.isEmpty()) {
                listOf()
            } else {
                // Only the first entry's timeslots are shown; any further entries in the filtered
                // list are not read here.
                filterAvailableTimeslots[0].timeslots
            }

            BodySection(
                state = clinicState,
                selectedTime = selectedTime.value,
                list = listTimeSlots,
                onSelectTime = remember(selectedTime) { TimeSlotPicked(selectedTime) },
                onLoadingAction = remember(selectedTime) { ClearSelectedTimeAction(selectedTime) },
                onClickTryAgain = ReloadTimeSlotsAction(
                    viewModel,
                    consultationPlanState,
                    listTabs,
                    selectedTime,
                    latLong,
                    currentTab
                )
            )
        }
    }
}
