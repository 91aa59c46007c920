/*
 * Holds one Gson-deserialized page of health-shop content, binding each JSON key to a property
 * through @SerializedName.
 */
package com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves a property null when its key is absent from the
 * JSON, so consumers must supply their own defaults.
 */
data class CdmHealthShopResponse(
    @SerializedName("content")
    val content: List<ContentResponse>?,
    @SerializedName("pageable")
    val pageable: PageableResponse?,
    @SerializedName("totalPages")
    val totalPages: Int?,
    @SerializedName("totalElements")
    val totalElements: Int?,
    @SerializedName("last")
    val last: Boolean?,
    @SerializedName("first")
    val first: Boolean?,
    @SerializedName("numberOfElements")
    val numberOfElements: Int?,
    @SerializedName("number")
    val number: Int?,
    @SerializedName("size")
    val size: Int?,
    @SerializedName("sort")
    val sort: SortResponse?,
    @SerializedName("empty")
    val empty: Boolean?
)
