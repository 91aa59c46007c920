/*
 * Implements the data source by passing plan fetches unchanged to HealthPlanService and keeping
 * the announcement flag in CommonSharedPreferences under one fixed key.
 */
package com.elvarix.mobileandroid.data.repository.myplan

import com.elvarix.mobileandroid.data.repository.myplan.remote.HealthPlanService
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.swagger.models.HealthPlanDetailPayload
import com.elvarix.mobileandroid.swagger.models.HealthPlanPayload
import javax.inject.Inject

class HealthPlanDataSourceImpl @Inject constructor(
    private val healthPlanService: HealthPlanService,
    private val commonSharedPreferences: CommonSharedPreferences
) : HealthPlanDataSource {

    override suspend fun getHealthPlans(category: String): List<HealthPlanPayload> {
        return healthPlanService.getHealthPlans(category)
    }

    override suspend fun getHealthPlanDetails(id: String): HealthPlanDetailPayload {
        return healthPlanService.getHealthPlanDetails(id)
    }

    override fun setShowHealthPlanAnnouncement(isAlreadyShown: Boolean) {
        // Stores the value exactly as passed, under the same key the getter reads.
        commonSharedPreferences.setBool(PREFERENCE_HEALTH_PLAN_ANNOUNCEMENT_SHOWN, isAlreadyShown)
    }

    override fun getShowHealthPlanAnnouncement(): Boolean {
        // Falls back to true when nothing has been stored yet, so true is reported until the first
        // set call.
        return commonSharedPreferences.getBool(PREFERENCE_HEALTH_PLAN_ANNOUNCEMENT_SHOWN, true)
    }

    companion object {

       /**
        * Changing this key orphans any stored value, and the getter would fall back to true again.
        */
       private const val PREFERENCE_HEALTH_PLAN_ANNOUNCEMENT_SHOWN = "preference_health_plan_announcement_shown"

    }

}
