/*
 * Habit as read by Gson, with a name, an image string and a UUID id; every field is nullable and
 * defaults to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class Habit (

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("image")
    val image: kotlin.String? = null,

    @SerializedName("id")
    val id: java.util.UUID? = null

)
