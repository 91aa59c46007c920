/*
 * Models one fitness or diet plan exchanged as JSON through Gson, with its goal, the metric that
 * goal is measured in, its length and whether it is active. All properties are nullable and
 * default to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class HealthPlan(

    @SerializedName("planId")
    val planId: String? = null,

    @SerializedName("type")
    val type: Type? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("goal")
    val goal: String? = null,

    @SerializedName("goalMetric")
    val goalMetric: GoalMetric? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("duration")
    val duration: Int? = null,

    @SerializedName("active")
    val active: Boolean? = null
) {
    /**
     * Values: fitness,diet
     */

    enum class Type(val value: String) {
        /**
         * These wire strings are lowercase, unlike the upper-case category strings in
         * HealthPlanDetailPayload, and must match exactly.
         */
        @SerializedName("fitness") fitness("fitness"),
        @SerializedName("diet") diet("diet");
    }

    /**
     * Values: kg,bmi
     */

    enum class GoalMetric(val value: String) {
        @SerializedName("kg") kg("kg"),
        @SerializedName("bmi") bmi("bmi");
    }
}
