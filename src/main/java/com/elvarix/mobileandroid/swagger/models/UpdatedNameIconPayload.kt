/*
 * Holds three optional Gson-mapped fields, each null by default, and a default Gson instance
 * leaves null fields out of the JSON it writes; name is typed InsertedVaccinePayloadEligibility.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class UpdatedNameIconPayload (
    @SerializedName("name") val name: InsertedVaccinePayloadEligibility? = null,
    @SerializedName("businessId") val businessId: String? = null,
    @SerializedName("status") val status: UpdatedNameIconPayload.Status? = null
) {
    /**
     * The annotated strings, not the constant names, appear in the JSON.
     */
    enum class Status(val value: String) {
        @SerializedName("ACTIVE") aCTIVE("ACTIVE"),
        @SerializedName("INACTIVE") iNACTIVE("INACTIVE");
    }
}
