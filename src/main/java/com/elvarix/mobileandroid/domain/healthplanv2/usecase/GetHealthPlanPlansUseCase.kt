/*
 * Fetches the health plan plans as a flow that emits Loading first, then Success wrapping whatever
 * the repository returns; the injected dispatcher is handed to the FlowUseCase base rather than
 * kept here.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanPlansEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * UseCase to fetch the health plan plans from the repository.
 */
class GetHealthPlanPlansUseCase @Inject constructor(
    private val healthPlanV2Repository: HealthPlanV2Repository,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, DataEntity<HealthPlanPlansEntity>>(
    ioDispatcher,
) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<DataEntity<HealthPlanPlansEntity>>> = flow {
        // Emitted before the repository call, so collectors see Loading while that call is still
        // pending.
        emit(UseCaseResult.Loading)
        // The Unit parameter is ignored, since the repository call takes no arguments.
        val result = healthPlanV2Repository.getHealthPlanPlans()
        emit(UseCaseResult.Success(result))
    }
}
