/*
 * Declares one Retrofit GET call that fetches an Agora chat token from the backend, returned
 * wrapped in DataResponse.
 */
package com.elvarix.mobileandroid.data.repository.agora.remote

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.repository.agora.model.AgoraUserTokenResponse
import retrofit2.http.GET

interface AgoraChatAPIService {
    @GET("patient/backend-api/patient/agora/get-token")
    suspend fun getUserToken() : DataResponse<AgoraUserTokenResponse>
}
