package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Paging information of a returned page.
 */

data class PageableObject (

    @field:SerializedName("offset")
    val offset: kotlin.Long? = null,

    @field:SerializedName("sort")
    val sort: Sort? = null,

    @field:SerializedName("paged")
    val paged: kotlin.Boolean? = null,

    @field:SerializedName("unpaged")
    val unpaged: kotlin.Boolean? = null,

    @field:SerializedName("pageNumber")
    val pageNumber: kotlin.Int? = null,

    @field:SerializedName("pageSize")
    val pageSize: kotlin.Int? = null

) {


}
