/*
 * Models the JSON body for creating a doctor. Unlike the consultation models, every property is
 * non-null with no default, so Kotlin callers must supply all four values.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class CreateDoctorRequest (

    @SerializedName("firstName")
    val firstName: kotlin.String,

    @SerializedName("lastName")
    val lastName: kotlin.String,

    @SerializedName("title")
    val title: Title,

    @SerializedName("email")
    val email: kotlin.String

) {

    /**
     * Values: doctor,healthCoach
     */
    @Suppress("EnumEntryName")
    enum class Title(val value: kotlin.String) {


        /**
         * Each constant is written as its annotation string, so Title.doctor is sent as "doctor".
         */
        @SerializedName("doctor") doctor("doctor"),

        @SerializedName("healthCoach") healthCoach("healthCoach")

    }


}
