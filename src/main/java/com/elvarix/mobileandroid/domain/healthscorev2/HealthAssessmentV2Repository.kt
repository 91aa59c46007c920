/*
 * Suspend contract for fetching a health assessment result by code and for dropping its cached
 * copy.
 */
package com.elvarix.mobileandroid.domain.healthscorev2

import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity

interface HealthAssessmentV2Repository {
    suspend fun getHealthAssessmentResult(code: String): HealthAssessmentResultEntity
    suspend fun revokeHealthAssessmentCache(code: String)
}
