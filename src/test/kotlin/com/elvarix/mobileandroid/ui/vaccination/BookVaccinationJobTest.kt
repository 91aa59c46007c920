package com.elvarix.mobileandroid.ui.vaccination

import android.content.Context
import android.location.LocationManager
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.navController
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import com.elvarix.mobileandroid.ui.vaccination.revamp.booking.BookVaccinationFragmentArgs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J32: after an eligible assessment the booking page shows the chosen vaccine and, before it can
 * list branches near the patient, asks for the location permission.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookVaccinationJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun bookingShowsTheVaccineAndAsksForLocation() {
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(true)
        host.launch()
        host.signIn()

        // What an eligible vaccine assessment does (VaccineAssessmentFragment.navigateToBookingRevamp)
        val vaccine = VaccinationCatalogueItemEntity(
            vaccineId = "VAC-1", name = "Flu Shield Quadrivalent", brand = "Vaxora", serviceId = "SRV-1",
            numOfDoses = 1, originalAmount = 350000, actualAmount = 300000
        )
        host.navController.navigate(
            R.id.bookVaccinationFragment,
            BookVaccinationFragmentArgs(vaccine = vaccine, isEligible = true, isFromTakeAssessment = true).toBundle()
        )

        assertTrue("the booking page: ${host.screenTexts()}",
            host.shows(text(R.string.diagnostics_vaccination_purchasevaccine_title)))
        val booking = host.screenTexts()
        assertTrue("the vaccine being booked: $booking", "Flu Shield Quadrivalent" in booking)
        assertTrue("the branch list asks for location first: $booking",
            host.shows(text(R.string.title_allow_location)))
    }
}
