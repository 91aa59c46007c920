/*
 * Describes progress through one survey category as Gson reads it from JSON. The category and
 * status strings are parsed into the nested Code and Status enums, while step counts, inputs and
 * recommended values are kept as nullable fields.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * stepsTotal and stepsCompleted are separate nullable Ints with no check between them; for
 * example, 3 of 5 steps arrives as stepsCompleted 3 and stepsTotal 5.
 */
data class SurveyProgressDetailPayload (
    @SerializedName("code")
    val code: SurveyProgressDetailPayload.Code? = null,

    @SerializedName("status")
    val status: SurveyProgressDetailPayload.Status? = null,

    @SerializedName("stepsTotal")
    val stepsTotal: kotlin.Int? = null,

    @SerializedName("stepsCompleted")
    val stepsCompleted: kotlin.Int? = null,

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("inputList")
    val inputList: kotlin.collections.List<SurveyInputValuePayload>? = null,

    @SerializedName("recommendedValues")
    val recommendedValues: kotlin.collections.List<SurveyRecommendedValueMapPayload>? = null

) {

    /**
     * Values: heart,diabetes,hypertension,kidney,liver,dietary,exercise,stress,sleep
     */
    enum class Code(val value: kotlin.String){

        /**
         * Code strings are lowercase and matched case-sensitively, so "heart" maps to heart but
         * "HEART" leaves code null.
         */
        @SerializedName(value = "heart")
        heart("heart"),

        @SerializedName(value = "diabetes")
        diabetes("diabetes"),

        @SerializedName(value = "hypertension")
        hypertension("hypertension"),

        @SerializedName(value = "kidney")
        kidney("kidney"),

        @SerializedName(value = "liver")
        liver("liver"),

        @SerializedName(value = "dietary")
        dietary("dietary"),

        @SerializedName(value = "exercise")
        exercise("exercise"),

        @SerializedName(value = "stress")
        stress("stress"),

        @SerializedName(value = "sleep")
        sleep("sleep");

    }

    /**
     * Values: nOTSTARTED,iNPROGRESS,cOMPLETED
     */
    enum class Status(val value: kotlin.String){

        /**
         * Status uses uppercase strings with underscores, so "IN_PROGRESS" maps to iNPROGRESS and
         * "in_progress" leaves status null.
         */
        @SerializedName(value = "NOT_STARTED")
        nOTSTARTED("NOT_STARTED"),

        @SerializedName(value = "IN_PROGRESS")
        iNPROGRESS("IN_PROGRESS"),

        @SerializedName(value = "COMPLETED")
        cOMPLETED("COMPLETED");

    }

}
