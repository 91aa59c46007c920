/*
 * Writes the showHealthPlanAnnouncement flag on HealthPlanRepository, the same property that
 * GetHealthPlanAnnouncementShownUseCase reads, handing Dispatchers.IO to the CoroutineUseCase
 * base.
 */
package com.elvarix.mobileandroid.domain.myplan.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.myplan.HealthPlanRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class UpdateHealthPlanAnnouncementShownUseCase @Inject constructor(
    private val healthPlanRepository: HealthPlanRepository
) : CoroutineUseCase<Boolean, Unit>(Dispatchers.IO) {
    /**
     * Stores the given Boolean unchanged and returns Unit.
     */
    override suspend fun execute(parameters: Boolean) {
        healthPlanRepository.showHealthPlanAnnouncement = parameters
    }
}
