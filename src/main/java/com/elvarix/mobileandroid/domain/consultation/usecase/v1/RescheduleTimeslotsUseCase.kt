/*
 * Moves an existing consultation to another availability slot through ConsultationRepository, as a
 * cold flow that emits Loading and then Success with the repository's ReserveTimeslotEntity.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import com.elvarix.mobileandroid.domain.consultation.entity.ReserveTimeslotEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RescheduleTimeslotsUseCase @Inject constructor(
    private val consultationRepository: ConsultationRepository
) : FlowUseCase<RescheduleTimeslotsUseCaseParams, ReserveTimeslotEntity>(Dispatchers.IO) {

    /**
     * The repository call runs only when the flow is collected, and this block catches nothing, so
     * an exception ends the flow after Loading.
     */
    override fun execute(parameters: RescheduleTimeslotsUseCaseParams): Flow<UseCaseResult<ReserveTimeslotEntity>> = flow {
        emit(UseCaseResult.Loading)

        val reserveTimeslotsEntity =  consultationRepository.rescheduleDoctorTimeslots(parameters)
        emit(UseCaseResult.Success(reserveTimeslotsEntity))

    }
}
