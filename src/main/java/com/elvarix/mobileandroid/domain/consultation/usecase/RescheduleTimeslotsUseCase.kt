/*
 * Reschedules a consultation's timeslot as a cold flow. It emits Loading, then calls the
 * repository's reschedule method and emits the reserved-timeslot result as Success.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase

import com.elvarix.mobileandroid.domain.consultation.usecase.v1.RescheduleTimeslotsUseCaseParams
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import com.elvarix.mobileandroid.domain.consultation.entity.ReserveTimeslotEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class RescheduleTimeslotsUseCase @Inject constructor(
    private val consultationRepository: ConsultationRepository
) : FlowUseCase<RescheduleTimeslotsUseCaseParams, ReserveTimeslotEntity>(Dispatchers.IO) {

  override fun execute(parameters: RescheduleTimeslotsUseCaseParams) =
      flow<UseCaseResult<ReserveTimeslotEntity>> {
        emit(UseCaseResult.Loading)
        // Nothing reaches the repository until the flow is collected. If this call throws, Success
        // is never emitted and the exception leaves the flow.
        val result = consultationRepository.rescheduleDoctorTimeslots(parameters)
        emit(UseCaseResult.Success(result))
      }
}
