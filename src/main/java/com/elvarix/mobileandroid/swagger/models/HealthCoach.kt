/*
 * Health coach profile mapped by Gson, holding an id, a name, a title, a verification flag, an
 * image URL, free-text about and string lists of skills and services.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a JSON object that lacks any key still builds;
 * callers must handle null lists as well as empty ones.
 */
data class HealthCoach (

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("title")
    val title: kotlin.String? = null,

    @SerializedName("verified")
    val verified: kotlin.Boolean? = null,

    @SerializedName("imageURL")
    val imageURL: kotlin.String? = null,

    @SerializedName("skills")
    val skills: kotlin.collections.List<kotlin.String>? = null,

    @SerializedName("services")
    val services: kotlin.collections.List<kotlin.String>? = null,

    @SerializedName("about")
    val about: kotlin.String? = null

)
