package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * The home service ids whose disabled state is overridden, under data.
 */
data class OverridingHomeServiceDisabledResponse(
    @SerializedName("data") val data: List<String>? = null
)
