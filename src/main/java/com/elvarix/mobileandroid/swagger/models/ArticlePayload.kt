/*
 * Holds an article record's ids, audit fields, name object, URL and status; Gson maps each
 * property to its SerializedName key, and every field may be null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ArticlePayload(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("businessId")
    val businessId: String? = null,

    @SerializedName("createdBy")
    val createdBy: String? = null,

    @SerializedName("updatedBy")
    val updatedBy: String? = null,

    @SerializedName("createdDateUtc")
    val createdDateUtc: java.time.OffsetDateTime? = null,

    @SerializedName("updatedDateUtc")
    val updatedDateUtc: java.time.OffsetDateTime? = null,

    @SerializedName("name")
    val name: NameObjectDto? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("status")
    val status: Status? = null
) {
    /**
     * Gson uses each SerializedName string, not the constant name, so "ACTIVE" decodes to aCTIVE;
     * value repeats that string.
     */
    enum class Status(val value: String) {
        @SerializedName("ACTIVE")
        aCTIVE("ACTIVE"),
        @SerializedName("INACTIVE")
        iNACTIVE("INACTIVE")
    }
}
