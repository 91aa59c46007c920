/*
 * Gson model of a drug-order history, split into in-progress and completed order lists.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class DrugOrderHistoryResponse (

    @SerializedName("in-progress")
    val inProgress: List<DrugOrderResponse>? = null,

    @SerializedName("completed")
    val completed: List<DrugOrderResponse>? = null
)
