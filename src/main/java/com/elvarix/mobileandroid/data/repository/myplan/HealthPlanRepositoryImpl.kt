/*
 * Implements the domain HealthPlanRepository on top of HealthPlanDataSource. Each fetch passes
 * through to the data source and converts the swagger payloads to domain entities: plan list items
 * with toHealthPlan and plan details with toHealthPlanDetailsEntity. The announcement property
 * holds no state of its own.
 */
package com.elvarix.mobileandroid.data.repository.myplan

import com.elvarix.mobileandroid.data.repository.myplan.model.toHealthPlan
import com.elvarix.mobileandroid.domain.myplan.HealthPlanRepository
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanEntity
import javax.inject.Inject

class HealthPlanRepositoryImpl @Inject constructor(
    private val healthPlanDataSource: HealthPlanDataSource
) : HealthPlanRepository {

    override suspend fun getHealthPlans(planCategory: String): List<HealthPlanEntity> {
        return healthPlanDataSource.getHealthPlans(planCategory)
            .map { it.toHealthPlan() }
    }

    override suspend fun getHealthPlanDetails(id: String): HealthPlanDetailsEntity {
        return healthPlanDataSource.getHealthPlanDetails(id)
            .toHealthPlanDetailsEntity()
    }

    /**
     * Reads and writes go straight to the data source, so the getter reports the stored
     * preference, which is true until something has been set.
     */
    override var showHealthPlanAnnouncement: Boolean
        get() = healthPlanDataSource.getShowHealthPlanAnnouncement()
        set(isAlreadyShown) {
            healthPlanDataSource.setShowHealthPlanAnnouncement(isAlreadyShown)
        }

    override fun generateMockHealthPlans(planCategory: String): List<HealthPlanEntity> {
        TODO("Not yet implemented")
    }

    override fun generateMockHealthPlanDetail(testSize: Int): HealthPlanDetailsEntity {
        TODO("Not yet implemented")
    }

}
