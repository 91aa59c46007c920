/*
 * Gson model for an action plan; weeks and actions both arrive as strings.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ActionPlanPayload(
    @SerializedName("weeks") val weeks: String,
    @SerializedName("actions") val actions: String,
)
