/*
 * Request body whose only key, filterBy, Gson fills from a nullable FilterBy.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PriorityActionsRequest (

    @SerializedName("filterBy")
    val filterBy: FilterBy? = null

)
