package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * One page of patient profiles.
 */

data class PagePatientProfilePayload (

    @field:SerializedName("totalElements")
    val totalElements: kotlin.Long? = null,

    @field:SerializedName("totalPages")
    val totalPages: kotlin.Int? = null,

    @field:SerializedName("size")
    val propertySize: kotlin.Int? = null,

    @field:SerializedName("content")
    val content: kotlin.collections.List<PatientProfilePayload>? = null,

    @field:SerializedName("number")
    val number: kotlin.Int? = null,

    @field:SerializedName("sort")
    val sort: Sort? = null,

    @field:SerializedName("pageable")
    val pageable: PageableObject? = null,

    @field:SerializedName("numberOfElements")
    val numberOfElements: kotlin.Int? = null,

    @field:SerializedName("first")
    val first: kotlin.Boolean? = null,

    @field:SerializedName("last")
    val last: kotlin.Boolean? = null,

    @field:SerializedName("empty")
    val empty: kotlin.Boolean? = null

) {


}
