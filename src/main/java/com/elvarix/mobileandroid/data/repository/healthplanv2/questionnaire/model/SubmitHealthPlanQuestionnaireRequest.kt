/*
 * Body posted with questionnaire answers; Gson writes each property under its snake_case key, e.g.
 * assessmentCode as questionnaire_assessment_code.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model

import com.google.gson.annotations.SerializedName

class SubmitHealthPlanQuestionnaireRequest(
    @SerializedName("reference_id")
    val referenceId: String,

    @SerializedName("questionnaire_assessment_code")
    val assessmentCode: String,

    @SerializedName("questions")
    val questions: List<QuestionnaireQuestionRequest>
)
