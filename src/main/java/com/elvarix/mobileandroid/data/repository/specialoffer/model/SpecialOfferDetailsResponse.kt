/*
 * Gson model of a special offer's details, with top-level fields and nested lists of tests,
 * packages and panels, each bound to its JSON key by @SerializedName. Every property is nullable,
 * so an absent or null key parses as null instead of failing.
 */
package com.elvarix.mobileandroid.data.repository.specialoffer.model

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings and are not parsed here; each list may be null as well as empty, so
 * callers must handle both.
 */
data class SpecialOfferDetailsResponse(

	@SerializedName("desc")
	val desc: String?,

	@SerializedName("id")
	val id: String?,

	@SerializedName("image")
	val image: String?,

	@SerializedName("package_list")
	val packageList: List<Package>?,

	@SerializedName("panel_list")
	val panelList: List<Panel>?,

	@SerializedName("period_end_date")
	val periodEndDate: String?,

	@SerializedName("period_start_date")
	val periodStartDate: String?,

	@SerializedName("test_list")
	val testList: List<Test>?,

	@SerializedName("title")
	val title: String?,

	@SerializedName("tnc")
	val tnc: String?,

	@SerializedName("type")
	val type: String?
){

    /**
     * Prices are whole numbers, with the actual and original values kept in separate fields.
     */
    data class Test(

        @SerializedName("id")
        val id: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("package_id")
        val packageId: String?,

        @SerializedName("price_actual")
        val priceActual: Int?,

        @SerializedName("price_original")
        val priceOriginal: Int?

    )

    data class Package(

        @SerializedName("id")
        val id: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("price_actual")
        val priceActual: Int?,

        @SerializedName("price_original")
        val priceOriginal: Int?
    )

    /**
     * Panel has the same fields as Test, including packageId, which Package lacks.
     */
    data class Panel(

        @SerializedName("id")
        val id: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("package_id")
        val packageId: String?,

        @SerializedName("price_actual")
        val priceActual: Int?,

        @SerializedName("price_original")
        val priceOriginal: Int?
    )

}
