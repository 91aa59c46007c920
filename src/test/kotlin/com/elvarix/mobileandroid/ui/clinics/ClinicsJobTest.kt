package com.elvarix.mobileandroid.ui.clinics

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.LocationManager
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.home.appString
import com.elvarix.mobileandroid.ui.home.exploreAsGuest
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J20: the clinic quick link opens clinic discovery; "see all" lists the nearest clinics from the server. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClinicsJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun clinicQuickLinkListsNearestClinics() {
        // a phone with location on, which has already let the app use it (the sheet then opens to show its list)
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        shadowOf(application).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        host.exploreAsGuest()

        assertTrue(host.tap(appString(R.string.home_page_quick_link_clinic_discovery)))
        val discover = host.screenTexts()
        assertTrue("discovery shows its nearest-clinic header: $discover", appString(R.string.nearest_elvarix) in discover)

        assertTrue(host.tap(appString(R.string.title_see_all).uppercase(Locale.ROOT)))
        val list = host.screenTexts()
        assertTrue("the clinic list shows the clinics: $list", "Elvarix Clinic Melati" in list)
        assertTrue("the clinic list shows the clinics: $list", "Elvarix Clinic Kenanga" in list)
    }
}
