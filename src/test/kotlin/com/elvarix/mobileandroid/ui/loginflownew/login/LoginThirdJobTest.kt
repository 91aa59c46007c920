/*
 * Ticks the keep-logged-in box, signs in, and waits for MainActivity. It then reads the access
 * token from the Auth0 credential file through StorageUtils.createEncryptSharedPreferences.
 * Finally it opens the same file as plain SharedPreferences and checks that no raw key or value
 * contains that token.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login

import android.content.Context
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.data.StorageUtils
import com.elvarix.mobileandroid.main.MainActivity
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.SIGN_IN_EMAIL
import com.elvarix.mobileandroid.start.SIGN_IN_PASSWORD
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.enterCredentials
import com.elvarix.mobileandroid.start.openLoginScreen
import com.elvarix.mobileandroid.start.tapControlBefore
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Log in with "keep me logged in" ticked: the credentials kept for the next start are stored encrypted. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginThirdJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun keptCredentialsAreNotStoredInPlainText() {
        val context = RuntimeEnvironment.getApplication()
        host.launch()
        host.openLoginScreen()
        // Using check rather than an assert makes a missing box fail with an IllegalStateException
        // before any credentials are typed.
        check(host.tapControlBefore(context.getString(R.string.login_keep_me_logged_in))) { "no keep-logged-in box" }
        host.enterCredentials(SIGN_IN_EMAIL, SIGN_IN_PASSWORD)
        host.settleUntil(maxMillis = 20_000) { host.topActivity is MainActivity }

        val file = "com.auth0.authentication.storage.persistent"
        // Reading through the encrypting wrapper gives the token the app kept. The plain read
        // below then shows what the file holds as written.
        val token = StorageUtils.createEncryptSharedPreferences(context, file).getString("com.auth0.access_token", null)
        assertNotNull("the app reads its kept credentials back", token)
        val stored = context.getSharedPreferences(file, Context.MODE_PRIVATE).all
        assertTrue(
            "the token is stored in plain text: $stored",
            stored.none { (key, value) -> token!! in key || token in value.toString() }
        )
    }
}
