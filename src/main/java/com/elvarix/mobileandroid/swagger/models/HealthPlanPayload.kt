/*
 * Models a health plan for Gson, binding each property to its JSON key with @SerializedName. Every
 * field is required, and category is limited to the nested enum.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class HealthPlanPayload (

    @SerializedName("imageUrl")
    val imageUrl: kotlin.String,

    @SerializedName("promotionTag")
    val promotionTag: kotlin.collections.List<kotlin.String>,

    @SerializedName("name")
    val name: kotlin.String,

    @SerializedName("duration")
    val duration: kotlin.Int,

    @SerializedName("price")
    val price: java.math.BigDecimal,

    @SerializedName("enrolled")
    val enrolled: kotlin.Double,

    @SerializedName("category")
    val category: Category,

    @SerializedName("id")
    val id: kotlin.String
) {

    /**
     * Values: fITNESS,dIET
     */
    enum class Category(val value: kotlin.String) {
        /**
         * Gson maps the JSON string "FITNESS" to this constant through the annotation, not the
         * constant's name; value repeats that text.
         */
        @SerializedName(value = "FITNESS") fITNESS("FITNESS"),
        @SerializedName(value = "DIET") dIET("DIET");
    }

}
