package com.elvarix.mobileandroid.ui.profile

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.orders.showsText
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * A signed-in user logs out from the profile screen (opened with a tap on home's avatar)
 * and confirms; the app checks out at the backend (with the device's id) and leaves the profile. Its
 * next request carries no token, the server refuses it, and the app's forced logout lands on
 * onboarding, where "Explore app" signs up a new guest.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogoutJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun logoutFromProfileChecksOut() {
        val context = RuntimeEnvironment.getApplication()
        val logout = context.getString(R.string.profile_logout)
        host.launch()
        host.signIn()
        // The phone's installation id, as the app stores it once Firebase gave it (GetFirebaseInstanceIdUseCase
        // through LoginRepository.saveDeviceId): no Firebase project or server stands in under the host
        val stored = context.getSharedPreferences("elvarix_common", Context.MODE_PRIVATE)
        stored.edit().putString("preference_device_id", "\"$DEVICE_ID\"").commit()

        host.openProfile()
        assertTrue("the profile shows its logout: ${host.screenTexts()}", host.scrollTo(logout))
        assertTrue(host.tap(logout))
        assertTrue(
            "the confirmation asks: ${host.screenTexts()}",
            context.getString(R.string.profile_logout_message) in host.screenTexts()
        )
        val before = standInRequests().size
        assertTrue(host.tap(logout))
        // LogoutUseCase waits two seconds of real time (on Dispatchers.IO) before unbinding chat push
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline && !(logout !in host.screenTexts() &&
                standInRequests().drop(before).any { it.path == "/patient/backend-api/patient/customerauth/checkout" })) {
            host.settle(100)
        }

        val checkOut = standInRequests().drop(before).lastOrNull { it.path == "/patient/backend-api/patient/customerauth/checkout" }
        assertTrue("the check-out reached the server (stored: ${stored.all})", checkOut != null)
        assertTrue("it names the device: ${checkOut?.body}", checkOut!!.body.contains(DEVICE_ID))
        assertFalse("the profile is gone (toast: ${ShadowToast.getTextOfLatestToast()}): ${host.screenTexts()}",
            logout in host.screenTexts())

        val exploreApp = context.getString(R.string.explore_app)
        assertTrue("the refused request leads to onboarding: ${host.screenTexts()}", host.showsText(exploreApp))
        // onboarding signs up a new guest, for whom "Explore app" opens home
        host.settleUntil(maxMillis = 10_000) { standInRequests().drop(before).any { it.path == "/dbconnections/signup" } }
        host.settle()
        assertTrue("explore the app: ${host.screenTexts()}", host.tap(exploreApp))
        val guest = context.getString(R.string.home_page_user_greeting, context.getString(R.string.home_page_username_guest))
        assertTrue("home greets the new guest: ${host.screenTexts()}", host.showsText(guest))
        assertTrue("a new guest signed up", standInRequests().drop(before).any { it.path == "/dbconnections/signup" })
    }

    private companion object {
        const val DEVICE_ID = "dStandInInstallationId1"
    }
}
