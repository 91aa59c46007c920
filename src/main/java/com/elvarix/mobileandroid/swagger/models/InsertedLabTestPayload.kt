/*
 * Gson request body for a new lab test with a required name and elvarixId; both id lists are
 * optional and default to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class InsertedLabTestPayload (

    @SerializedName("name")
    val name: NameObjectDto,

    @SerializedName("elvarixId")
    val elvarixId: String,

    @SerializedName("habitIds")
    val habitIds: kotlin.collections.List<String>? = null,

    @SerializedName("riskAreaIds")
    val riskAreaIds: kotlin.collections.List<String>? = null

)
