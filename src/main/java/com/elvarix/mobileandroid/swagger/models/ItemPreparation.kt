/*
 * Gson model wrapping a single nullable "description" string from JSON.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ItemPreparation(

    @SerializedName("description")
    val description: String? = null
)
