/*
 * Holds five optional Gson-mapped fields, including elvarixId and two id lists; an omitted list
 * stays null rather than becoming empty, so an absent list and an empty list differ.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class UpdatedLabTestPayload (

    @SerializedName("name") val name: NameObjectDto? = null,
    @SerializedName("elvarixId") val elvarixId: String? = null,
    @SerializedName("habitIds") val habitIds: List<String>? = null,
    @SerializedName("riskAreaIds") val riskAreaIds: List<String>? = null,
    @SerializedName("status") val status: UpdatedLabTestPayload.Status? = null

) {

    /**
     * Only ACTIVE and INACTIVE are mapped here.
     */
    enum class Status(val value: String) {
        @SerializedName("ACTIVE") aCTIVE("ACTIVE"),
        @SerializedName("INACTIVE") iNACTIVE("INACTIVE");
    }

}
