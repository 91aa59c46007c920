package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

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

/** J25: from the cart to the schedule page, where choosing a clinic visit sets the cart's service type. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScheduleLabTestJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun choosingAClinicVisitSetsTheServiceType() {
        host.launch()
        host.signIn()
        host.open("https://healthapp.example/app/patient/my/cart/labtest")
        assertTrue("cart: ${host.screenTexts()}", host.tap(string(R.string.book_test_appointment)))

        val schedule = host.screenTexts()
        assertTrue("schedule page: $schedule", string(R.string.schedule_test_new) in schedule)
        assertTrue(host.tap(string(R.string.on_site)))

        val posted = standInRequests().filter { it.method == "POST" && it.path.endsWith("/patient/cart/services") }
        assertTrue("service type posted: $posted", posted.any { it.body.contains("Onsite") })
        val screen = host.screenTexts()
        assertTrue("clinic and date to pick: $screen", string(R.string.choose_date_and_branch) in screen)
    }
}
