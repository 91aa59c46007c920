/*
 * Gson-mapped body for updating a vaccine. The first ten properties are non-null and have no
 * defaults, so Kotlin code must supply each of them when constructing it. The last four may be
 * left null. Several text-like fields, including preRequisiteValue, description and
 * recommendedPopulation, reuse the InsertedVaccinePayloadEligibility type. The tagsIds property is
 * a Set, so a tag id passed twice is kept only once.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * The preRequisiteTypeCode property picks which kind of prerequisite applies, and
 * preRequisiteValue carries the content for that kind. The two are set independently, and nothing
 * here checks that they match.
 */
data class UpdatedVaccinePayload (

    @field:SerializedName("businessId")
    val businessId: kotlin.String,

    @field:SerializedName("name")
    val name: InsertedVaccinePayloadName,

    @field:SerializedName("validity")
    val validity: kotlin.Int,

    @field:SerializedName("doses")
    val doses: kotlin.Int,

    @field:SerializedName("price")
    val price: kotlin.Int,

    @field:SerializedName("categoryId")
    val categoryId: kotlin.String,

    @field:SerializedName("eligibility")
    val eligibility: InsertedVaccinePayloadEligibility,

    @field:SerializedName("preRequisiteTypeCode")
    val preRequisiteTypeCode: UpdatedVaccinePayload.PreRequisiteTypeCode,

    @field:SerializedName("preRequisiteValue")
    val preRequisiteValue: InsertedVaccinePayloadEligibility,

    @field:SerializedName("status")
    val status: UpdatedVaccinePayload.Status,

    @field:SerializedName("description")
    val description: InsertedVaccinePayloadEligibility? = null,

    @field:SerializedName("recommendedPopulation")
    val recommendedPopulation: InsertedVaccinePayloadEligibility? = null,

    @field:SerializedName("tagsIds")
    val tagsIds: kotlin.collections.Set<kotlin.String>? = null,

    @field:SerializedName("file")
    val file: java.io.File? = null
) {

    /**
     * Values: rEPORTINGTIME,fASTINGTIME,aLLERGIES
     */
    enum class PreRequisiteTypeCode(val value: kotlin.String) {
        /**
         * The wire strings contain underscores that the constant names drop. Only the
         * SerializedName annotation links REPORTING_TIME to rEPORTINGTIME when Gson maps them.
         */
        @SerializedName("REPORTING_TIME") rEPORTINGTIME("REPORTING_TIME"),
        @SerializedName("FASTING_TIME") fASTINGTIME("FASTING_TIME"),
        @SerializedName("ALLERGIES") aLLERGIES("ALLERGIES");
    }

    /**
     * Values: aCTIVE,iNACTIVE
     */
    enum class Status(val value: kotlin.String) {
        /**
         * This Status is separate from the schedule payload's Status and accepts only ACTIVE or
         * INACTIVE.
         */
        @SerializedName("ACTIVE") aCTIVE("ACTIVE"),
        @SerializedName("INACTIVE") iNACTIVE("INACTIVE");
    }

}
