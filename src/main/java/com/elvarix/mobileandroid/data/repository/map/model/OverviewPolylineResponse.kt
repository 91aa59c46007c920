/*
 * Gson model for overview_polyline; points holds the encoded path, or null if absent.
 */
package com.elvarix.mobileandroid.data.repository.map.model

import com.google.gson.annotations.SerializedName

data class OverviewPolylineResponse(
    @SerializedName("points")
    var points: String? = null
)
