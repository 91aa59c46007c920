package com.elvarix.mobileandroid.ui.specialoffer

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.home.appString
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A promo-offer link without id opens the special-offer list with the server's offers.
 * The app gates page links for guests (DeepLinkActivity's login popup), so the user signs in first.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpecialOfferJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun promoOfferLinkOpensTheOfferList() {
        host.launch()
        host.signIn()

        host.open("https://healthapp.example/app/patient/deeplink?page=promo-offer")

        val list = host.screenTexts()
        assertTrue("the list screen opened: $list", appString(R.string.special_offer_title) in list)
        assertTrue("the offers are listed: $list", "Year-end full check-up package" in list)
        assertTrue("the offers are listed: $list", "Diabetes screening bundle" in list)
    }
}
