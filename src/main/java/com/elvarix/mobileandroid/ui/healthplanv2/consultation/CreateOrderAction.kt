/*
 * Builds and submits a consultation order when invoked. It takes the date from listTabs at the
 * current tab index and formats it as yyyy-MM-dd. It then passes that date, the doctor id, the
 * selected time, the location and one time slot to getConsultationOrderParams. The result goes to
 * viewModel.createConsultationOrder.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotResultEntity
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.ConsultationPlanState
import com.elvarix.mobileandroid.utils.toStringFormat
import java.time.LocalDate

internal class CreateOrderAction(
    private val listTabs: List<LocalDate>,
    private val viewModel: ConsultationPlanViewModel,
    private val consultationPlanState: ConsultationPlanState,
    private val dataConsultation: ConsultationTimeSlotResultEntity,
    private val timeSlots: List<ConsultationTimeSlotItemEntity>,
    private val currentTab: MutableState<Int>,
    private val selectedTime: MutableState<String>,
    private val latLong: MutableState<LatLng>
) : () -> Unit {
    override fun invoke() {
        // currentTab must be a valid index into listTabs: with three tabs, index 2 gives the third
        // date, and index 3 throws before any order is sent.
        val date = getCurrentTab(currentTab).let {
            listTabs[it].toStringFormat("yyyy-MM-dd")
        }

        // If timeSlots is empty, the order uses ConsultationTimeSlotItemEntity.DEFAULT instead of
        // indexing an empty list; otherwise only the first slot is passed, whatever time was
        // selected.
        viewModel.createConsultationOrder(
            getConsultationOrderParams(
                correctDoctorId = consultationPlanState.doctorId,
                dataConsultation = dataConsultation,
                dateDayCalendar = date,
                selectedTime = getSelectedTime(selectedTime),
                latLong = getLatLong(latLong),
                timeSlots = if (timeSlots.isNotEmpty()) timeSlots[0] else ConsultationTimeSlotItemEntity.DEFAULT,
                timeSlotState = consultationPlanState
            )
        )
    }
}
