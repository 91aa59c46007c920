/*
 * Declares the health plan data source: suspend lookups by category or by id, a read-write
 * announcement flag, and synchronous mock builders that return the same entity types.
 */
package com.elvarix.mobileandroid.domain.myplan

import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanEntity

interface HealthPlanRepository {
    suspend fun getHealthPlans(planCategory: String): List<HealthPlanEntity>
    suspend fun getHealthPlanDetails(id: String): HealthPlanDetailsEntity
    /**
     * Declared as var, so each implementation must support both reading and setting it.
     */
    var showHealthPlanAnnouncement: Boolean
    fun generateMockHealthPlans(planCategory: String): List<HealthPlanEntity>
    fun generateMockHealthPlanDetail(testSize: Int): HealthPlanDetailsEntity
}
