/*
 * Reads the stored showHealthPlanAnnouncement flag from HealthPlanRepository as a suspend use
 * case, handing Dispatchers.IO to the CoroutineUseCase base.
 */
package com.elvarix.mobileandroid.domain.myplan.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.myplan.HealthPlanRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class GetHealthPlanAnnouncementShownUseCase @Inject constructor(
    private val healthPlanRepository: HealthPlanRepository
) : CoroutineUseCase<Unit, Boolean>(Dispatchers.IO) {
    /**
     * Takes no input and returns the repository value as is, with no default or caching here.
     */
    override suspend fun execute(parameters: Unit): Boolean {
        return healthPlanRepository.showHealthPlanAnnouncement
    }
}
