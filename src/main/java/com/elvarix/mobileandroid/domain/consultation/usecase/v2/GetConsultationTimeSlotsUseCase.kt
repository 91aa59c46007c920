/*
 * Requests in-consultation time slots from the V2 repository as a flow of use-case results. Unlike
 * the doctor-list use case, the dispatcher is injected, and the request entity itself serves as
 * the parameter type.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v2

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.ConsultationV2Repository
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotRequestEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotResultEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetConsultationTimeSlotsUseCase @Inject constructor(
    private val consultationV2Repository: ConsultationV2Repository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<ConsultationTimeSlotRequestEntity, ConsultationTimeSlotResultEntity>(ioDispatcher) {

    override fun execute(parameters: ConsultationTimeSlotRequestEntity): Flow<UseCaseResult<ConsultationTimeSlotResultEntity>> =
        flow {
            // Loading comes first. Success follows only once getInConsultationTimeSlots returns,
            // and an exception from it propagates unwrapped.
            emit(UseCaseResult.Loading)
            emit(
                UseCaseResult.Success(
                    consultationV2Repository.getInConsultationTimeSlots(parameters)
                )
            )
        }
}
