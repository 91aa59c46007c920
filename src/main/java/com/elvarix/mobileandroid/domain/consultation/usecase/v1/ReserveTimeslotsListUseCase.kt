/*
 * Reserves a doctor's availability slot at a clinic through ConsultationRepository, as a cold flow
 * that emits Loading and then Success with the returned ReserveTimeslotEntity.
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

class ReserveTimeslotsListUseCase @Inject constructor(
    private val consultationRepository: ConsultationRepository
) : FlowUseCase<ReserveTimeslotsUseCaseParams, ReserveTimeslotEntity>(Dispatchers.IO) {

    /**
     * Each collection makes a fresh reservation call, and nothing is caught here, so a repository
     * failure ends the flow after Loading with no Success.
     */
    override fun execute(parameters: ReserveTimeslotsUseCaseParams): Flow<UseCaseResult<ReserveTimeslotEntity>> = flow {
        emit(UseCaseResult.Loading)

        val reserveTimeslotsEntity =  consultationRepository.reserveDoctorTimeslots(parameters)
        emit(UseCaseResult.Success(reserveTimeslotsEntity))

    }
}
