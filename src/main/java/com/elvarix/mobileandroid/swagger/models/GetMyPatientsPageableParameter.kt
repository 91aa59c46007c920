/*
 * Page, size and sort list; propertySize is written under the JSON key size, and sort holds
 * strings.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class GetMyPatientsPageableParameter (

    @SerializedName("page")
    val page: Int? = null,

    @SerializedName("size")
    val propertySize: Int? = null,

    @SerializedName("sort")
    val sort: List<String>? = null

)
