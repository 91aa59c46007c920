/*
 * Gson-mapped survey template holding a name, a retake flag, a starting page number and an ordered
 * list of page payloads, each null when absent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class VaccineSurveyTemplatePayload (

    @SerializedName("name")
    val name: String? = null,
    @SerializedName("retakeEnable")
    val retakeEnable: Boolean? = null,
    @SerializedName("startPageNo")
    val startPageNo: Int? = null,
    @SerializedName("surveyPages")
    val surveyPages: List<SurveyPagePayload>? = null
)
