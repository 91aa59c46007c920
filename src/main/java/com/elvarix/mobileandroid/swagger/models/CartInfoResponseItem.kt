package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * @param id Item id
 * @param name Item name
 * @param priceOriginal Item price original
 * @param priceActual Item price actual
 * @param amountTax Item price tax
 * @param panelIncludedTestCount Panel included test count or Individual test count
 */

data class CartInfoResponseItem (

    /* Item id */
    @SerializedName("id")
    val id: kotlin.String? = null,

    /* Item name */
    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("type")
    val type: CartInfoResponseItem.Type? = null,

    /* Item price original */
    @SerializedName("price-original")
    val priceOriginal: java.math.BigDecimal? = null,

    /* Item price actual */
    @SerializedName("price-actual")
    val priceActual: java.math.BigDecimal? = null,

    /* Item price tax */
    @SerializedName("amount-tax")
    val amountTax: java.math.BigDecimal? = null,

    /* Panel included test count or Individual test count */
    @SerializedName("panel-included-test-count")
    val panelIncludedTestCount: kotlin.Int? = null,

    @SerializedName("preparations")
    val preparations: kotlin.collections.List<ItemPreparation>? = null
)
 {

    /**
     * Values: panel,single,unknown
     */
    enum class Type(val value: kotlin.String){

        /**
         * Gson matches the JSON string through this annotation, not the value property, so
         * renaming a constant keeps the mapping only while the annotation stays.
         */
        @SerializedName(value = "panel")
        panel("panel"),

        @SerializedName(value = "single")
        single("single"),

        /**
         * unknown is itself a JSON value; a string matching no annotation still gives a null type,
         * not this constant.
         */
        @SerializedName(value = "unknown")
        unknown("unknown");

    }

}
