/*
 * Records the health plan's first visit through the repository; the base class is given the IO
 * dispatcher.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 *  Use case to set the first visit of the health plan.
 * */
class SetFirstVisitHealthPlanUseCase @Inject constructor(
    private val healthPlanV2Repository: HealthPlanV2Repository,
) : CoroutineUseCase<Unit, Unit>(Dispatchers.IO) {
    /**
     * The Unit parameter carries nothing and the call returns no value.
     */
    override suspend fun execute(parameters: Unit) {
        healthPlanV2Repository.setFirstVisitHealthPlan()
    }
}
