/*
 * Gson model describing a test by id, name, thumbnail link and description, plus a
 * string-to-string map of prerequisites and a list of included items; every field is optional and
 * defaults to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class TestPayload (

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: kotlin.String? = null,

    @SerializedName("preRequisites")
    val preRequisites: kotlin.collections.Map<kotlin.String,kotlin.String>? = null,

    @SerializedName("includes")
    val includes: kotlin.collections.List<kotlin.String>? = null,

    @SerializedName("description")
    val description: kotlin.String? = null

)
