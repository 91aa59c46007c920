/*
 * Keeps assessment results in a plain mutable map owned by this instance, so entries last only as
 * long as the injected object and are never persisted.
 */
package com.elvarix.mobileandroid.data.repository.healthscorev2.local

import com.elvarix.mobileandroid.data.repository.healthscorev2.model.HealthAssessmentResultResponse
import javax.inject.Inject

class HealthAssessmentV2CacheStorage @Inject constructor() {
    private val healthAssessmentResult: MutableMap<String, Pair<String, HealthAssessmentResultResponse>> =
        mutableMapOf()

    fun add(code: String, result: Pair<String, HealthAssessmentResultResponse>) {
        // Replaces any earlier entry for the same code.
        healthAssessmentResult[code] = result
    }

    fun get(code: String): Pair<String, HealthAssessmentResultResponse>? {
        return healthAssessmentResult[code]
    }

    fun remove(code: String) {
        healthAssessmentResult.remove(code)
    }
}
