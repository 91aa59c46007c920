/*
 * Gson model pairing an optional code with a name, both null by default.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class TestCondition (

    @SerializedName("code")
    val code: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null

)
