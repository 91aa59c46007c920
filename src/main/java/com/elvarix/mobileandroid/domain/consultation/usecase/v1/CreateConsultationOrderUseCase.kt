/*
 * Creates a consultation order for the current patient. It stamps the patient ID from the profile
 * repository onto the parameters, then emits Loading followed by Success wrapping the entity the
 * repository returns.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationOrderEntity
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateConsultationOrderUseCase @Inject constructor(
    private val consultationRepository: ConsultationRepository,
    private val profileRepository: ProfileRepository
) : FlowUseCase<CreateConsultationOrderUseCaseParams, ConsultationOrderEntity>(Dispatchers.IO) {

    override fun execute(parameters: CreateConsultationOrderUseCaseParams): Flow<UseCaseResult<ConsultationOrderEntity>> {
        // Runs when execute is called, not when the flow is collected, and overwrites patientId on
        // the caller's parameters object.
        parameters.patientId = profileRepository.getPatientId()
        return flow {
            emit(UseCaseResult.Loading)
            // An exception here ends the flow after Loading, with no Success emitted.
            val entity = consultationRepository.createConsultationOrder(parameters)
            emit(UseCaseResult.Success(entity))
        }
    }
}
