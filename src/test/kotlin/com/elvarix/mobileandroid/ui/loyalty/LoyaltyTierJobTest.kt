/*
 * Signs in, finds the tier name on home and taps it. It then checks the tier page by its benefits
 * label, by the point count formatted through a string resource with 3450, and by one benefit
 * line.
 */
package com.elvarix.mobileandroid.ui.loyalty

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.orders.appText
import com.elvarix.mobileandroid.ui.orders.showsText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home loyalty badge shows the patient's tier and opens the tier page with points and benefits. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyTierJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun homeBadgeOpensTierBenefits() {
        host.launch()
        host.signIn()
        assertTrue("home shows the current tier: ${host.screenTexts()}", host.showsText("Optima"))

        assertTrue(host.tap("Optima"))

        assertTrue("the tier page: ${host.screenTexts()}", host.showsText(appText(R.string.benefits_label)))
        // appText formats the resource with the count, so the check follows the resource's wording
        // rather than a fixed string.
        assertTrue("the member's points: ${host.screenTexts()}", host.showsText(appText(R.string.loyalty_point_count, "3450")))
        assertTrue("the tier's benefit: ${host.screenTexts()}", host.showsText("5% off every lab test"))
    }
}
