package com.elvarix.mobileandroid.data.repository.map

import com.elvarix.mobileandroid.data.repository.map.model.EncodedMapDirectionResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Route between two points ("lat,lng"), in the Directions API response shape, through the
 * backend. The path is inferred: no caller names it.
 */
interface MapService {
    @GET("patient/backend-api/patient/maps/directions")
    suspend fun getEncodedMapDirection(
        @Query("origin") origin: String,
        @Query("destination") destination: String
    ): EncodedMapDirectionResponse
}
