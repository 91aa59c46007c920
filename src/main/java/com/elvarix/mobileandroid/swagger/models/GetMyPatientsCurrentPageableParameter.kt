/*
 * Page number and page size, where the Kotlin name propertySize maps to the JSON key size.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class GetMyPatientsCurrentPageableParameter (

    @SerializedName("page")
    val page: Int? = null,

    @SerializedName("size")
    val propertySize: Int? = null

)
