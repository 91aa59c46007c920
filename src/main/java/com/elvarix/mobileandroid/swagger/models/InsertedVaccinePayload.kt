/*
 * Describes the JSON body for adding a vaccine, which Gson serializes using each property's
 * SerializedName key. The eligibility, preRequisiteValue, description and recommendedPopulation
 * properties all reuse InsertedVaccinePayloadEligibility, an id with English text. The
 * pre-requisite type code is limited to three enum strings.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * The last four properties default to null. Because tagsIds is a Set, a repeated tag id is kept
 * only once.
 */
data class InsertedVaccinePayload (

    @SerializedName("businessId")
    val businessId: kotlin.String,

    @SerializedName("name")
    val name: InsertedVaccinePayloadName,

    @SerializedName("validity")
    val validity: kotlin.Int,

    @SerializedName("doses")
    val doses: kotlin.Int,

    @SerializedName("price")
    val price: kotlin.Int,

    @SerializedName("categoryId")
    val categoryId: kotlin.String,

    @SerializedName("eligibility")
    val eligibility: InsertedVaccinePayloadEligibility,

    @SerializedName("preRequisiteTypeCode")
    val preRequisiteTypeCode: InsertedVaccinePayload.PreRequisiteTypeCode,

    @SerializedName("preRequisiteValue")
    val preRequisiteValue: InsertedVaccinePayloadEligibility,

    @SerializedName("description")
    val description: InsertedVaccinePayloadEligibility? = null,

    @SerializedName("recommendedPopulation")
    val recommendedPopulation: InsertedVaccinePayloadEligibility? = null,

    @SerializedName("tagsIds")
    val tagsIds: kotlin.collections.Set<kotlin.String>? = null,

    @SerializedName("file")
    val file: java.io.File? = null
) {

    /**
     * Values: rEPORTINGTIME,fASTINGTIME,aLLERGIES
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    enum class PreRequisiteTypeCode(val value: kotlin.String){
        /**
         * For example, fASTINGTIME is written to JSON as "FASTING_TIME".
         */
        @SerializedName(value = "REPORTING_TIME") rEPORTINGTIME("REPORTING_TIME"),
        @SerializedName(value = "FASTING_TIME") fASTINGTIME("FASTING_TIME"),
        @SerializedName(value = "ALLERGIES") aLLERGIES("ALLERGIES");
    }
}
