package com.elvarix.mobileandroid.ui.biometric

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.allNodes
import com.elvarix.mobileandroid.start.composeRoots
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.profile.openProfile
import com.elvarix.mobileandroid.ui.profile.touchAt
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J09: on a phone with a fingerprint sensor, the signed-in user turns on biometric login in
 * Security settings (home's avatar → profile → security); the app offers its setup popup.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiometricJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun turningOnBiometricLoginOffersTheSetup() {
        val context = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(Context.BIOMETRIC_SERVICE) as BiometricManager).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val biometricRow = context.getString(R.string.security_settings_login_via_biometric)
        host.launch()
        host.signIn()

        host.openProfile()
        host.settleUntil(maxMillis = 10_000) { context.getString(R.string.profile_security) in host.screenTexts() }
        assertTrue("the profile shows security: ${host.screenTexts()}", host.tap(context.getString(R.string.profile_security)))
        host.settleUntil(maxMillis = 5_000) { biometricRow in host.screenTexts() }
        assertTrue("security shows the biometric toggle: ${host.screenTexts()}", host.touchToggleOf(biometricRow))

        assertTrue("the setup popup shows: ${host.screenTexts()}", "Use biometric" in host.screenTexts())
        assertTrue(host.tap("No thanks"))
        assertFalse("the popup is closed: ${host.screenTexts()}", "Use biometric" in host.screenTexts())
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
