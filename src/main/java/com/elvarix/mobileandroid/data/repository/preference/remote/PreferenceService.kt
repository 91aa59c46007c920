/*
 * Retrofit interface for the preference endpoint. It has one suspend POST that puts the email in
 * the URL path and sends the request body as JSON.
 */
package com.elvarix.mobileandroid.data.repository.preference.remote

import com.elvarix.mobileandroid.data.repository.preference.model.PatientPreferenceRequestBody
import com.elvarix.mobileandroid.data.repository.preference.model.PreferenceResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PreferenceService {
    /**
     * The email fills the {email} path segment, and Retrofit URL-encodes path values unless told
     * otherwise.
     */
    @POST("patient/backend-api/patient/patient-preferences/{email}")
    suspend fun updateTermsAndConditions(@Path("email") email: String, @Body preferenceRequest: PatientPreferenceRequestBody): PreferenceResponse
}
