/*
 * Holds four optional Gson-mapped JSON fields (name, businessId, url and status), each null unless
 * a caller supplies it.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class UpdatedEventActivityPayload (

    @SerializedName("name") val name: NameObjectDto? = null,
    @SerializedName("businessId") val businessId: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("status") val status: UpdatedEventActivityPayload.Status? = null

) {

    /**
     * value repeats the JSON text for code that needs the string without going through Gson.
     */
    enum class Status(val value: String) {
        @SerializedName("ACTIVE") aCTIVE("ACTIVE"),
        @SerializedName("INACTIVE") iNACTIVE("INACTIVE");
    }

}
