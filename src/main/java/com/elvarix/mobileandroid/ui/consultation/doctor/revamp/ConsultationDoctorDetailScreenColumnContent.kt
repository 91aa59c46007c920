/*
 * Builds the padded, vertically scrolling body of the doctor detail screen, with a doctor card
 * section placed above a schedule section. Each State's value is read inside the returned
 * composable, so that content recomposes when the state changes. Clicks go through small
 * function-object classes that hold the view model, doctor id and location. Both retry paths
 * reload doctor detail for the currently selected date, and slot or date picks go to
 * setSelectedSchedule and setSelectedDate.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager

import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotResultEntity
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a content lambda instead of emitting UI directly, so a parent that supplies
 * PaddingValues can call it later; nothing is composed until that lambda runs.
 */
@Composable
internal fun ConsultationDoctorDetailScreenColumnContent(
    fragmentManager: FragmentManager,
    state: State<UIState<ConsultationTimeSlotResultEntity>>,
    viewModel: ConsultationDoctorDetailViewModel,
    doctorId: String,
    location: ConsultationUserLocation?,
    stateSelectedDate: State<LocalDate?>,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    stateSelectedSchedule: State<ConsultationTimeSlotItemEntity?>,
    stateAvailableTimeSlot: State<UIState<List<ConsultationTimeSlotItemEntity>>>,
): @Composable (PaddingValues) -> Unit {
    // verticalScroll is applied before padding, so the incoming padding sits inside the scrolled
    // content and scrolls with it.
    return { padding ->
        Column(
            modifier =
                Modifier
                    .verticalScroll(
                        state = rememberScrollState(),
                    ).padding(padding),
        ) {
            // The card's retry reloads the whole doctor detail, not just the card, and uses the
            // date selected at click time.
            DoctorCardSection(
                state = state.value,
                onClickRetry =
                    DoctorCardSelectAction(
                        viewModel = viewModel,
                        doctorId = doctorId,
                        location = location,
                        stateSelectedDate = stateSelectedDate,
                    ),
                onShowDialog = DoctorCardSheetAction(coroutineScope = coroutineScope, sheetState = sheetState),
            )
            // The schedule section gets plain values read from each State, so a new date, chosen
            // slot or slot list recomposes this part.
            DoctorScheduleSection(
                stateSelectedDate = stateSelectedDate.value,
                stateSelectedSchedule = stateSelectedSchedule.value,
                stateAvailableTimeSlot = stateAvailableTimeSlot.value,
                fragmentManager = fragmentManager,
                onClickRetry =
                    DoctorScheduleRetryAction(
                        viewModel = viewModel,
                        doctorId = doctorId,
                        location = location,
                        stateSelectedDate = stateSelectedDate,
                    ),
                onClickSchedule = DoctorScheduleSelectAction(viewModel = viewModel, doctorId = doctorId, location = location),
                onSelectDate = DoctorScheduleDateAction(viewModel = viewModel),
            )
        }
    }
}

/**
 * Reads stateSelectedDate when invoked, not when built, so a retry after a date change asks for
 * the new date; with no date selected it sends an empty date string.
 */
private class DoctorScheduleRetryAction(
    private val viewModel: ConsultationDoctorDetailViewModel,
    private val doctorId: String,
    private val location: ConsultationUserLocation?,
    private val stateSelectedDate: State<LocalDate?>,
) : () -> Unit {
    override fun invoke() {
        viewModel.getDetailDoctor(
            doctorId = doctorId,
            location = location,
            date = stateSelectedDate.value?.formatToOnlyDate().orEmpty(),
        )
    }
}

/**
 * ModalBottomSheetState.show is a suspend function, so the click launches it in the given scope
 * and returns before the sheet finishes showing.
 */
private class DoctorCardSheetAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { sheetState.show() }
    }
}

/**
 * Serves as the card's retry and makes the same getDetailDoctor call as the schedule retry, with
 * the date read at click time.
 */
private class DoctorCardSelectAction(
    private val viewModel: ConsultationDoctorDetailViewModel,
    private val doctorId: String,
    private val location: ConsultationUserLocation?,
    private val stateSelectedDate: State<LocalDate?>,
) : () -> Unit {
    override fun invoke() {
        viewModel.getDetailDoctor(
            doctorId = doctorId,
            location = location,
            date = stateSelectedDate.value?.formatToOnlyDate().orEmpty(),
        )
    }
}

/**
 * Sends the tapped slot to setSelectedSchedule, together with the doctorId and location held since
 * construction.
 */
private class DoctorScheduleSelectAction(
    private val viewModel: ConsultationDoctorDetailViewModel,
    private val doctorId: String,
    private val location: ConsultationUserLocation?,
) : (ConsultationTimeSlotItemEntity) -> Unit {
    override fun invoke(slot: ConsultationTimeSlotItemEntity) {
        viewModel.setSelectedSchedule(slot, doctorId, location)
    }
}

/**
 * Forwards a picked date to setSelectedDate and starts no fetch itself.
 */
private class DoctorScheduleDateAction(
    private val viewModel: ConsultationDoctorDetailViewModel,
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        viewModel.setSelectedDate(date)
    }
}
