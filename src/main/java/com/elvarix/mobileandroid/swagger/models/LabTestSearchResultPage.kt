package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * A paginated result
 */
data class LabTestSearchResultPage (

    @SerializedName("total-items")
    val totalItems: kotlin.Int? = null,

    @SerializedName("total-pages")
    val totalPages: kotlin.Int? = null,

    @SerializedName("current-page")
    val currentPage: kotlin.Int? = null,

    @SerializedName("lab-tests")
    val labTests: kotlin.collections.List<LabTestListItem>? = null
) {


}
