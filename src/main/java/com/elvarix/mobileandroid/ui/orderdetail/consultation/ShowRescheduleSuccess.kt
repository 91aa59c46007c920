/*
 * Builds a reschedule-success summary from the consultation order detail, stores it in the
 * ConsultationSuccessViewModel, then navigates to the reschedule destination with isFromMyOrders
 * set. The start time is split into a date and a local time, then recombined. Both parts go with
 * the doctor and amount fields into a ConsultationSuccessConsultant, which becomes the summary's
 * content. The summary's button runs ConsultationSuccessSummaryAction.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

import android.content.Context

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.orderdetail.entity.ConsultationOrderDetailEntity
import com.elvarix.mobileandroid.ui.orderdetail.OrderDetailFragmentDirections
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessConsultant
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessSummary
import com.elvarix.mobileandroid.ui.payment.success.ConsultationSuccessViewModel
import com.elvarix.mobileandroid.utils.convertUtcToLocalTime
import com.elvarix.mobileandroid.utils.toLocalDate
import com.elvarix.mobileandroid.utils.toLocalDateTime

import java.time.LocalDateTime

class ShowRescheduleSuccess(private val state: OrderDetailState<ConsultationOrderDetailEntity>, private val context: Context, private val consultationSuccessViewModel: ConsultationSuccessViewModel, private val navController: NavController): () -> Unit {
    override fun invoke() {
        state.orderDetail.also { consultationDetail ->
            val date = consultationDetail.consultationStartTimeUtc.toLocalDate()
            val time = consultationDetail.consultationStartTimeUtc.toLocalDateTime().convertUtcToLocalTime()
            // Recombines the separately derived date and time into one LocalDateTime, and keeps
            // each part as consultationDate and consultationTime.
            LocalDateTime.of(date, time).also { dateTime ->
                with(consultationDetail) {
                    // isInClinicConsultation is true only when consultationType matches IN_CLINIC
                    // exactly, with case counted; any other value, including lowercase, gives
                    // false.
                    ConsultationSuccessConsultant(
                        consultationId = consultationId,
                        doctorId = doctorId,
                        doctorName = doctorName,
                        isInClinicConsultation = consultationType == "IN_CLINIC",
                        totalAmount = totalAmount,
                        consultationDateTime = dateTime,
                        consultationDate = date,
                        consultationTime = time
                    )
                }.let { recommendedDoctor ->
                    ConsultationSuccessSummary(
                        title = context.getString(R.string.my_orders_consultation_reschedule_successful_title).uppercase(),
                        description = context.getString(R.string.my_orders_consultation_reschedule_successful_description),
                        content = context.getString(R.string.my_orders_consultation_reschedule_successful_content),
                        consultationEntity = recommendedDoctor,
                        onButtonClicked = ConsultationSuccessSummaryAction(navController, consultationDetail)
                    )
                }.also { consultationSuccessViewModel.setConsultationSuccessSummary(it) }
            }
        }
        // Navigation runs after the summary is stored, so the view model already holds it when the
        // destination opens.
        navController.navigate(
            OrderDetailFragmentDirections.actionRescheduleConsultationToConsultationReschedule(isFromMyOrders = true)
        )
    }

}
