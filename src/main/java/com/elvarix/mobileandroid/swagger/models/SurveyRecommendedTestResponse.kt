package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Response containing recommended tests
 */
data class SurveyRecommendedTestResponse(

    @field:SerializedName("recommendedTests")
    val recommendedTests: List<String>? = null
)
