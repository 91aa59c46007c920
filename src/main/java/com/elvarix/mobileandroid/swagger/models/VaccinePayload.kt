/*
 * Models a vaccine record that Gson maps to and from JSON. Each property is bound to its key by
 * @SerializedName and is nullable with a null default. It nests other payloads: category holds a
 * full VaccinationCategoryPayload, preRequisiteType holds a VaccinePreRequisiteTypePayload,
 * several text fields hold a NameObjectDto, and tags holds a set of TagPayload.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * validity, doses and price are plain Int values with no range checks here, so any number the JSON
 * carries is kept as it is.
 */
data class VaccinePayload(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("businessId")
    val businessId: String? = null,

    @SerializedName("createdBy")
    val createdBy: String? = null,

    @SerializedName("updatedBy")
    val updatedBy: String? = null,

    @SerializedName("createdDateUtc")
    val createdDateUtc: OffsetDateTime? = null,

    @SerializedName("updatedDateUtc")
    val updatedDateUtc: OffsetDateTime? = null,

    @SerializedName("name")
    val name: NameObjectDto? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("validity")
    val validity: Int? = null,

    @SerializedName("doses")
    val doses: Int? = null,

    @SerializedName("price")
    val price: Int? = null,

    @SerializedName("category")
    val category: VaccinationCategoryPayload? = null,

    @SerializedName("eligibility")
    val eligibility: NameObjectDto? = null,

    @SerializedName("preRequisiteType")
    val preRequisiteType: VaccinePreRequisiteTypePayload? = null,

    @SerializedName("preRequisiteValue")
    val preRequisiteValue: NameObjectDto? = null,

    @SerializedName("description")
    val description: NameObjectDto? = null,

    @SerializedName("recommendedPopulation")
    val recommendedPopulation: NameObjectDto? = null,

    @SerializedName("tags")
    val tags: Set<TagPayload>? = null,

    @SerializedName("status")
    val status: Status? = null,

    ) {



    /**
    * 
    * Values: aCTIVE,iNACTIVE
    */
    enum class Status(val value: String){
        /**
         * This Status is a separate type from VaccinationCategoryPayload.Status, even though both
         * map the same two strings, so a value of one cannot be assigned to the other.
         */
        @SerializedName("ACTIVE")
        aCTIVE("ACTIVE"),
        @SerializedName("INACTIVE")
        iNACTIVE("INACTIVE");
    }
}
