/*
 * Drives handleError with the three kinds of failure it tells apart: connection errors, Retrofit
 * HTTP errors and anything else. The handler gets a pass-through language helper, Gson to read
 * error bodies and a Chucker collector. It also gets an internal event whose onUnAuthorized only
 * counts calls, which is how a forced logout is observed. Each assertion checks the type of
 * exception returned and the fields the user would see.
 */
package com.elvarix.mobileandroid.data.exception

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.elvarix.mobileandroid.data.helper.LanguageHelper
import com.elvarix.mobileandroid.domain.common.ElvarixInternalEvent
import com.elvarix.mobileandroid.domain.common.model.ElvarixConnectingException
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.google.gson.Gson
import java.io.IOException
import java.net.ProtocolException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** What a failed call tells the user: offline, the backend's own error, or (an unexplained 401) a forced logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ElvarixHandleExceptionImplTest {

    /**
     * JUnit creates a new test instance for each test method, so this count starts at 0 in every
     * test.
     */
    private var unauthorized = 0
    private val context: Context = RuntimeEnvironment.getApplication()
    private val handler = ElvarixHandleExceptionImpl(
        context,
        object : LanguageHelper {
            override fun getLangConvertedContext(context: Context): Context = context
        },
        object : ElvarixInternalEvent {
            override val flowEvent: Flow<String> = emptyFlow()
            override suspend fun onUnAuthorized() {
                unauthorized++
            }
        },
        Gson(),
        ChuckerCollector(context)
    )

    /**
     * handleError suspends, so runBlocking runs each call to completion on the test thread before
     * the result is checked.
     */
    private fun handle(throwable: Throwable) = runBlocking { handler.handleError(throwable) }

    /**
     * Wraps a Retrofit error response with the given status and raw body, in the form a failed
     * call throws it.
     */
    private fun httpError(code: Int, body: String) = HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun aConnectionFailureIsOfflineExceptAProxyAskingForCredentials() {
        // UnknownHostException and ProtocolException both extend IOException, and all three give
        // the same fixed offline texts.
        for (failure in listOf(UnknownHostException("backend"), IOException("reset"), ProtocolException("unexpected end"))) {
            val offline = handle(failure)
            assertTrue("$failure", offline is ElvarixConnectingException)
            assertEquals("You are offline", offline.messageError)
            assertEquals("No internet connection", offline.description)
        }
        // A ProtocolException whose message carries the 407 proxy status is reported as an HTTP
        // error with that code instead of as offline.
        val proxy = handle(ProtocolException("HTTP 407 Proxy Authentication Required")) as ElvarixHttpException
        assertEquals(407, proxy.errorCode)
    }

    @Test
    fun theBackendsErrorBodyIsShownAndOnlyAnUnexplained401LogsTheUserOut() {
        // The apiError fields of the JSON body fill apiErrorCode and description, and errorCode is
        // the 401 status.
        val explained = handle(httpError(401, """{"statusCode":401,"apiError":{"errorCode":"PROMO_EXPIRED","errorMessage":"The promo has ended"}}"""))
            as ElvarixHttpException
        assertEquals(listOf<Any?>(401, "PROMO_EXPIRED", "The promo has ended"), listOf(explained.errorCode, explained.apiErrorCode, explained.description))
        assertEquals(0, unauthorized)

        // A body that is not JSON still yields an HTTP exception carrying the status, and the user
        // is not logged out.
        assertEquals(500, (handle(httpError(500, "<html>busy</html>")) as ElvarixHttpException).errorCode)
        assertEquals(0, unauthorized)

        // An empty 401 body gives no explanation, so onUnAuthorized runs exactly once.
        assertEquals(401, (handle(httpError(401, "")) as ElvarixHttpException).errorCode)
        assertEquals(1, unauthorized)
    }

    @Test
    fun anyOtherFailureIsKeptAsItsCause() {
        val failure = IllegalStateException("bad state")
        val handled = handle(failure)
        // The exact class is compared, so any subclass would fail here; the original throwable is
        // kept as the same instance.
        assertEquals(ElvarixException::class.java, handled.javaClass)
        assertSame(failure, handled.throwable)
    }
}
