/*
 * Survey outcome payload read and written by Gson, carrying an identifier, display title and
 * description, and an eligibility verdict; every field is nullable and stays null when absent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class VaccineSurveyResultPayload (

    @SerializedName("id")
    val id: String? = null,
    @SerializedName("eligibility")
    val eligibility: VaccineSurveyResultPayload.Eligibility? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
) {

    /**
     * Only two verdicts are mapped, so any other string from the server leaves eligibility null
     * rather than failing parsing.
     */
    enum class Eligibility(private val value: String) {
        @SerializedName("ELIGIBLE")
        eLIGIBLE("ELIGIBLE"),
        @SerializedName("NON_ELIGIBLE")
        nONELIGIBLE("NON_ELIGIBLE");
        fun getValue(): String {
            return this.value
        }
    }

}
