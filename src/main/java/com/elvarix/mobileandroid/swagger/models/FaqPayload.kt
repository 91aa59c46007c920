/*
 * Gson model for an FAQ entry that shares the audit fields used by the other payloads, holds its
 * question as a NameObjectDto and has an active or inactive status. All properties are nullable
 * and default to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class FaqPayload (

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("businessId")
    val businessId: kotlin.String? = null,

    @SerializedName("createdBy")
    val createdBy: kotlin.String? = null,

    @SerializedName("updatedBy")
    val updatedBy: kotlin.String? = null,

    @SerializedName("createdDateUtc")
    val createdDateUtc: OffsetDateTime? = null,

    @SerializedName("updatedDateUtc")
    val updatedDateUtc: OffsetDateTime? = null,

    @SerializedName("question")
    val question: NameObjectDto? = null,

    /* enum status */
    @SerializedName("status")
    val status: FaqPayload.Status? = null

) {

    /**
    * enum status
    * Values: aCTIVE,iNACTIVE
    */
    enum class Status(val value: kotlin.String){

        /**
         * JSON "INACTIVE" maps to iNACTIVE through the annotation. The value property holds the
         * same text, so the status can be sent back unchanged.
         */
        @SerializedName(value = "ACTIVE") aCTIVE("ACTIVE"),
        @SerializedName(value = "INACTIVE") iNACTIVE("INACTIVE");
    }

}
