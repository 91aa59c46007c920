package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * FAQ item associated with a business
 * @param businessId businessId associated with this questionnaire
 * @param question FAQ question
 * @param answer FAQ answer
 */


data class SurveyFaqResponseFaqInner (

    /* businessId associated with this questionnaire */
    @SerializedName("businessId")
    val businessId: kotlin.String? = null,

    /* FAQ question */
    @SerializedName("question")
    val question: kotlin.String? = null,

    /* FAQ answer */
    @SerializedName("answer")
    val answer: kotlin.String? = null

)
