/*
 * Creates a consultation order and reports progress as a flow: collecting it emits Loading, passes
 * the parameters unchanged to the repository, then emits Success wrapping the order entity the
 * repository returns. Dispatchers.IO is handed to the FlowUseCase base class.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase

import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCaseParams
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationOrderEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateConsultationOrderUseCase @Inject constructor(
    private val consultationRepository: ConsultationRepository
) : FlowUseCase<CreateConsultationOrderUseCaseParams, ConsultationOrderEntity>(Dispatchers.IO) {

    override fun execute(parameters: CreateConsultationOrderUseCaseParams): Flow<UseCaseResult<ConsultationOrderEntity>> {
        return flow {
            emit(UseCaseResult.Loading)

            // A failure here propagates out of the flow after Loading, so no Success value is
            // emitted.
            val consultationOrder = consultationRepository.createConsultationOrder(parameters)
            emit(UseCaseResult.Success(consultationOrder))
        }
    }
}
