/*
 * Habit record mapped by Gson, carrying audit fields (creator, updater, UTC timestamps), a
 * business id, a nested name object, an icon and a status enum. Its id is a plain String, while
 * Habit uses a UUID.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class HabitPayload (

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("createdBy")
    val createdBy: kotlin.String? = null,

    @SerializedName("updatedBy")
    val updatedBy: kotlin.String? = null,

    @SerializedName("createdDateUtc")
    val createdDateUtc: java.time.OffsetDateTime? = null,

    @SerializedName("updatedDateUtc")
    val updatedDateUtc: java.time.OffsetDateTime? = null,

    @SerializedName("businessId")
    val businessId: kotlin.String? = null,

    @SerializedName("name")
    val name: NameObjectDto? = null,

    @SerializedName("icon")
    val icon: kotlin.String? = null,

    @SerializedName("status")
    val status: HabitPayload.Status? = null

) {

    /**
     * Values: aCTIVE,iNACTIVE
     */
    enum class Status (val value: kotlin.String){
        /**
         * SerializedName sets the exact JSON text Gson reads and writes for this constant, and
         * value keeps the same text for code that needs it as a string.
         */
        @SerializedName("ACTIVE") aCTIVE("ACTIVE"),
        /**
         * Kotlin code refers to the lowercase-first constant names, but only the annotation
         * strings appear in JSON.
         */
        @SerializedName("INACTIVE") iNACTIVE("INACTIVE");
    }

}
