/*
 * Sends updated consultation details to ConsultationRepository in a cold flow that emits Loading,
 * then Success(Unit) once the update call returns.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateConsultationDetailsUseCase @Inject constructor(
    private val consultationRepository: ConsultationRepository
) : FlowUseCase<UpdateConsultationDetailsUseCaseParams, Unit>(Dispatchers.IO) {

    override fun execute(parameters: UpdateConsultationDetailsUseCaseParams): Flow<UseCaseResult<Unit>> = flow {
        emit(UseCaseResult.Loading)
         // Any value this call returns is dropped, so Success carries only Unit, and an exception
         // here stops the flow before Success.
         consultationRepository.updateConsultationDetails(parameters)
        emit(UseCaseResult.Success(Unit))

    }
}
