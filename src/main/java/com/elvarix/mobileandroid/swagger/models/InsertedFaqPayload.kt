/*
 * Gson request body for a new FAQ entry: a required question and an optional businessId.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class InsertedFaqPayload (

    @SerializedName("question")
    val question: NameObjectDto,

    @SerializedName("businessId")
    val businessId: String? = null

)
