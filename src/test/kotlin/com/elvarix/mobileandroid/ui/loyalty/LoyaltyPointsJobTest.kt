/*
 * Walks a signed-in patient from the home tier badge to the tier page, into the points history and
 * back, then down to the missions list. Every tap returns a Boolean that is asserted, so a missing
 * target fails at the step where it happens. Each assertion message prints the screen's texts to
 * show what was on screen instead.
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

/** From the tier page the patient reads the points history, then the list of missions. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyPointsJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun tierPageLeadsToPointHistoryAndMissions() {
        host.launch()
        host.signIn()
        assertTrue("home shows the current tier: ${host.screenTexts()}", host.showsText("Optima"))
        assertTrue(host.tap("Optima"))
        // The tier page is recognised by its my-points title, and that same text is the entry to
        // the history.
        val myPoints = appText(R.string.loyalty_my_point_title)
        assertTrue("the tier page: ${host.screenTexts()}", host.showsText(myPoints))

        assertTrue(host.tap(myPoints))
        assertTrue("the points history: ${host.screenTexts()}", host.showsText("Lab test purchase LT-2001"))
        assertTrue("a redemption too: ${host.screenTexts()}", host.showsText("Voucher redemption"))

        // Back returns to the tier page. The view-all link needs scrollTo before it can be tapped.
        host.back()
        val viewAll = appText(R.string.view_all)
        assertTrue("the tier page lists missions: ${host.screenTexts()}", host.scrollTo(viewAll))
        assertTrue(host.tap(viewAll))
        assertTrue("the ongoing missions: ${host.screenTexts()}", host.showsText("Finish your first health check"))
    }
}
