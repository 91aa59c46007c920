/*
 * Declares a domain contract with one suspending call that takes a lab test request body and
 * returns the result entity.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.labtest

import com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity.GetHealthPlanLabTestBodyEntity
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity.GetHealthPlanLabTestEntity

interface HealthPlanLabTestRepository {
    suspend fun submitLabTest(
        request: GetHealthPlanLabTestBodyEntity
    ): GetHealthPlanLabTestEntity
}
