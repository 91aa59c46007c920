/*
 * Models a vaccination category that Gson maps to and from JSON. @SerializedName binds each
 * property to its key, and every property is nullable with a null default, so a missing key leaves
 * it null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class VaccinationCategoryPayload(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("createdBy")
    val createdBy: String? = null,

    @SerializedName("updatedBy")
    val updatedBy: String? = null,

    @SerializedName("createdDateUtc")
    val createdDateUtc: OffsetDateTime? = null,

    @SerializedName("updatedDateUtc")
    val updatedDateUtc: OffsetDateTime? = null,

    @SerializedName("businessId")
    val businessId: String? = null,

    @SerializedName("name")
    val name: NameObjectDto? = null,

    @SerializedName("status")
    val status: Status? = null,

    ) {



    /**
    * 
    * Values: aCTIVE,iNACTIVE
    */
    enum class Status(val value: String){
        /**
         * Gson reads and writes the annotated text, so the odd constant names never appear in
         * JSON.
         */
        @SerializedName("ACTIVE")
        aCTIVE("ACTIVE"),
        @SerializedName("INACTIVE")
        iNACTIVE("INACTIVE");
    }
}
