/*
 * Supplies health plans by category and one plan's details through suspend fetches, plus a
 * synchronous read and write of the announcement flag.
 */
package com.elvarix.mobileandroid.data.repository.myplan

import com.elvarix.mobileandroid.swagger.models.HealthPlanDetailPayload
import com.elvarix.mobileandroid.swagger.models.HealthPlanPayload

interface HealthPlanDataSource {

    suspend fun getHealthPlans(category: String): List<HealthPlanPayload>

    suspend fun getHealthPlanDetails(id: String): HealthPlanDetailPayload

    fun setShowHealthPlanAnnouncement(isAlreadyShown: Boolean)

    fun getShowHealthPlanAnnouncement(): Boolean

}
