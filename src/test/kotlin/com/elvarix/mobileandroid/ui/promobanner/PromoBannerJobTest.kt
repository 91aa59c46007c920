package com.elvarix.mobileandroid.ui.promobanner

import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A promo-code link opens the promo detail with the code and the promo's name from the server.
 * The app gates page links for guests (DeepLinkActivity's login popup), so the user signs in first.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromoBannerJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun promoCodeLinkOpensThePromoDetail() {
        host.launch()
        host.signIn()

        host.open("https://healthapp.example/app/patient/deeplink?page=promo-code&code=SEHAT25")

        val detail = host.screenTexts()
        assertTrue("the detail shows the code: $detail", "SEHAT25" in detail)
        assertTrue(
            "the detail shows the promo name: $detail",
            "Vaccine discount 25%" in detail || "Diskon vaksin 25%" in detail
        )
    }
}
