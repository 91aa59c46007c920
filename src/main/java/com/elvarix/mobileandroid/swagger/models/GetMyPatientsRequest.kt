/*
 * Request body that pairs paging parameters with a patient filter for Gson; both fields are
 * optional and default to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class GetMyPatientsRequest (

    @SerializedName("pageable")
    val pageable: GetMyPatientsPageableParameter? = null,

    @SerializedName("myPatientsRequest")
    val myPatientsRequest: MyPatientsRequest? = null

)
