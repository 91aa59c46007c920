/*
 * Holds the JSON body for inserting a banner; name and url are required, while businessId defaults
 * to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class InsertedBannerPayload (

    @SerializedName("name")
    val name: NameObjectDto,

    @SerializedName("url")
    val url: kotlin.String,

    @SerializedName("businessId")
    val businessId: kotlin.String? = null
)
