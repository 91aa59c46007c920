/*
 * Request body for Gson that reuses the paging type from the patients request and adds a
 * priority-actions filter; either field may be null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class GetPriorityActionsRequest (

    @SerializedName("pageable")
    val pageable: GetMyPatientsPageableParameter? = null,

    @SerializedName("priorityActionsRequest")
    val priorityActionsRequest: PriorityActionsRequest? = null

)
