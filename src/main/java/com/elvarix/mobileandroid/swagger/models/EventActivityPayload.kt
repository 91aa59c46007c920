/*
 * Gson model for an event activity, carrying creator and updater ids, UTC creation and update
 * times, a NameObjectDto name, a URL and a status. Every property is nullable with a null default,
 * so a partial payload still builds.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class EventActivityPayload (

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

    @SerializedName("name")
    val name: NameObjectDto? = null,

    @SerializedName("url")
    val url: kotlin.String? = null,

    @SerializedName("status")
    val status: EventActivityPayload.Status? = null

) {

    /**
    * Values: aCTIVE,iNACTIVE
    */
    enum class Status(val value: kotlin.String){

        /**
         * Gson matches the annotated string, not the constant name, so JSON "ACTIVE" becomes
         * aCTIVE; an unrecognised string reads as null. The value field repeats the wire text for
         * callers.
         */
        @SerializedName(value = "ACTIVE") aCTIVE("ACTIVE"),
        @SerializedName(value = "INACTIVE") iNACTIVE("INACTIVE");
    }

}
