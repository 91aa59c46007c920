/*
 * Suspending source from which the risk-areas use case reads its list.
 */
package com.elvarix.mobileandroid.domain.riskareas

import com.elvarix.mobileandroid.domain.riskareas.entity.RiskAreaEntity

interface RiskAreasRepository {
    suspend fun getRiskAreas(): List<RiskAreaEntity>
}
