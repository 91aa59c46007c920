/*
 * Checks that the auth exception handler turns each Auth0 AuthenticationException code into the
 * message shown on the login and sign-up forms. Each call builds a fresh handler over the
 * Robolectric application. Its language helper returns the context unchanged, so the expected
 * texts come straight from the app's own string resources.
 */
package com.elvarix.mobileandroid.data.exception

import android.content.Context
import com.auth0.android.authentication.AuthenticationException
import com.elvarix.mobileandroid.data.R
import com.elvarix.mobileandroid.data.helper.LanguageHelper
import com.elvarix.mobileandroid.domain.common.model.ElvarixLoginException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An Auth0 failure reaches the login and sign-up forms as the text for its code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ElvarixAuthHandleExceptionTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private val sameLanguage = object : LanguageHelper {
        override fun getLangConvertedContext(context: Context) = context
    }

    /**
     * The description defaults to empty because most checks depend only on how the code is mapped.
     */
    private fun handle(code: String, description: String = "") =
        ElvarixAuthHandleException(AuthenticationException(code, description), context, sameLanguage).handleAuthenException()

    /**
     * The cast throws ClassCastException when the handler returns another exception type, so this
     * is used only for codes that yield a login exception.
     */
    private fun loginDescription(code: String, description: String = "") = (handle(code, description) as ElvarixLoginException).description

    @Test
    fun eachAuth0CodeGetsItsText() {
        assertEquals(context.getString(R.string.verify_otp_phone_already_registered), handle("exception_account_existing").messageError)
        // An existing account is reported through messageError on an exception that is not a login
        // exception.
        assertFalse(handle("exception_account_existing") is ElvarixLoginException)
        assertEquals(context.getString(R.string.auth_error_email_is_registered), loginDescription("invalid_signup"))
        assertEquals(context.getString(R.string.invalid_password), loginDescription("invalid_password"))
        assertEquals(context.getString(R.string.email_password_did_not_match), loginDescription("invalid_user_password"))
        assertEquals("invalid_signup", (handle("invalid_signup") as ElvarixLoginException).code)
    }

    @Test
    fun otherCodesArePassedThrough() {
        val other = handle("too_many_attempts", "Your account has been blocked")
        assertEquals("too_many_attempts", (other as ElvarixLoginException).code)
        // The server's description is dropped, so an unmapped code becomes its own description.
        assertEquals("too_many_attempts", other.description)
    }
}
