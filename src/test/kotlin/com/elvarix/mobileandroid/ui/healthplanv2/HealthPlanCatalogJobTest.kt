package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.start.tapControlBefore
import com.elvarix.mobileandroid.ui.openPlanLanding
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in patient with no plan yet and a finished personalisation survey
 * (backend/HealthPlanCatalogJobTest) opens the health-plan tab, picks a plan from the catalogue,
 * adds it to the cart, accepts the plan's terms and gets to the payment options with its order.
 * The catalogue also holds a plan of a type the app does not know, which is listed beside it.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthPlanCatalogJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun patientBuysAPlanFromTheCatalogue() {
        host.launch()
        host.signIn()
        host.openPlanLanding()

        assertTrue("the catalogue lists the plan: ${host.screenTexts()}", host.shows("Healthy Weight 12-Week Meal Plan"))
        assertTrue("and the plan of a new type: ${host.screenTexts()}", host.scrollTo("Restful Sleep 4-Week Plan"))
        assertTrue(host.scrollTo("Healthy Weight 12-Week Meal Plan"))
        assertTrue(host.tap(text(R.string.health_plan_catalog_card_button)))
        assertTrue("the plan's detail: ${host.screenTexts()}", host.shows("Twelve weeks of guided meals and weekly coach check-ins."))

        assertTrue(host.tap(text(R.string.add_to_cart)))
        assertTrue("the purchase screen: ${host.screenTexts()}", host.shows(text(R.string.payment_details_total_payment)))
        assertTrue(host.tap(text(R.string.payment_proceed).uppercase()))
        assertTrue("the terms sheet: ${host.screenTexts()}", host.shows(text(R.string.tnc_agreement_title)))
        assertTrue("the terms box: ${host.screenTexts()}", host.tapControlBefore(text(R.string.accept_tnc)))
        assertTrue(host.tap(text(R.string.continue_label)))

        assertTrue("the payment options: ${host.screenTexts()}", host.shows(text(R.string.payment_options_title)))
        val order = standInRequests().last { it.path.endsWith("/v2/order/healthplan/purchase") }
        assertTrue("the plan was ordered with the terms' consent: ${order.body}", "HP-MEAL-12" in order.body &&
            "\"user_consent_at_utc\":\"\"" !in order.body)
    }
}
