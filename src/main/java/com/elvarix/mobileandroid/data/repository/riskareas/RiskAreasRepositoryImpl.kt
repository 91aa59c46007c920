/*
 * Implements the domain risk-area repository by fetching the list from the remote service and
 * turning each response item into a domain entity.
 */
package com.elvarix.mobileandroid.data.repository.riskareas

import com.elvarix.mobileandroid.data.repository.riskareas.remote.RiskAreasService
import com.elvarix.mobileandroid.domain.riskareas.RiskAreasRepository
import com.elvarix.mobileandroid.domain.riskareas.entity.RiskAreaEntity

import javax.inject.Inject

class RiskAreasRepositoryImpl @Inject constructor(
    private val riskAreasService: RiskAreasService
) : RiskAreasRepository {

    /**
     * Items keep the order the service sends; sequence is copied, not used to sort.
     */
    override suspend fun getRiskAreas(): List<RiskAreaEntity> =
        riskAreasService.getRiskAreas().map { RiskAreaEntity(it.id, it.name, it.image, it.sequence) }
}
