package com.elvarix.mobileandroid.ui.biometric

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.allNodes
import com.elvarix.mobileandroid.start.composeRoots
import com.elvarix.mobileandroid.start.finger
import com.elvarix.mobileandroid.start.openLoginScreen
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.orders.appText
import com.elvarix.mobileandroid.ui.orders.showsText
import com.elvarix.mobileandroid.ui.profile.openProfile
import com.elvarix.mobileandroid.ui.profile.touchAt
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The signed-in patient turns on biometric login in Security settings (home's avatar → profile →
 * security) and confirms with a finger on the phone's sensor (a finger that does not match leaves the
 * setup waiting); after a logout, the login screen offers biometric login, and a finger signs her in.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiometricJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun fingerTurnsOnBiometricLoginAndSignsIn() {
        val useBiometric = "Use biometric"
        host.launch()
        host.signIn()

        host.openProfile()
        assertTrue("the profile shows security: ${host.screenTexts()}", host.scrollTo(appText(R.string.profile_security)))
        assertTrue(host.tap(appText(R.string.profile_security)))
        val biometricRow = appText(R.string.security_settings_login_via_biometric)
        assertTrue("security shows the biometric toggle: ${host.screenTexts()}", host.showsText(biometricRow) && host.touchToggleOf(biometricRow))
        assertTrue("the setup popup shows: ${host.screenTexts()}", host.tap(useBiometric))
        assertTrue("the phone's prompt waits for a finger", host.finger(matching = false))
        assertTrue("a finger that does not match leaves the setup open: ${host.screenTexts()}", useBiometric in host.screenTexts())
        assertTrue(host.finger())
        host.settleUntil(maxMillis = 5_000) { useBiometric !in host.screenTexts() }
        assertFalse("the setup is done: ${host.screenTexts()}", useBiometric in host.screenTexts())

        // logout: the app leaves the session and, refused by the server, lands on onboarding
        host.back()
        val logout = appText(R.string.profile_logout)
        assertTrue(host.scrollTo(logout) && host.tap(logout) && host.tap(logout))
        // LogoutUseCase clears the session after two seconds of real time (on Dispatchers.IO), as each logout does
        val loggedOut = System.currentTimeMillis() + 6_000
        while (System.currentTimeMillis() < loggedOut) host.settle(100)
        host.openLoginScreen()
        assertTrue("the login screen offers biometric login: ${host.screenTexts()}", host.showsText(useBiometric) && host.tap(useBiometric))
        assertTrue(host.finger())
        assertTrue("the patient is signed in: ${host.screenTexts()}", host.showsText(appText(R.string.home_page_user_greeting, "Alya")))
    }

    /**
     * The toggle takes taps through its pointer input only (it has no click action): a finger's
     * touch at the row's end, where the 34dp toggle sits inside the row's 16dp padding.
     */
    private fun AppHost.touchToggleOf(text: String): Boolean {
        val root = topActivity?.window?.decorView ?: return false
        for (compose in composeRoots(root)) {
            val view = compose as View
            var row: SemanticsNode? = allNodes(compose.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
            } ?: continue
            while (row != null && SemanticsActions.OnClick !in row.config) row = row.parent
            val bounds = row?.boundsInRoot ?: continue
            val density = view.resources.displayMetrics.density
            touchAt(view, bounds.right - (16 + 17) * density, bounds.center.y)
            return true
        }
        return false
    }
}
