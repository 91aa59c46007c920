/*
 * Returns the repository's answer to whether this is the first visit to the health plan, taking no
 * input and passing Dispatchers.IO to CoroutineUseCase.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class GetFirstVisitHealthPlanUseCase @Inject constructor(
    private val healthPlanV2Repository: HealthPlanV2Repository
) : CoroutineUseCase<Unit, Boolean>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): Boolean {
        return healthPlanV2Repository.isFirstVisitHealthPlan()
    }

}
