/*
 * Submits a lab-test request body to the health-plan repository and reports progress as a flow:
 * Loading first, then Success wrapping the repository's returned entity. The dispatcher is
 * injected and passed straight to FlowUseCase.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.labtest.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.HealthPlanLabTestRepository
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity.GetHealthPlanLabTestBodyEntity
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity.GetHealthPlanLabTestEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHealthPlanLabTestUseCase @Inject constructor(
    private val healthPlanLabTestRepository: HealthPlanLabTestRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetHealthPlanLabTestBodyEntity, GetHealthPlanLabTestEntity>(dispatcher) {

    override fun execute(parameters: GetHealthPlanLabTestBodyEntity): Flow<UseCaseResult<GetHealthPlanLabTestEntity>> =
        flow {
            emit(UseCaseResult.Loading)
            // The body entity goes to the repository unchanged; if submitLabTest throws, no
            // Success follows the Loading.
            val result = healthPlanLabTestRepository.submitLabTest(
                parameters
            )
            emit(UseCaseResult.Success(result))
        }
}
