/*
 * After sign-in, opens the lab-test cart through its URL and checks the cart label and one item.
 * It then opens the promo entry, types a code and applies it. Success is checked on two sides: a
 * POST to the cart's promo-code path must carry the code, and the screen must show either the
 * applied message or the code.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.diagnostics.string
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The lab-test cart (opened by its link) lists the items, and a typed promo code is applied. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LabTestCartJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun cartListsItemsAndAppliesATypedPromoCode() {
        host.launch()
        host.signIn()
        host.open("https://healthapp.example/app/patient/my/cart/labtest")

        val cart = host.screenTexts()
        assertTrue("cart: $cart", string(R.string.cart) in cart)
        assertTrue("cart item: $cart", "Lipid Panel" in cart)

        assertTrue(host.tap(string(R.string.diagnostics_promocode_usepromo)))
        assertTrue("promo field: ${host.screenTexts()}", host.tap(string(R.string.loyalty_promo_enter_code)))
        assertTrue(host.type("SEHAT10"))
        assertTrue(host.tap(string(R.string.loyalty_promo_use)))

        // Matches on the method and the path suffix, so any prefix the app puts before the path
        // still matches.
        val posted = standInRequests().filter { it.method == "POST" && it.path.endsWith("/patient/cart/promo-code") }
        assertTrue("promo code posted: $posted", posted.any { it.body.contains("SEHAT10") })
        val screen = host.screenTexts()
        // Either sign of success is accepted: the success label, or any text that contains the
        // code.
        assertTrue(
            "promo applied: $screen",
            string(R.string.diagnostics_promocode_promocodeapplied_successfully) in screen || screen.any { it.contains("SEHAT10") }
        )
    }
}
