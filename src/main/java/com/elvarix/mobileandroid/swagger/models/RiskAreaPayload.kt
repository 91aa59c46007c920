/*
 * Maps a risk area JSON object through Gson, each property bound to its key by @SerializedName;
 * every property is nullable with a null default, so an absent key leaves it null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class RiskAreaPayload (

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("createdBy")
    val createdBy: String? = null,

    @SerializedName("updatedBy")
    val updatedBy: String? = null,

    @SerializedName("createdDateUtc")
    val createdDateUtc: java.time.OffsetDateTime? = null,

    @SerializedName("updatedDateUtc")
    val updatedDateUtc: java.time.OffsetDateTime? = null,

    @SerializedName("businessId")
    val businessId: String? = null,

    @SerializedName("name")
    val name: NameObjectDto? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("status")
    val status: Status? = null

    ) {

    enum class Status(val value: kotlin.String) {
        @SerializedName(value = "ACTIVE")
        aCTIVE("ACTIVE"),

        @SerializedName(value = "INACTIVE")
        iNACTIVE("INACTIVE");

    }

}
