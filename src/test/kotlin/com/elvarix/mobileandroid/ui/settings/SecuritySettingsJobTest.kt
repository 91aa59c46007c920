/*
 * Signs in, opens the profile's security settings and checks that both entries show. It then asks
 * for a password change and follows it to the reset request at the auth server. Screens are
 * checked through their texts, and the request through standInRequests.
 */
package com.elvarix.mobileandroid.ui.settings

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.SIGN_IN_EMAIL
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.orders.appText
import com.elvarix.mobileandroid.ui.orders.showsText
import com.elvarix.mobileandroid.ui.profile.openProfile
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Security settings offer biometric login and a password change, which mails a reset link. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecuritySettingsJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun changePasswordSendsResetLink() {
        host.launch()
        host.signIn()
        host.openProfile()
        val security = appText(R.string.profile_security)
        assertTrue("the profile menu: ${host.screenTexts()}", host.scrollTo(security))
        // Tapping the entry opens the security settings, where both options must show before
        // anything is chosen.
        assertTrue(host.tap(security))
        val changePassword = appText(R.string.security_settings_change_password)
        assertTrue("the security menu: ${host.screenTexts()}", host.showsText(changePassword))
        assertTrue("biometric login: ${host.screenTexts()}", host.showsText(appText(R.string.security_settings_login_via_biometric)))

        assertTrue(host.tap(changePassword))
        // The prompt is the resource text filled in with the signed-in account's email, so it must
        // match SIGN_IN_EMAIL exactly.
        assertTrue("the link goes to the account's email: ${host.screenTexts()}",
            host.showsText(appText(R.string.change_password_send_link_text, SIGN_IN_EMAIL)))
        assertTrue(host.tap(appText(R.string.change_password_send_link)))

        assertTrue("the link was sent: ${host.screenTexts()}", host.showsText(appText(R.string.change_password_send_link_success)))
        // Unlike the language test, no request index is taken first, so any change_password
        // request made during the test that names the account's email passes.
        assertTrue("Auth0 got the reset request for the account",
            standInRequests().any { it.path == "/dbconnections/change_password" && it.body.contains(SIGN_IN_EMAIL) })
    }
}
