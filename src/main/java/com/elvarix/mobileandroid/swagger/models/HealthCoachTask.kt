/*
 * Describes one task a health coach assigns, with its kind, due date and progress status, for JSON
 * mapping through Gson. Each constant in the two nested enums carries a value equal to the
 * capitalised wire string its annotation binds.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class HealthCoachTask(

    @SerializedName("taskId")
    val taskId: String? = null,

    @SerializedName("taskType")
    val taskType: TaskType? = null,

    @SerializedName("dueDate")
    val dueDate: LocalDate? = null,

    @SerializedName("status")
    val status: Status? = null
) {
    /**
     * Values: all,scheduleConsult,customizePlan,recommendSupplement,referLabTest
     */

    enum class TaskType(val value: String) {
        /**
         * Gson matches JSON text against these annotation names, so a task type string outside the
         * five listed reads back as null.
         */
        @SerializedName("All") all("All"),
        @SerializedName("ScheduleConsult") scheduleConsult("ScheduleConsult"),
        @SerializedName("CustomizePlan") customizePlan("CustomizePlan"),
        @SerializedName("RecommendSupplement") recommendSupplement("RecommendSupplement"),
        @SerializedName("ReferLabTest") referLabTest("ReferLabTest");
    }

    /**
     * Values: pending,done,overdue
     */

    enum class Status(val value: String) {
        /**
         * Status strings are capitalised, so lowercase text such as pending will not match.
         */
        @SerializedName("Pending") pending("Pending"),
        @SerializedName("Done") done("Done"),
        @SerializedName("Overdue") overdue("Overdue");
    }
}
