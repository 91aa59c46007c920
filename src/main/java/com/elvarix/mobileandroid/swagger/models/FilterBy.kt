/*
 * Carries the filter criteria as a Gson-mapped JSON object: a patient name, a plan id, an
 * enrolled-on date range, an active flag and a next action. Every field can be left null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class FilterBy (

    @SerializedName("patientName")
    val patientName: String? = null,

    @SerializedName("planId")
    val planId: String? = null,

    @SerializedName("enrolledOnBegin")
    val enrolledOnBegin: LocalDate? = null,

    @SerializedName("enrolledOnEnd")
    val enrolledOnEnd: LocalDate? = null,

    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("nextAction")
    val nextAction: FilterBy.NextAction? = null

) {
    
    enum class NextAction(val value: String){
        @SerializedName(value = "All") all("All"),
        @SerializedName(value = "ScheduleConsult") scheduleConsult("ScheduleConsult"),
        @SerializedName(value = "CustomizePlan") customizePlan("CustomizePlan"),
        @SerializedName(value = "RecommendSupplement") recommendSupplement("RecommendSupplement"),
        @SerializedName(value = "ReferLabTest") referLabTest("ReferLabTest")
    }

}
