/*
 * Adds the Auth0 access token as a Bearer Authorization header and the id token as
 * x-elvarix-id-token to each request. Tokens are fetched for every request, blocking the OkHttp
 * thread with runBlocking.
 */
package com.elvarix.mobileandroid.data.network

import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class EgerooInterceptor(private val auth0DataSource: Auth0DataSource) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val credentials = getCredentials()

        return chain.proceed(
            request.newBuilder()
                .addHeader("Authorization", "Bearer ${credentials.first}")
                .addHeader("x-elvarix-id-token", credentials.second)
                .method(request.method, request.body)
                .build()
        )
    }

    private fun getCredentials(): Pair<String, String> = runBlocking {
        try {
            val credentials = auth0DataSource.getCredentials()
            Pair(credentials.accessToken, credentials.idToken)
        } catch (e: Exception) {
            // Any failure yields empty tokens, so the request still goes out with "Bearer " and an
            // empty id token header.
            Pair("", "")
        }
    }
}
