/*
 * Gson maps lab-test JSON onto this immutable data class, which holds audit fields, a name object,
 * nested lists of habits, risk areas and recommended categories, and a status. Every property
 * defaults to null, so any JSON key that is absent stays null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * A lab test
 */
data class LabTestPayload (

    /* lab test id */
    @SerializedName("id")
    val id: kotlin.String? = null,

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

    @SerializedName("habits")
    val habits: kotlin.collections.List<HabitPayload>? = null,

    @SerializedName("riskAreas")
    val riskAreas: kotlin.collections.List<RiskAreaPayload>? = null,

    @SerializedName("recommendedCategories")
    val recommendedCategories: kotlin.collections.List<RecommendedCategoryPayload>? = null,

    /* elvarix ID */
    @SerializedName("elvarixId")
    val elvarixId: kotlin.String? = null,

    @SerializedName("status")
    val status: Status? = null
) {

    /**
    * 
    * Values: aCTIVE,iNACTIVE
    */
    enum class Status(val value: kotlin.String){
        /**
         * Gson matches these constants by their SerializedName strings, not by the constant names,
         * and value holds the same string.
         */
        @SerializedName("ACTIVE") aCTIVE("ACTIVE"),
        @SerializedName("INACTIVE") iNACTIVE("INACTIVE");
    }

}
