/*
 * Gson model of one health assessment result, with nested classes for its description values,
 * recommended tests and insights. Every property is nullable, so an absent or null JSON key yields
 * null instead of a failed parse.
 */
package com.elvarix.mobileandroid.data.repository.healthscorev2.model

import com.google.gson.annotations.SerializedName

/**
 * Each property is matched to JSON by its SerializedName value, so renaming a Kotlin property
 * keeps parsing intact while the annotation stays the same.
 */
data class HealthAssessmentResultResponse(
    @SerializedName("code")                val code: String?,
    @SerializedName("description")         val description: String?,
    @SerializedName("descriptionValues")   val descriptionValues: List<DescriptionValue>?,
    @SerializedName("id")                  val id: String?,
    @SerializedName("insights")            val insights: List<Insight>?,
    @SerializedName("probable")            val probable: Boolean?,
    @SerializedName("recommendedTests")    val recommendedTests: List<RecommendedTest>?,
    @SerializedName("risk")                val risk: String?,
    @SerializedName("riskTitle")           val riskTitle: String?
) {
    data class DescriptionValue(
        @SerializedName("key")   val key: String?,
        @SerializedName("value") val value: String?
    )
    data class RecommendedTest(
        @SerializedName("id")   val id: String?,
        @SerializedName("name") val name: String?
    )
    /**
     * displayOrder is a nullable Int, so a missing order stays null rather than zero, and callers
     * must handle null before sorting on it.
     */
    data class Insight(
        @SerializedName("actionText")    val actionText: String?,
        @SerializedName("actionParam")   val actionParam: String?,
        @SerializedName("actionType")    val actionType: String?,
        @SerializedName("displayOrder")  val displayOrder: Int?,
        @SerializedName("iconUrl")       val iconUrl: String?,
        @SerializedName("subTitle")      val subTitle: String?,
        @SerializedName("title")         val title: String?
    )
}
