/*
 * Contract for caching health assessment results by code. Each entry is stored with a language,
 * and reads return that language paired with the response form.
 */
package com.elvarix.mobileandroid.data.repository.healthscorev2.local

import com.elvarix.mobileandroid.data.repository.healthscorev2.model.HealthAssessmentResultResponse
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity

interface HealthAssessmentV2CacheDataSource {
    fun addItem(code: String, language: String, result: HealthAssessmentResultEntity)
    fun getItem(code: String): Pair<String, HealthAssessmentResultResponse>?
    fun removeItem(code: String)
}
