/*
 * Gson request body for adding an item to a cart; id and type are optional and default to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class AddToCartRequestBody(
    @SerializedName("id") val id: kotlin.String? = null,
    @SerializedName("type") val type: Type? = null
) {

    /**
     * panel: panel single: single
     *
     * Values: panel,single
     */

    enum class Type(val value: kotlin.String){
        /**
         * Gson reads and writes the annotated name, not value.
         */
        @SerializedName(value = "panel") panel("panel"),
        @SerializedName(value = "single") single("single");
    }
}
