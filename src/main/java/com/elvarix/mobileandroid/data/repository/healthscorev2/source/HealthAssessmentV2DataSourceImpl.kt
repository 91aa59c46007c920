/*
 * Fetches a health assessment result through the Retrofit service and maps the network response to
 * the domain entity, so callers receive the entity instead of the response model.
 */
package com.elvarix.mobileandroid.data.repository.healthscorev2.source

import com.elvarix.mobileandroid.data.repository.healthscorev2.model.toEntity
import com.elvarix.mobileandroid.data.repository.healthscorev2.remote.HealthAssessmentV2Service
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity

import javax.inject.Inject

class HealthAssessmentV2DataSourceImpl @Inject constructor(
    private val healthAssessmentV2Service: HealthAssessmentV2Service
) : HealthAssessmentV2DataSource {

    override suspend fun getHealthAssessmentResult(code: String): HealthAssessmentResultEntity {
        // There is no try/catch here, so any exception from the network call reaches the caller
        // unchanged.
        return healthAssessmentV2Service.getSurveyResult(code).toEntity()
    }
}
