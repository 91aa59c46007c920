/*
 * Carries the full detail of one plan on offer, bringing price, about text, action steps and tests
 * into one JSON-mapped object. Every property is non-null with no default, so each must be
 * supplied when it is built in Kotlin.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class HealthPlanDetailPayload(

    @SerializedName("headerImageUrl")
    val headerImageUrl: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("promotionTag")
    val promotionTag: List<String>,

    @SerializedName("duration")
    val duration: Int,

    @SerializedName("price")
    val price: PricePayload,

    @SerializedName("about")
    val about: AboutPayload,

    @SerializedName("actionPlan")
    val actionPlan: List<ActionPlanPayload>,

    @SerializedName("tests")
    val tests: List<TestPayload>,

    @SerializedName("category")
    val category: Category,

    @SerializedName("id")
    val id: String
) {
    /**
     * Values: fITNESS,dIET
     */

    enum class Category(val value: String) {
        /**
         * Category strings are upper case, unlike the lowercase type strings in HealthPlan.
         */
        @SerializedName("FITNESS") fITNESS("FITNESS"),
        @SerializedName("DIET") dIET("DIET");
    }
}
