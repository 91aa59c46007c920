package com.elvarix.mobileandroid.ui.diagnostics.cart

import androidx.fragment.app.FragmentActivity
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cart.entity.CartValidationStatus
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.diagnostics.cart.validation.AddToCartValidationSheetFragment
import com.elvarix.mobileandroid.ui.diagnostics.string
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The sheet that says why a test cannot join the cart, shown as the app shows it, keeps its message when the screen turns. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartValidationSheetJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun invalidItemSheetShowsAgainAfterTheScreenTurns() {
        host.launch()
        host.settleUntil(maxMillis = 20_000) { host.topActivity is FragmentActivity }
        val activity = host.topActivity as FragmentActivity
        AddToCartValidationSheetFragment.showPopup(CartValidationStatus.Invalid("panel"), activity.supportFragmentManager, {})
        host.settle()
        val message = string(R.string.cart_validation_invalid_subtitle, string(R.string.cart_validation_panel))
        assertTrue("the sheet shows: ${host.screenTexts()}", message in host.screenTexts())

        // the system rebuilds the activity, as on turning the phone
        activity.recreate()
        host.settle()

        assertTrue("the sheet shows again: ${host.screenTexts()}", message in host.screenTexts())
    }
}
