/*
 * Adapts the cache contract onto HealthAssessmentV2CacheStorage. Writes convert the domain entity
 * with toResponse and store it beside the language, while reads and removals pass the code
 * straight through.
 */
package com.elvarix.mobileandroid.data.repository.healthscorev2.local

import com.elvarix.mobileandroid.data.repository.healthscorev2.model.HealthAssessmentResultResponse
import com.elvarix.mobileandroid.data.repository.healthscorev2.model.toResponse
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity

class HealthAssessmentV2CacheDataSourceImpl(
    private val healthAssessmentV2CacheStorage: HealthAssessmentV2CacheStorage
) : HealthAssessmentV2CacheDataSource {
    override fun addItem(code: String, language: String, result: HealthAssessmentResultEntity) {
        healthAssessmentV2CacheStorage.add(code, Pair(language, result.toResponse()))
    }

    override fun getItem(
        code: String
    ): Pair<String, HealthAssessmentResultResponse>? {
        // Returns null when nothing is stored under the code; a caller that needs an entity must
        // map the response back itself.
        return healthAssessmentV2CacheStorage.get(code)
    }

    override fun removeItem(code: String) {
        healthAssessmentV2CacheStorage.remove(code)
    }
}
