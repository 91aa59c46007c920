/*
 * Describes one patient task as JSON: an id, a task type, a due date and a status, each nullable
 * and null by default. Status and TaskType are nested enums whose lower-camel constants bind
 * through @SerializedName to capitalised wire names, so "ReferLabTest" maps to referLabTest.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class PatientTask (

    @SerializedName("taskId")
    val taskId: kotlin.String? = null,

    @SerializedName("taskType")
    val taskType: PatientTask.TaskType? = null,

    @SerializedName("dueDate")
    val dueDate: LocalDate? = null,

    @SerializedName("status")
    val status: PatientTask.Status? = null
) {

    /**
     * Values: Pending,Done,Overdue
     */
    enum class Status(val value: kotlin.String) {

        /**
         * Status is read as sent; nothing here compares dueDate with the current date, so a task
         * is overdue only when the JSON says "Overdue".
         */
        @SerializedName("Pending")
        pending("Pending"),

        @SerializedName("Done")
        done("Done"),

        @SerializedName("Overdue")
        overdue("Overdue");
    }

    /**
     * Values: All,ScheduleConsult,CustomizePlan,RecommendSupplement,ReferLabTest
     */
    enum class TaskType(val value: kotlin.String) {

        /**
         * "All" is an ordinary constant beside the concrete task types, and JSON "All"
         * deserialises to all like any other value.
         */
        @SerializedName("All")
        all("All"),

        @SerializedName("ScheduleConsult")
        scheduleConsult("ScheduleConsult"),

        @SerializedName("CustomizePlan")
        customizePlan("CustomizePlan"),

        @SerializedName("RecommendSupplement")
        recommendSupplement("RecommendSupplement"),

        @SerializedName("ReferLabTest")
        referLabTest("ReferLabTest");
    }
}
