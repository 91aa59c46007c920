/*
 * Keeps survey template details in memory per code, in insertion order; re-adding a code replaces
 * its entry, getItem gives null when absent, and clearItems empties everything.
 */
package com.elvarix.mobileandroid.data.repository.healthscore.local.inmemory

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyTemplateInfo
import javax.inject.Inject

class HealthAssessmentTemplateCachedStorage @Inject constructor(){

    private val assessmentTemplateMap = LinkedHashMap<String, SurveyTemplateInfo>()

    fun addOrUpdateItem(code: String, detail: SurveyTemplateInfo){
        assessmentTemplateMap[code] = detail
    }

    fun getItem(code: String): SurveyTemplateInfo? {
        return assessmentTemplateMap[code]
    }
    fun clearItems(){
        assessmentTemplateMap.clear()
    }
}
