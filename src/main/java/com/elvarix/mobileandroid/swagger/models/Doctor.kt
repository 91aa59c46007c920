/*
 * Holds a doctor's public profile as exchanged in JSON, with Gson mapping each property to the key
 * in its SerializedName annotation.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null instead of failing.
 */
data class Doctor(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("education")
    val education: String? = null,
    @SerializedName("imageURL")
    val imageURL: String? = null,
    @SerializedName("registrationVerified")
    val registrationVerified: Boolean? = null,
    @SerializedName("specialization")
    val specialization: String? = null,
    @SerializedName("services")
    val services: List<String>? = null,
    @SerializedName("about")
    val about: String? = null
)
