/*
 * Wraps the repository's appointment-booking call in a cold flow typed for FlowUseCase, passing
 * Dispatchers.IO to that base class; each collection emits Loading, makes one call, then emits
 * Success holding the returned order.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetVaccineAppointmentUseCase @Inject constructor(
    private val vaccineRepository: VaccineRepository
): FlowUseCase<SetVaccineAppointmentUseCase.Param, VaccineOrderEntity>(Dispatchers.IO) {

    data class Param(
        val orderId: String,
        val clinicId: String,
        val appointmentDateTime: String
    )

    /**
     * Nothing runs until the flow is collected, and each collection calls the repository again;
     * with no catch here, a thrown repository error ends the flow after Loading and no Success is
     * emitted.
     */
    override fun execute(parameters: Param): Flow<UseCaseResult<VaccineOrderEntity>> {
        return flow {
            emit(UseCaseResult.Loading)

            val response = vaccineRepository.setVaccineAppointment(
                orderId = parameters.orderId,
                clinicId = parameters.clinicId,
                appointmentDateTime = parameters.appointmentDateTime
            )

            emit(UseCaseResult.Success(response))
        }
    }
}
