/*
 * Holds a Gson-mapped JSON body of four optional fields, each defaulting to null so a caller sets
 * only what it sends.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class UpdatedArticlePayload (

    @SerializedName("name") val name: NameObjectDto? = null,
    @SerializedName("businessId") val businessId: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("status") val status: UpdatedArticlePayload.Status? = null

) {

    /**
     * Gson writes and reads the annotated strings, not the constant names.
     */
    enum class Status(val value: String) {
        @SerializedName("ACTIVE") aCTIVE("ACTIVE"),
        @SerializedName("INACTIVE") iNACTIVE("INACTIVE");
    }

}
