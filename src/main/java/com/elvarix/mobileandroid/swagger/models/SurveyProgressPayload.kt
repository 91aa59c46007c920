/*
 * Holds one survey's progress as Gson reads and writes it in JSON: a survey code, a status and
 * step counts. Every property is nullable with a null default, so keys missing from the JSON stay
 * null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyProgressPayload(

    @field:SerializedName("code")
    val code: Code? = null,

    @field:SerializedName("status")
    val status: Status? = null,

    @field:SerializedName("stepsTotal")
    val stepsTotal: Int? = null,

    @field:SerializedName("stepsCompleted")
    val stepsCompleted: Int? = null
) {
    /**
     * Gson matches each constant by its SerializedName string; a JSON string matching none of them
     * is read as null rather than failing.
     */
    enum class Code(val value: String) {
        @SerializedName("heart") heart("heart"),
        @SerializedName("diabetes") diabetes("diabetes"),
        @SerializedName("hypertension") hypertension("hypertension"),
        @SerializedName("kidney") kidney("kidney"),
        @SerializedName("liver") liver("liver"),
        @SerializedName("dietary") dietary("dietary"),
        @SerializedName("exercise") exercise("exercise"),
        @SerializedName("stress") stress("stress"),
        @SerializedName("sleep") sleep("sleep")
    }

    enum class Status(val value: String) {
        @SerializedName("NOT_STARTED") nOTSTARTED("NOT_STARTED"),
        @SerializedName("IN_PROGRESS") iNPROGRESS("IN_PROGRESS"),
        @SerializedName("COMPLETED") cOMPLETED("COMPLETED")
    }
}
