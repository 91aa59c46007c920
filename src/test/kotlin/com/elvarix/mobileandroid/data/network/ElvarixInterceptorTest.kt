/*
 * Sends requests through a real OkHttpClient. Its first interceptor is the app's interceptor, and
 * its last one records the outgoing request and answers in place of the backend, so nothing leaves
 * the test. A fake Auth0 session supplies the access token and the login patient id. A
 * SharedPreferences-backed profile store holds the saved patient id, and a fixed locale supplies
 * the language. The tests check which headers get added and which status codes are rewritten on
 * the way back.
 */
package com.elvarix.mobileandroid.data.network

import android.content.Context
import com.auth0.android.result.Credentials
import com.elvarix.mobileandroid.data.repository.profile.local.ProfileDataLocal
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.login.model.CheckIdentityResult
import com.elvarix.mobileandroid.fakes.unused
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every backend call: the app signs it with the user's token, patient and language, and reads "no content" as a plain success. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ElvarixInterceptorTest {

    /** The signed-in user's Auth0 session: its access token (none: the session cannot be read) and the patient id given at login. */
    private class Auth0Session(var accessToken: String?, var patientIdFromLogin: String?) : Auth0DataSource {
        /**
         * Only getCredentials and getPatientIdFromLogin read this fake's state; every other member
         * is stubbed with unused().
         */
        override suspend fun register(email: String, password: String, cid: String?, dob: String?): Unit = unused()
        override suspend fun login(email: String, password: String): Unit = unused()
        override suspend fun loginAfterRegister(email: String, password: String): Unit = unused()
        override suspend fun logout(): Unit = unused()
        override suspend fun renew(): Unit = unused()
        /**
         * A present token becomes Bearer credentials that expire one hour (3,600,000 ms) from now.
         * A null token makes the lookup throw, which is how an unreadable session is simulated.
         */
        override suspend fun getCredentials(): Credentials =
            accessToken?.let { Credentials("id-token", it, "Bearer", null, Date(System.currentTimeMillis() + 3_600_000), null) }
                ?: throw IllegalStateException("no stored credentials")
        override suspend fun registerGuestUser(): Unit = unused()
        override suspend fun sendResetLink(email: String): Unit = unused()
        override suspend fun sendEmailOtp(email: String): Unit = unused()
        override suspend fun verifyEmailOtp(otp: String): Unit = unused()
        override suspend fun sendMobileOtp(phoneNumber: String): Unit = unused()
        override suspend fun verifyMobileOtp(otp: String, phoneNumber: String): Unit = unused()
        override suspend fun saveCredentialToMemory(credentials: Credentials): Unit = unused()
        override suspend fun saveCredentialToPersistent(): Unit = unused()
        override suspend fun saveCredentialToMemory(): Unit = unused()
        override suspend fun clearCredentialsInMemory(): Unit = unused()
        override suspend fun getCredentialsFromPersistent(): Credentials? = unused()
        override suspend fun setLoginSessionTemp(credentials: Credentials): Unit = unused()
        override suspend fun verifyUserIsGuest(): Boolean = unused()
        override suspend fun setCredentialsToLogin(credentials: Credentials): Unit = unused()
        override suspend fun checkEmailVerified(): CheckIdentityResult = unused()
        override suspend fun checkPhoneNumberVerified(): CheckIdentityResult = unused()
        override suspend fun getUserMetaData(credentials: Credentials): Map<String,Any> = unused()
        override suspend fun getAuthEmail(): String = unused()
        override suspend fun checkPassword(email: String, password: String): Unit = unused()
        override suspend fun getCredentialsFromLogin(): Credentials? = unused()
        override suspend fun savePatientIdFromLogin(cid: String): Unit = unused()
        override suspend fun registerGuestUserValidateProfile(): Unit = unused()
        override suspend fun getPatientIdFromLogin(): String? = patientIdFromLogin
        override suspend fun getEmailPhoneNumberFromLogin(): Pair<String?, String?> = unused()
        override suspend fun clearPatientIdFromLogin(): Unit = unused()
    }

    /**
     * Both fields are var, so a test can change the session midway, as the empty-credentials case
     * does.
     */
    private val session = Auth0Session(accessToken = "access-1", patientIdFromLogin = "CID-LOGIN")
    /**
     * The saved patient id lives in a private SharedPreferences file of the Robolectric
     * application.
     */
    private val profile = ProfileDataLocal(
        CommonSharedPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("interceptor", Context.MODE_PRIVATE))
    )
    private val language = object : LocaleInRam {
        override fun updateLanguage(language: String) = unused()
        override val language: String = "id"
    }

    /** Sends the request through the app's interceptor to a backend that answers with [code]; gives what reached it and the answer. */
    private fun send(request: Request, code: Int = 200): Pair<Request, Response> {
        var sent: Request? = null
        // Interceptors run in the order they are added, so the recording lambda sees the request
        // after the app's interceptor has changed it. The lambda never calls proceed, so it ends
        // the chain, and its response is what the app's interceptor gets back.
        val client = OkHttpClient.Builder()
            .addInterceptor(ElvarixInterceptor(language, profile, session))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("answer")
                    .body("{}".toResponseBody()).build()
            }
            .build()
        val response = client.newCall(request).execute()
        // The recording interceptor sets sent before execute returns.
        return sent!! to response
    }

    /**
     * This host is never contacted because the last interceptor answers every call.
     */
    private val orders = Request.Builder().url("http://backend.invalid/patient/backend-api/patient/orders").build()

    @Test
    fun aRequestCarriesTheBearerTokenThePatientAndTheLanguageUnlessItHasItsOwnAuthorization() {
        profile.savePatientId("CID-1")
        val (sent, _) = send(orders)
        // headers() returns every value, so a one-item list shows there is exactly one
        // authorization header.
        assertEquals(listOf("Bearer access-1"), sent.headers("authorization"))
        assertEquals("CID-1", sent.header("x-elvarix-patient-id"))
        assertEquals("id", sent.header("Accept-Language"))

        // no patient stored yet: the one from the login
        profile.clearPatientId()
        // Once clearPatientId has run, the header falls back to the session's login patient id.
        assertEquals("CID-LOGIN", send(orders).first.header("x-elvarix-patient-id"))

        val ownToken = orders.newBuilder().header("authorization", "Bearer guest-7").build()
        // A request that already has an authorization header keeps it; the header is neither
        // replaced nor duplicated.
        assertEquals(listOf("Bearer guest-7"), send(ownToken).first.headers("authorization"))

        // an unreadable session: the call still goes out, with empty credentials
        session.accessToken = null
        val unsigned = send(orders).first
        // While getCredentials throws, the call still goes out with an empty authorization value.
        // The patient header is empty too, even though the session still holds a login patient id.
        assertEquals(listOf(""), unsigned.headers("authorization"))
        assertEquals("", unsigned.header("x-elvarix-patient-id"))
    }

    @Test
    fun noContentAnswersReachTheAppAsPlainSuccessWithOtherCodesAsTheyCame() {
        // 204 and 205 both arrive as 200, while 201 and 401 pass through unchanged.
        assertEquals(200, send(orders, code = 204).second.code)
        assertEquals(200, send(orders, code = 205).second.code)
        assertEquals(201, send(orders, code = 201).second.code)
        assertEquals(401, send(orders, code = 401).second.code)
    }
}
