package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Panel category identified by code and name.
 */

data class PanelCategory (

    @field:SerializedName("code")
    val code: kotlin.String? = null,

    @field:SerializedName("name")
    val name: kotlin.String? = null

) {


}
