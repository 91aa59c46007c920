package com.elvarix.mobileandroid.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Deep links for a guest (no one signed in), through DeepLinkActivity alone: which links it hands to MainActivity as a
 * guest's and which it holds behind the login gate. DeepLinkJobTest follows the gate to the login page and
 * DeepLinkThirdJobTest every link of a signed-in user to its screen.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkActivityTest {

    /** What the link led to: the login gate (null) or the intent that opens MainActivity. */
    private fun open(link: String, fromHistory: Boolean = false): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java)
        if (fromHistory) intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(activity).nextStartedActivity?.let { return it }
            if (activity.supportFragmentManager.fragments.any { it is NonLoginDialog }) return null
        }
        throw AssertionError("$link led nowhere in 10 s")
    }

    private fun Intent.deeplinkParam(): DeeplinkParam? = getParcelableExtra(MainActivity.DEEPLINK_PARAM, DeeplinkParam::class.java)

    @Test
    fun aGuestGoesOnAsGuestToOpenPathsAndPromotionPagesAndIsAskedToLogInForOtherPages() {
        for (link in listOf("https://healthapp.example/app/patient/login", "https://healthapp.example/app/patient/deeplink?page=promo-offer&id=offer-1")) {
            val param = open(link)?.deeplinkParam()
            assertEquals(link, Uri.parse(link), param?.deepLink)
            assertTrue(link, param!!.needToLoginAsGuest)
            assertTrue(link, param.isStartedWhenAppKilled)
        }

        assertNull(open("https://healthapp.example/app/patient/deeplink?page=rewards"))
    }

    /** A guest's chat doctor-list link goes on to home instead of the login gate. */
    @Test
    fun aGuestsChatLinkGoesOnAsGuestToHome() {
        val link = "https://healthapp.example/app/patient/chat/doctor/list"
        val param = open(link)?.deeplinkParam()
        assertEquals(Uri.parse(link), param?.deepLink)
        assertTrue(param!!.needToLoginAsGuest)
        assertTrue(param.isMoveToHomeIfNotLoggedIn)
    }

    @Test
    fun aLinkWithoutPathOrPageOrOneFromRecentsJustOpensTheApp() {
        for ((link, fromHistory) in listOf("https://healthapp.example" to false, "https://healthapp.example/app/patient/my/program" to true)) {
            val main = open(link, fromHistory)!!
            assertEquals(MainActivity::class.java.name, main.component?.className)
            assertNull(link, main.deeplinkParam())
        }
    }
}
