/*
 * Request body carrying a progress status and input values. Its Status is a separate type from
 * SurveyProgressPayload.Status, so converting between them goes through name or value.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyProgressSubmitRequest(

    @field:SerializedName("status")
    val status: Status? = null,

    @field:SerializedName("inputs")
    val inputs: List<SurveyInputValuePayload>? = null
) {
    enum class Status(val value: String) {
        @SerializedName("NOT_STARTED") nOTSTARTED("NOT_STARTED"),
        @SerializedName("IN_PROGRESS") iNPROGRESS("IN_PROGRESS"),
        @SerializedName("COMPLETED") cOMPLETED("COMPLETED")
    }
}
