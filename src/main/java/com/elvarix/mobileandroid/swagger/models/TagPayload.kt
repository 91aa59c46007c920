/*
 * Describes one tag record exchanged as JSON through Gson: audit fields for who created or updated
 * it and when, a business id, a NameObjectDto name, an icon string and a status. Every property is
 * nullable with a null default.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class TagPayload (

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("createdBy")
    val createdBy: kotlin.String? = null,

    @SerializedName("updatedBy")
    val updatedBy: kotlin.String? = null,

    @SerializedName("createdDateUtc")
    val createdDateUtc: java.time.OffsetDateTime? = null,

    @SerializedName("updatedDateUtc")
    val updatedDateUtc: java.time.OffsetDateTime? = null,

    @SerializedName("businessId")
    val businessId: kotlin.String? = null,

    @SerializedName("name")
    val name: NameObjectDto? = null,

    @SerializedName("icon")
    val icon: kotlin.String? = null,

    @SerializedName("status")
    val status: TagPayload.Status? = null

) {

    /**
     * A status string other than ACTIVE or INACTIVE reads as null.
     */
    enum class Status(val value: kotlin.String) {
        @SerializedName(value = "ACTIVE") aCTIVE("ACTIVE"),
        @SerializedName(value = "INACTIVE") iNACTIVE("INACTIVE");
    }

}
