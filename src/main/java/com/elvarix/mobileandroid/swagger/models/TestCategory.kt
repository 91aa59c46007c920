/*
 * Holds a test category's code and name, both strings that stay null when absent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class TestCategory (

    @SerializedName("code")
    val code: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null

)
