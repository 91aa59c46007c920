/*
 * Opens a health-shop order link whose order id the backend doesn't know and expects the generic
 * error text on screen instead of order details. It signs in first, the same as the link to a
 * known order does, so the only difference between the two tests is the order id.
 */
package com.elvarix.mobileandroid.ui.healthshop

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A health-shop order link whose order the backend does not know shows the error message.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthShopOrderDetailSecondJobTest {

    /**
     * A new host for each test instance, closed again in tearDown.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun unknownOrderShowsTheError() {
        host.launch()
        host.signIn()
        // HS-0404 is the order id whose lookup fails; the link otherwise matches the one in the
        // known-order test.
        host.open("https://healthapp.example/app/patient/health-shop/order-detail?orderId=HS-0404")

        // The expected text is the something_went_wrong resource, so the check follows that
        // string's wording.
        assertTrue("the error shows: ${host.screenTexts()}", host.shows(text(R.string.something_went_wrong)))
    }
}
