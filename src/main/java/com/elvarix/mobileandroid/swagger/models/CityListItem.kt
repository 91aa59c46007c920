package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Model: CityListItem
 */
data class CityListItem(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null
)
