/*
 * Gson model for one route; overviewPolyline stays null when the key is missing.
 */
package com.elvarix.mobileandroid.data.repository.map.model

import com.google.gson.annotations.SerializedName

data class DirectionRouteResponse(
    @SerializedName("overview_polyline")
    var overviewPolyline: OverviewPolylineResponse? = null
)
