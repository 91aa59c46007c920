/*
 * Holds survey results in memory by code, in insertion order; adding an existing code overwrites
 * its result, and getItem returns null for unknown codes.
 */
package com.elvarix.mobileandroid.data.repository.healthscore.local.inmemory

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyResult
import javax.inject.Inject

class HealthAssessmentResultCachedStorage @Inject constructor(){

    private val assessmentResultMap = LinkedHashMap<String, SurveyResult>()

    fun addOrUpdateItem(code: String, result: SurveyResult){
        assessmentResultMap[code] = result
    }

    fun getItem(code: String): SurveyResult? {
        return assessmentResultMap[code]
    }
    fun clearItems(){
        assessmentResultMap.clear()
    }
}
