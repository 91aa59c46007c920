/*
 * Adds app headers to each outgoing OkHttp request and rewrites no-content status codes.
 * getUserCredentials blocks the calling thread to fetch the access token from Auth0DataSource and
 * a patient id, taken first from ProfileDataLocal and then from the login data. The patient id,
 * the LocaleInRam language, a fresh UUID request id and a timestamp are always added; the
 * authorization header is added only when the request lacks one.
 */
package com.elvarix.mobileandroid.data.network

import android.util.Log
import com.elvarix.mobileandroid.data.repository.profile.local.ProfileDataLocal
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.utils.DataUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class ElvarixInterceptor(
    private val localeInRam: LocaleInRam,
    private val profileDataLocal: ProfileDataLocal,
    private val auth0DataSource: Auth0DataSource,
) : Interceptor {

    companion object {
        const val HEADER_AUTHORIZATION = "authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val credentials = getUserCredentials()
        // credentials is null when the lookup failed, so the patient id header is then sent with
        // an empty value.
        val patientId = credentials?.second.orEmpty()

        val builtRequest = request.newBuilder()
            .addHeader("Accept-Language", localeInRam.language)
            .addHeader("x-elvarix-patient-id", patientId)
            .addHeader("x-app-version", "2.1.2-uat-20240806.1190-10-g4aab810")
            .addHeader("x-request-id", UUID.randomUUID().toString())
            .addHeader(
                "x-request-at",
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSZZZZZ",
                    Locale.US,
                ).format(Date()),
            )
            .method(request.method, request.body)

        // A non-blank authorization header set by the caller is kept; otherwise the Bearer token
        // is added, or an empty string if the credentials lookup failed.
        if (request.header(HEADER_AUTHORIZATION).isNullOrBlank()) {
            builtRequest.addHeader(HEADER_AUTHORIZATION, credentials?.first.orEmpty())
        }

        val response = chain.proceed(builtRequest.build())
        // A 204 or 205 reply is returned as 200 with the same body, so callers see a plain success
        // code.
        return if (response.code == 204 || response.code == 205) {
            val newResponse = response.newBuilder().code(200)
            newResponse.body(response.body)
            newResponse.build()
        } else {
            response
        }
    }

    /**
     * Any exception from either source is logged and turned into null instead of failing the
     * request.
     */
    private fun getUserCredentials(): Pair<String, String>? = runBlocking {
        try {
            Log.d("RegistrationDebug", "ElvarixInterceptor -> getUserCredentials")
            val credentials = auth0DataSource.getCredentials()
            var cid = profileDataLocal.getPatientId()
            // Fallback used when no patient id is stored locally; a null from the login data
            // becomes an empty string.
            if (cid.isEmpty()) cid = auth0DataSource.getPatientIdFromLogin().orEmpty()
            Log.d("RegistrationDebug", "ElvarixInterceptor -> cid: ${profileDataLocal.getPatientId()}")
            Pair(
                "Bearer ${credentials.accessToken}",
                cid.orEmpty(),
            )
        } catch (exception: Exception) {
            Log.d(
                "RegistrationDebug",
                "ElvarixInterceptor -> getUserCredentials, error: ${DataUtils.toJsonStringify(exception)}",
            )
            null
        }
    }
}
