/*
 * Reschedules a vaccine order's appointment and yields the VaccineOrderEntity the repository
 * returns. The flow emits Loading before the repository call and Success after it. The call runs
 * only when the flow is collected, so each collection calls rescheduleVaccination again.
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

class RescheduleVaccineAppointmentUseCase @Inject constructor(
    private val vaccineRepository: VaccineRepository
) : FlowUseCase<RescheduleVaccineAppointmentUseCase.Param, VaccineOrderEntity>(Dispatchers.IO) {

    override fun execute(parameters: Param): Flow<UseCaseResult<VaccineOrderEntity>> {
        return flow {
            emit(UseCaseResult.Loading)
            val result = vaccineRepository.rescheduleVaccination(parameters.orderId, parameters.appointmentDateTime)
            emit(UseCaseResult.Success(result))
        }
    }

    /**
     * appointmentDateTime is a plain String that is passed through without parsing here.
     */
    data class Param(val orderId: String, val appointmentDateTime: String)
}
