package com.elvarix.mobileandroid.ui.vaccination

import android.content.Context
import android.location.LocationManager
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.PlayServicesHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.start.tapControlBefore
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * After an eligible assessment the booking page shows the chosen vaccine and, before it can
 * list branches near the patient, asks for the location permission; allowed, it lists the branches
 * near the phone (start/PlayServicesHost), then a branch's times, and the summary takes a promo and
 * goes on to the payment options. The patient gets there as in the app: vaccination from home, a
 * category, the vaccine, its Book button, the eligibility survey (backend/BookVaccinationJobTest: a
 * health profile on file and a one-page survey) and its result.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookVaccinationJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun bookingGoesFromBranchesNearThePhoneToPayment() {
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(true)
        host.launch()
        host.signIn()

        assertTrue("home shows the vaccination quick link: ${host.screenTexts()}",
            host.tap(text(R.string.home_page_quick_link_vaccination)))
        assertTrue("categories from the server: ${host.screenTexts()}", host.shows("Influenza"))
        assertTrue(host.tap("Influenza"))
        assertTrue("the category's vaccines: ${host.screenTexts()}", host.shows("Flu Shield Quadrivalent"))
        assertTrue(host.tap("Flu Shield Quadrivalent"))
        assertTrue("the vaccine's detail: ${host.screenTexts()}",
            host.shows("Protects against four strains of seasonal influenza."))

        // Book opens the eligibility survey (VaccineAssessmentFragment), whose one page submits it
        assertTrue("the detail's book button: ${host.screenTexts()}", host.tap(text(R.string.diagnostics_vaccination_details_cta_book)))
        assertTrue("the eligibility survey: ${host.screenTexts()}", host.shows("Check my eligibility"))
        assertTrue(host.tap("Check my eligibility"))
        assertTrue("the survey's answers reach the server",
            standInRequests().any { it.method == "POST" && it.path.endsWith("/surveys/vaccine-eligibility/progress") })

        // The result (home/vaccine-eligibility-result.json: ELIGIBLE) goes on to the booking
        assertTrue("the eligibility result: ${host.screenTexts()}", host.shows("You can get this vaccine"))
        assertTrue(host.tap(text(R.string.diagnostics_vaccination_noteligible_continue)))

        assertTrue("the booking page: ${host.screenTexts()}",
            host.shows(text(R.string.diagnostics_vaccination_purchasevaccine_title)))
        val booking = host.screenTexts()
        assertTrue("the vaccine being booked: $booking", "Flu Shield Quadrivalent" in booking)
        assertTrue("the branch list asks for location first: $booking",
            host.shows(text(R.string.title_allow_location)))

        assertTrue(host.tap(text(R.string.action_allow_location)) && host.allow())
        assertTrue("the branches near the phone: ${host.screenTexts()}", host.shows("Elvarix Clinic Melati"))
        val phone = PlayServicesHost.phoneLocation()
        assertTrue("branches asked at the phone's location", standInRequests().any {
            it.path.endsWith("/vaccines/v2/clinic-slots") && it.query.orEmpty().contains("lat=${phone.latitude}")
        })
        assertTrue(host.tap("Elvarix Clinic Melati") && host.tap(text(R.string.lanjutkan)))
        assertTrue("the branch's times: ${host.screenTexts()}", host.shows("09:00"))
        assertTrue(host.tap("09:00") && host.tap(text(R.string.lanjutkan)))

        // the summary: the vaccine's promo from the list, then the terms before payment
        assertTrue("the summary: ${host.screenTexts()}", host.tap(text(R.string.diagnostics_promocode_usepromo)))
        assertTrue("the vaccine's promos: ${host.screenTexts()}", host.shows("Special offer valid from"))
        assertTrue(host.tap(text(R.string.loyalty_promo_use)))
        assertTrue("the promo applied: ${host.screenTexts()}", host.shows("-Rp75.000"))
        assertTrue(host.tap(text(R.string.payment_proceed).uppercase()))
        assertTrue("the terms' check box: ${host.screenTexts()}", host.tapControlBefore(text(R.string.accept_tnc)))
        assertTrue(host.tap(text(R.string.continue_label)))
        assertTrue("the order with its promo", standInRequests().any {
            it.method == "POST" && it.path.endsWith("/vaccines/v3/order") && it.body.contains("SEHAT25")
        })
        assertTrue("the payment options: ${host.screenTexts()}", host.shows(text(R.string.payment_virtual_account_bca)))
    }
}
