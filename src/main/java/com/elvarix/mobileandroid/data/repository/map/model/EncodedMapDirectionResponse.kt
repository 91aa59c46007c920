/*
 * Gson model for a directions reply; routes is null when the key is absent.
 */
package com.elvarix.mobileandroid.data.repository.map.model

import com.google.gson.annotations.SerializedName

class EncodedMapDirectionResponse(
    @SerializedName("routes")
    var routes: List<DirectionRouteResponse>? = null
)
