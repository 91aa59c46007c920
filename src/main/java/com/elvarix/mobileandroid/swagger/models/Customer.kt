/*
 * Holds customer contact details for JSON; all five fields are optional and default to null, and
 * additional_info maps to additionalInfo.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class Customer (

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("email")
    val email: kotlin.String? = null,

    @SerializedName("phone")
    val phone: kotlin.String? = null,

    @SerializedName("additional_info")
    val additionalInfo: kotlin.String? = null

)
