package com.elvarix.mobileandroid.main

import androidx.navigation.fragment.NavHostFragment
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A guest opens a link that needs login; DeepLinkActivity shows the login gate, and its sign-in
 * button opens MainActivity on the login page (the app's login deep link). A signed-in user's link
 * goes straight to the screen the nav graph's deep link names.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun guestLinkToOrdersShowsLoginGateThenLoginPage() {
        val context = RuntimeEnvironment.getApplication()
        val gateTitle = context.getString(R.string.non_login_popup_title)
        host.launch()

        host.open("https://healthapp.example/app/patient/my/orders/labtest/LT-1")

        assertTrue(host.topActivity is DeepLinkActivity)
        val gate = host.screenTexts()
        assertTrue("the login gate shows: $gate", gateTitle in gate)

        assertTrue(host.tap(context.getString(R.string.action_sign_in).uppercase()))
        host.settle(3_000)

        assertTrue("MainActivity is on top: ${host.topActivity}", host.topActivity is MainActivity)
        val login = host.screenTexts()
        assertFalse("the gate is gone: $login", gateTitle in login)
        val loginTitle = context.getString(R.string.sync_account_login_to_your_account)
        assertTrue("the login page shows \"$loginTitle\": $login", loginTitle in login)
    }

}
