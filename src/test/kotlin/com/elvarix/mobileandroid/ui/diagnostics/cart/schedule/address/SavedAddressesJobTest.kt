package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.Manifest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.start.tapControlAfter
import com.elvarix.mobileandroid.ui.diagnostics.string
import com.elvarix.mobileandroid.ui.profile.openProfile
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * J26: from the profile (home's avatar), the address item opens the saved-address list; it shows the
 * addresses, and one can be deleted; a new one starts on the map, whose field opens the place search.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedAddressesJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun listShowsSavedAddressDeletesItAndSearchesPlaces() {
        // the phone lets the app read its location
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        host.launch()
        host.signIn()
        host.openProfile()
        val address = string(R.string.profile_list_address)
        assertTrue("the profile menu: ${host.screenTexts()}", host.scrollTo(address))
        assertTrue(host.tap(address))

        host.settleUntil(maxMillis = 10_000) { "Rumah Kemang" in host.screenTexts() }
        val list = host.screenTexts()
        assertTrue("address list: $list", "Rumah Kemang" in list)
        assertTrue("address line: $list", "Jl. Kemang Raya 5, Jakarta Selatan" in list)

        assertTrue(host.tap("more"))
        assertTrue(host.tap(string(R.string.delete_address)))
        assertTrue(host.tap(string(R.string.delete_address_confirm)))

        val deleted = standInRequests().filter { it.method == "DELETE" && it.path.endsWith("/patient/addresses/ADDR-1") }
        assertTrue("address deleted on the server: $deleted", deleted.isNotEmpty())
        assertTrue("empty list: ${host.screenTexts()}", string(R.string.no_address) in host.screenTexts())

        assertTrue(host.tap(string(R.string.add_location)))
        host.settleUntil(maxMillis = 10_000) { "Enter location" in host.screenTexts() }
        assertTrue("the map: ${host.screenTexts()}", host.tap("Enter location"))
        // the search field, under the title of the same text
        assertTrue("the place search: ${host.screenTexts()}", host.tapControlAfter(string(R.string.search_address)))
        assertTrue(host.type("Kemang"))
        // the Places SDK runs for real; its server cannot be reached here, a failure the search handles with no list
        host.settleUntil(maxMillis = 30_000) { ShadowLog.getLogsForTag("Predictions").isNotEmpty() }
        assertTrue("the query: ${host.screenTexts()}", "[field] Kemang" in host.screenTexts())
        assertTrue(ShadowLog.getLogsForTag("Predictions").any { it.msg.startsWith("Place not found") })
    }
}
