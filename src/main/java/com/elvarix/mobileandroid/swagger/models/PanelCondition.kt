package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Panel condition identified by code and name.
 */

data class PanelCondition (

    @field:SerializedName("code")
    val code: kotlin.String? = null,

    @field:SerializedName("name")
    val name: kotlin.String? = null

) {


}
