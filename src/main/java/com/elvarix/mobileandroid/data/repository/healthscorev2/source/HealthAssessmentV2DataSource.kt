/*
 * Abstracts how a health assessment result entity is obtained for a given survey code.
 */
package com.elvarix.mobileandroid.data.repository.healthscorev2.source

import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity

interface HealthAssessmentV2DataSource {
    suspend fun getHealthAssessmentResult(code: String): HealthAssessmentResultEntity
}
