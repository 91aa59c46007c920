/*
 * Declares a suspending Retrofit GET that returns the whole risk-area list.
 */
package com.elvarix.mobileandroid.data.repository.riskareas.remote

import com.elvarix.mobileandroid.data.repository.riskareas.model.RiskAreasResponse

import retrofit2.http.GET

interface RiskAreasService {

  @GET("patient/backend-api/patient/risk-areas")
  suspend fun getRiskAreas(): List<RiskAreasResponse>
}
