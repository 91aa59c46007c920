/*
 * Produces a cold flow that first reports loading and then one detail entity for the requested id.
 * Depending on the request's isHealthPlan flag, the entity comes from either the lab test
 * repository call or the health plan one. Dispatchers.IO is handed to FlowUseCase.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelDetailEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelDetailRequestEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTestAndPanelDetailUseCase @Inject constructor(
    private val testAndPanelRepository: TestAndPanelRepository
): FlowUseCase<TestAndPanelDetailRequestEntity, TestAndPanelDetailEntity>(
    Dispatchers.IO
) {
    override fun execute(parameters: TestAndPanelDetailRequestEntity): Flow<UseCaseResult<TestAndPanelDetailEntity>> =
        flow {
            emit(UseCaseResult.Loading)
            emit(
                UseCaseResult.Success(
                    if(!parameters.isHealthPlan) {
                        testAndPanelRepository.getLabTestDetail(id = parameters.id)
                    } else {
                        testAndPanelRepository.getHealthPlanLabTestDetail(id = parameters.id)
                    }
                )
            )
        }
}
