/*
 * Gives the JSON shape of a special offer package as read by Gson, with each @SerializedName
 * binding a snake_case key to a property. Every field is nullable, since a key may be absent or
 * null, and toEntity supplies the defaults. The nested classes hold the standalone tests, the
 * panels, and the links from panels to their tests.
 */
package com.elvarix.mobileandroid.data.repository.specialoffer.model

import com.google.gson.annotations.SerializedName

data class SpecialOfferPackageDetailsResponse(
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("included_test") val includedTest: List<IncludedTest>?,
    @SerializedName("included_panel") val includedPanel: List<IncludedPanel>?,
    @SerializedName("included_panel_test") val includedPanelTest: List<IncludedPanelTest>?,
    @SerializedName("name") val name: String?,
    @SerializedName("price_actual") val priceActual: Int?,
    @SerializedName("price_original") val priceOriginal: Int?,
    @SerializedName("requirement_age_max") val requirementAgeMax: Int?,
    @SerializedName("requirement_age_min") val requirementAgeMin: Int?,
    @SerializedName("requirement_sex") val requirementSex: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("is_home_service_available") val isHomeServiceAvailable: Boolean?
) {
    /**
     * A standalone test; toEntity appends its id to includedTestIds after the panel test IDs.
     */
    data class IncludedTest(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?
    )

    /**
     * Same fields as IncludedTest but a separate type, so each JSON list binds to its own class;
     * toEntity maps both to IncludedItem.
     */
    data class IncludedPanel(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?
    )

    /**
     * Links one test to the panel that contains it; toEntity reads only testId from it.
     */
    data class IncludedPanelTest(
        @SerializedName("test_id") val testId: String?,
        @SerializedName("panel_id") val panelId: String?,
        @SerializedName("name") val name: String?
    )
}
