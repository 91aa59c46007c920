package com.elvarix.mobileandroid.data.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * The servers the app talks to. Each defaults to the address the app was given and can be pointed
 * elsewhere (e.g. a stand-in server on loopback) with a Java system property, read once at start.
 */
object ServerSettings {
    const val API_BASE_URL_KEY = "elvarix.api.baseUrl"
    const val FATSECRET_BASE_URL_KEY = "elvarix.fatsecret.baseUrl"
    const val CHAT_BASE_URL_KEY = "elvarix.chat.baseUrl"
    const val CHAT_HOST_BASE_URL_KEY = "elvarix.chatHost.baseUrl"
    const val DOCTOR_SOCKET_URL_KEY = "elvarix.doctorSocket.url"
    const val RECORDS_SOCKET_URL_KEY = "elvarix.recordsSocket.url"
    const val AUTH0_DOMAIN_KEY = "elvarix.auth0.domain"
    const val AUTH0_CLIENT_ID_KEY = "elvarix.auth0.clientId"

    const val DEFAULT_API_BASE_URL = "https://api.medlab.example/"
    const val DEFAULT_FATSECRET_BASE_URL = "https://platform.fatsecret.com/"
    const val DEFAULT_CHAT_BASE_URL = "https://chat.example/"
    const val DEFAULT_CHAT_HOST_BASE_URL = "https://chat-host.example/"
    const val DEFAULT_DOCTOR_SOCKET_URL = "https://chat.clinic.example/"
    const val DEFAULT_RECORDS_SOCKET_URL = "https://records.clinic.example/"

    /** Main API, with the backend-api paths below it. */
    val apiBaseUrl: String = System.getProperty(API_BASE_URL_KEY, DEFAULT_API_BASE_URL)

    /** FatSecret platform API. */
    val fatSecretBaseUrl: String = System.getProperty(FATSECRET_BASE_URL_KEY, DEFAULT_FATSECRET_BASE_URL)

    /** Chat backend: doctor list, uploads, the socket and the chat room calls. */
    val chatBaseUrl: String = System.getProperty(CHAT_BASE_URL_KEY, DEFAULT_CHAT_BASE_URL)

    /** Chat agent history and upload host. */
    val chatHostBaseUrl: String = System.getProperty(CHAT_HOST_BASE_URL_KEY, DEFAULT_CHAT_HOST_BASE_URL)

    /** Chat sockets: with a doctor, and the other (records) chat. */
    val doctorSocketUrl: String = System.getProperty(DOCTOR_SOCKET_URL_KEY, DEFAULT_DOCTOR_SOCKET_URL)
    val recordsSocketUrl: String = System.getProperty(RECORDS_SOCKET_URL_KEY, DEFAULT_RECORDS_SOCKET_URL)

    /** Auth0 tenant domain and client; null means the app's string resources give them. */
    val auth0Domain: String? = System.getProperty(AUTH0_DOMAIN_KEY)
    val auth0ClientId: String? = System.getProperty(AUTH0_CLIENT_ID_KEY)

    /**
     * Services name some hosts in absolute URLs inside their annotations; this sends such calls to
     * the configured server instead. With the defaults it changes nothing.
     */
    val hostRedirectInterceptor = Interceptor { chain ->
        val request = chain.request()
        val target = mapOf(
            DEFAULT_API_BASE_URL to apiBaseUrl,
            DEFAULT_FATSECRET_BASE_URL to fatSecretBaseUrl,
            DEFAULT_CHAT_BASE_URL to chatBaseUrl,
            DEFAULT_CHAT_HOST_BASE_URL to chatHostBaseUrl,
        ).entries.firstOrNull { (given, configured) ->
            given != configured && request.url.host == given.toHttpUrl().host
        }?.value?.toHttpUrl()
        if (target == null) {
            chain.proceed(request)
        } else {
            val url = request.url.newBuilder()
                .scheme(target.scheme)
                .host(target.host)
                .port(target.port)
                .build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }
}
