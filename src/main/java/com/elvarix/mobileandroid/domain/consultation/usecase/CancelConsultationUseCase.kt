/*
 * Cancels one consultation as a cold flow of results: collecting it emits Loading, asks the
 * repository to cancel the given id, then emits Success carrying Unit.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CancelConsultationUseCase @Inject constructor(
    private val consultationRepository: ConsultationRepository
) : FlowUseCase<String, Unit>(Dispatchers.IO) {

    override fun execute(consultationId: String): Flow<UseCaseResult<Unit>> {
        return flow {
            emit(UseCaseResult.Loading)

            // If this call throws, the exception leaves the flow right after Loading, so Success
            // is never emitted.
            consultationRepository.cancelConsultation(consultationId)

            emit(UseCaseResult.Success(Unit))
        }
    }
}
