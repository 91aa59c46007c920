/*
 * Parses a backend assessment result with Gson and maps it through toEntity. The lower-case code
 * "heart" still resolves to AssessmentCode.HEART. The absent description, probable flag,
 * recommended tests and insight order fall back to empty, false, an empty list and 0. toResponse
 * followed by toEntity must give back an equal entity, which is the path a cached result takes
 * when read.
 */
package com.elvarix.mobileandroid.data.repository.healthscorev2.model

import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentCode
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentRisk
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The assessment result: the backend's result as the screen and the result cache read it. */
class HealthAssessmentResultMapperTest {

    @Test
    fun theCodeIsReadInAnyCaseAndMissingFieldsGetDefaults() {
        // The JSON leaves out description, probable, recommendedTests and the insight's
        // displayOrder, so the defaults checked below are exercised.
        val answer = """{"code":"heart","risk":"ABOVE_AVERAGE","riskTitle":"Above average","insights":[{"title":"Walk daily"}]}"""
        val result = Gson().fromJson(answer, HealthAssessmentResultResponse::class.java).toEntity()

        assertEquals(AssessmentCode.HEART, result.code)
        assertEquals(AssessmentRisk.ABOVE_AVERAGE, result.risk)
        assertEquals("", result.description)
        assertEquals(false, result.probable)
        assertEquals(emptyList<Any>(), result.recommendedTests)
        assertEquals("Walk daily", result.insights.single().title)
        assertEquals(0, result.insights.single().displayOrder)
        // Entity equality covers every field, so any field that toResponse drops or changes makes
        // this fail.
        assertEquals("the cached copy reads back the same", result, result.toResponse().toEntity())
    }
}
