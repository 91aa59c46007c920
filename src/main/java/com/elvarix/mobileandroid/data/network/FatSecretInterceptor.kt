/*
 * Signs each outgoing request with OAuth 1.0 HMAC-SHA1 and rewrites its query string. For every
 * call it builds the oauth fields with a fresh nonce and merges them with the request's own query
 * parameters plus language and region. It signs the sorted set against the fixed REST endpoint,
 * then replaces the URL query with all the parameters, signature included, in sorted order. The
 * nonce is shared state, so setting it and building the oauth fields happen together under a lock
 * on the interceptor.
 */
package com.elvarix.mobileandroid.data.network

import android.net.Uri
import android.util.Base64
import android.util.Log
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class FatSecretInterceptor(private val localeInRam: LocaleInRam) : Interceptor {

    companion object {
        const val AUTH_VERSION = "1.0"
        const val REGION = "ID"
        const val REQUEST_FORMAT = "json"
        const val HMAC_SHA1_ALGORITHM = "HmacSHA1"
        const val HMAC_SHA1_ALGORITHM_HEADER = "HMAC-SHA1"

        const val SEPARATOR = "&"
        const val DELIMITER = "="
    }

    /**
     * Written only inside the synchronized block in intercept and read by generateOauthParams
     * within that same block.
     */
    var nonce: String = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val generatedOauthParams = synchronized(this) {
            nonce = nonce()
            generateOauthParams()
        }

        // A plain copy of the original request; its query parameters are still present and are
        // read by generateExistingParams.
        val requestWithoutQueryParam = originalRequest
            .newBuilder()
            .method(originalRequest.method, originalRequest.body)
            .build()

        var oauthParams =
            listOf(*generatedOauthParams, *generateExistingParams(requestWithoutQueryParam))
                .toTypedArray()

        // Added before signing so the signature covers language and region.
        oauthParams += "language${DELIMITER}${localeInRam.language}"
        oauthParams += "region${DELIMITER}${REGION}"

        val signature = sign(
            originalRequest.method,
            "https://platform.fatsecret.com/rest/server.api/",
            oauthParams,
        )

        // Appended after signing, so the signature is not part of its own base string.
        oauthParams += "oauth_signature=${signature}"

        // Rebuild the query from the signed, already encoded parameters
        val newUrlBuilder = requestWithoutQueryParam.url.newBuilder()
        // The old query parameters are dropped because each one is already in oauthParams in
        // encoded form.
        requestWithoutQueryParam.url.queryParameterNames.forEach {
            newUrlBuilder.removeAllQueryParameters(it)
        }

        oauthParams.sort()
        // Each entry is split at "="; request values and the signature went through Uri.encode,
        // which turns "=" into %3D, so base64 padding adds no extra split point.
        oauthParams.sorted().forEach { entry ->
            val keyValue = entry.split(DELIMITER)
            newUrlBuilder.addEncodedQueryParameter(keyValue[0], keyValue[1])
        }

        val finalUrl = newUrlBuilder.build()

        val builtRequest = requestWithoutQueryParam
            .newBuilder()
            .url(finalUrl)
            .build()

        return chain.proceed(builtRequest)
    }

    /**
     * The timestamp is in whole seconds, so 12345 ms becomes 12.
     */
    private fun generateOauthParams(): Array<String> {
        return arrayOf(
            "oauth_consumer_key${DELIMITER}YOUR_FATSECRET_CONSUMER_KEY",
            "oauth_signature_method${DELIMITER}${HMAC_SHA1_ALGORITHM_HEADER}",
            "oauth_timestamp${DELIMITER}${System.currentTimeMillis() / 1000}",
            "oauth_nonce${DELIMITER}${nonce}",
            "oauth_version${DELIMITER}${AUTH_VERSION}",
            "format${DELIMITER}${REQUEST_FORMAT}",
        )
    }

    /**
     * Values are encoded with Uri.encode, but names are used as they stand.
     */
    private fun generateExistingParams(request: Request): Array<String> {
        var oauthExistingParams: Array<String> = arrayOf()
        for (index in 0 until (request.url.querySize)) {
            oauthExistingParams += "${request.url.queryParameterName(index)}${DELIMITER}${
                Uri.encode(
                    request.url.queryParameterValue(index)
                )
            }"
        }
        return oauthExistingParams
    }

    /**
     * Builds the base string METHOD&encoded-URL&encoded-sorted-params, e.g.
     * GET&https%3A%2F%2F...&a%3D1%26b%3D2. It keys HMAC-SHA1 with the consumer secret followed by
     * "&", as OAuth 1.0 does when there is no token secret. Returns the base64 signature
     * URL-encoded, or null if the algorithm or key is rejected.
     */
    private fun sign(method: String, uri: String, params: Array<String>): String? {
        val encodedUrl = Uri.encode(uri)
        val encodedParams = Uri.encode(paramify(params))
        val signatureBaseStrings = arrayOf(method, encodedUrl, encodedParams)
        val signatureBaseString = join(signatureBaseStrings, SEPARATOR)

        val key = SecretKeySpec(
            "YOUR_FATSECRET_CONSUMER_SECRET$SEPARATOR".toByteArray(),
            HMAC_SHA1_ALGORITHM,
        )
        return try {
            val mac = Mac.getInstance(HMAC_SHA1_ALGORITHM)
            mac.init(key)
            // Base64.DEFAULT adds a trailing newline; trim strips it before URL encoding.
            val signature = String(
                Base64.encode(mac.doFinal(signatureBaseString.toByteArray()), Base64.DEFAULT),
            ).trim()
            Uri.encode(signature)
        } catch (e: NoSuchAlgorithmException) {
            Log.w("FatSecret No SIGN Algo", e.message ?: "")
            null
        } catch (e: InvalidKeyException) {
            Log.w("FatSecret SIGN Key Fail", e.message ?: "")
            null
        }
    }

    /**
     * Sorts a copy, so the caller's array order is left unchanged.
     */
    private fun paramify(params: Array<String>): String {
        val sortedParams: Array<String> = params.copyOf()
        sortedParams.sort()
        return join(sortedParams, SEPARATOR)
    }

    private fun join(array: Array<String>, separator: String): String {
        val sb = StringBuilder()
        for (i in array.indices) {
            if (i > 0) {
                sb.append(separator)
            }
            sb.append(array[i])
        }
        return sb.toString()
    }

    /**
     * Appends 10 to 14 random numbers from 0 to 25, each one or two digits, so the nonce is 10 to
     * 28 digits long; for example 3, 17, 0 starts it as "3170".
     */
    private fun nonce(): String {
        val nonce = StringBuilder()
        val length = Random.nextInt(5) + 10
        for (i in 0 until length) {
            nonce.append(Random.nextInt(26))
        }
        return nonce.toString()
    }
}
