package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Paging request parameters.
 *
 * @param page Page number
 * @param propertySize Page size
 * @param sort Fields to sort by
 */

data class Pageable (

    /* Page number */
    @field:SerializedName("page")
    val page: kotlin.Int? = null,

    /* Page size */
    @field:SerializedName("size")
    val propertySize: kotlin.Int? = null,

    /* Fields to sort by */
    @field:SerializedName("sort")
    val sort: kotlin.collections.List<kotlin.String>? = null

) {


}
