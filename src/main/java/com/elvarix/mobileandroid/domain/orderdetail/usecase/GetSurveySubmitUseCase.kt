/*
 * Submits a survey. The request entity is stamped with the patient id from the profile repository,
 * then a cold flow emits Loading, posts the request through the order detail repository and emits
 * Success with the submit result.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveySubmitRequestEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveySubmitResultEntity
import com.elvarix.mobileandroid.domain.profile.ProfileRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSurveySubmitUseCase @Inject constructor(
    private val orderDetailRepository: OrderDetailRepository,
    private val profileRepository: ProfileRepository,
) : FlowUseCase<SurveySubmitRequestEntity, SurveySubmitResultEntity>(Dispatchers.IO) {
    override fun execute(parameters: SurveySubmitRequestEntity): Flow<UseCaseResult<SurveySubmitResultEntity>> {
        // This runs eagerly when execute is called, before and outside the flow. The caller's
        // request object is therefore changed even if the flow is never collected.
        parameters.patientId = profileRepository.getPatientId()
        return flow {
            emit(UseCaseResult.Loading)
            val data = orderDetailRepository.postSurveySubmit(parameters)
            emit(UseCaseResult.Success(data))
        }
    }
}
