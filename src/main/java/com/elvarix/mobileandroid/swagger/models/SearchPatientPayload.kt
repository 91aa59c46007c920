/*
 * Carries one optional search keyword, mapped to JSON by Gson.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SearchPatientPayload (

    @SerializedName("keyword")
    val keyword: String? = null
)
