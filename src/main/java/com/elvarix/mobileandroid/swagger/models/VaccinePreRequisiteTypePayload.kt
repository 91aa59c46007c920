/*
 * Gson-mapped payload pairing a prerequisite code with a map of names; any field absent from the
 * JSON stays at its null default.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class VaccinePreRequisiteTypePayload (

    @SerializedName("code")
    val code: VaccinePreRequisiteTypePayload.Code? = null,
    @SerializedName("name")
    val name: Map<String, String>? = null
) {

    enum class Code(private val value: String) {
        @SerializedName("REPORTING_TIME")
        rEPORTINGTIME("REPORTING_TIME"),
        @SerializedName("FASTING_TIME")
        fASTINGTIME("FASTING_TIME"),
        @SerializedName("ALLERGIES")
        aLLERGIES("ALLERGIES");
        fun getValue(): String {
            return this.value
        }
    }

}
