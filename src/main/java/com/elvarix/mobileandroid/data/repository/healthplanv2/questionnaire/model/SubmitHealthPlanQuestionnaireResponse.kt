/*
 * Reply to an answer submission, holding the id returned under submitted_reference_id.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model

import com.google.gson.annotations.SerializedName

class SubmitHealthPlanQuestionnaireResponse(
    @SerializedName("submitted_reference_id")
    val submittedReferenceId: String
)
