/*
 * Holds three optional Gson-mapped fields: a question object, businessId and status, with no name
 * or url.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class UpdatedFaqPayload (

    @SerializedName("question") val question: NameObjectDto? = null,
    @SerializedName("businessId") val businessId: String? = null,
    @SerializedName("status") val status: UpdatedFaqPayload.Status? = null

) {

    /**
     * The constants start in lower case, while the annotations keep the JSON text uppercase.
     */
    enum class Status(val value: String) {
        @SerializedName("ACTIVE") aCTIVE("ACTIVE"),
        @SerializedName("INACTIVE") iNACTIVE("INACTIVE");
    }

}
