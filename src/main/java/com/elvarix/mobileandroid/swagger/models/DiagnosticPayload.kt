/*
 * Describes a diagnostic by id, name and category, which are all optional strings that default to
 * null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class DiagnosticPayload (

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("category")
    val category: kotlin.String? = null

)
