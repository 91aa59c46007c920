/*
 * Holds one health coach's profile for JSON mapping through Gson, each property bound to the key
 * named in its annotation.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an absent key leaves it null.
 */
data class HealthCoachPayload(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("verified")
    val verified: Boolean? = null,

    @SerializedName("imageURL")
    val imageURL: String? = null,

    @SerializedName("skills")
    val skills: List<String>? = null,

    @SerializedName("services")
    val services: List<String>? = null,

    @SerializedName("about")
    val about: String? = null
)
