/*
 * Walks a guest from the clinic quick link to the nearest-clinics sheet, then into one clinic's
 * details. At each step it checks both what the screen shows and which requests standInRequests
 * recorded. Location is switched on and both location permissions are granted before the app
 * starts, so discovery can use the phone location that PlayServicesHost reports. The latitude sent
 * with the nearest-clinics request is compared with that location.
 */
package com.elvarix.mobileandroid.ui.clinics

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.LocationManager
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.PlayServicesHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.home.appString
import com.elvarix.mobileandroid.ui.home.exploreAsGuest
import com.elvarix.mobileandroid.ui.shows
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The clinic quick link opens clinic discovery, whose sheet lists the clinics nearest to the phone's
 * location (start/PlayServicesHost); a clinic there opens its details.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClinicsJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun clinicQuickLinkListsNearestClinicsAndOpensOne() {
        // a phone with location on, which has already let the app use it (the sheet then opens to show its list)
        val application = RuntimeEnvironment.getApplication()
        // Done before exploreAsGuest, so the app starts with location already on and allowed.
        shadowOf(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        shadowOf(application).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        host.exploreAsGuest()

        assertTrue(host.tap(appString(R.string.home_page_quick_link_clinic_discovery)))
        // shows waits for the text, so the clinic list has arrived once this passes.
        assertTrue("the sheet lists the nearest clinics: ${host.screenTexts()}", host.shows("Elvarix Clinic Kenanga"))
        val sheet = host.screenTexts()
        assertTrue("the sheet's nearest-clinic header: $sheet", appString(R.string.nearest_elvarix) in sheet)
        val phone = PlayServicesHost.phoneLocation()
        // Keeps only GET requests to the nearest-clinics list path. The details request ends in
        // "/clinic-1", so it is not counted here.
        val asked = standInRequests().filter { it.method == "GET" && it.path.endsWith("/patient/nearest-clinics") }
        // The query must contain the latitude exactly as Double.toString renders it, so a rounded
        // or reformatted value fails the check.
        assertTrue("nearest clinics asked at the phone's location: $asked",
            asked.any { it.query.orEmpty().contains("lat=${phone.latitude}") })

        // A second clinic from the list, not the one waited for above, so the details shown must
        // belong to the clinic that was tapped.
        assertTrue(host.tap("Elvarix Clinic Melati"))
        assertTrue("the clinic's details: ${host.screenTexts()}", host.shows("Jl. Melati 10, Jakarta"))
        // The details are fetched by id: the request path ends with the clinic's id, clinic-1.
        assertTrue("the clinic's details asked: ${standInRequests().map { it.path }}",
            standInRequests().any { it.method == "GET" && it.path.endsWith("/patient/nearest-clinics/clinic-1") })
    }
}
