/*
 * Submits a health plan lab test through the injected service. The domain body entity is first
 * mapped to the wire request, the service call is awaited, and the wire response is mapped back to
 * a domain entity for the caller.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.labtest

import com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.mapper.toEntity
import com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.mapper.toSubmitRequest
import com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.service.HealthPlanLabTestService
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.HealthPlanLabTestRepository
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity.GetHealthPlanLabTestBodyEntity
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity.GetHealthPlanLabTestEntity

import javax.inject.Inject

class HealthPlanLabTestRepositoryImpl @Inject constructor(
    private val healthPlanLabTestService: HealthPlanLabTestService
) : HealthPlanLabTestRepository {
    /**
     * Nothing here catches errors, so any exception from the service or a mapper reaches the
     * caller unchanged.
     */
    override suspend fun submitLabTest(request: GetHealthPlanLabTestBodyEntity): GetHealthPlanLabTestEntity {
        return healthPlanLabTestService.setHealthPlanLabTest(request.toSubmitRequest()).toEntity()
    }
}
