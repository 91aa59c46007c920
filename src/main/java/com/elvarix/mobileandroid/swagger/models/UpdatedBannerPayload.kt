/*
 * Holds four optional Gson-mapped fields in a type separate from the others; every field defaults
 * to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class UpdatedBannerPayload (

    @SerializedName("name") val name: NameObjectDto? = null,
    @SerializedName("businessId") val businessId: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("status") val status: UpdatedBannerPayload.Status? = null

) {

    /**
     * With Gson's default enum handling, an unrecognised status string reads as null rather than
     * throwing.
     */
    enum class Status(val value: String) {
        @SerializedName("ACTIVE") aCTIVE("ACTIVE"),
        @SerializedName("INACTIVE") iNACTIVE("INACTIVE");
    }

}
