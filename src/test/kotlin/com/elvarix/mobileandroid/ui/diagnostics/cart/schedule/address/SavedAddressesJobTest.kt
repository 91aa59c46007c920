package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.Manifest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.PlayServicesHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.diagnostics.string
import com.elvarix.mobileandroid.ui.profile.openProfile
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
 * From the profile (home's avatar), the address item opens the saved-address list; it shows the
 * addresses, and one can be deleted; a new one starts on the map's pin, the place search finds another address by a
 * word of it and moves the map there, whose address goes into the form, is saved and listed.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedAddressesJobTest {

    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        System.clearProperty(PlayServicesHost.LOCATION_KEY)
    }

    @Test
    fun listShowsSavedAddressDeletesItAndAddsOneFoundByPlaceSearch() {
        // the phone is at home in Kemang and lets the app read its location
        System.setProperty(PlayServicesHost.LOCATION_KEY, HOME)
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

        // a new address starts on the map at the phone's location (start/PlayServicesHost), whose geocoder names it;
        // the place search (start/PlacesHost) finds another by a word of it, and the map moves there
        assertTrue(host.tap(string(R.string.add_location)))
        assertTrue("the map's address: ${host.screenTexts()}", host.shows(PINNED))
        assertTrue(host.tap("Enter location") && host.tap(string(R.string.search_address)) && host.type("afrika"))
        val rows = host.screenTexts()
        assertTrue("the search's row: $rows", "Jl. Asia Afrika 8" in rows && "Gelora, Tanah Abang, Jakarta Pusat 10270" in rows)
        assertTrue(host.tap("Jl. Asia Afrika 8"))
        assertTrue("the map's address: ${host.screenTexts()}", host.shows(FOUND))
        assertTrue(host.tap("Confirm & continue"))
        assertTrue("the form holds the found address: ${host.screenTexts()}", "[field] $FOUND" in host.screenTexts())
        assertTrue(host.tap(string(R.string.add_address_name_placeholder)) && host.type("Kantor"))
        assertTrue(host.tap(string(R.string.add_address_notes_placeholder)) && host.type("Lobby, second floor"))
        assertTrue(host.tap(string(R.string.add_address)))

        val added = standInRequests().filter { it.method == "POST" && it.path.endsWith("/patient/addresses") }
        assertTrue("the found address and its point saved on the server: $added",
            added.any { it.body.contains(FOUND) && it.body.contains("\"lat\":\"-6.205") && it.body.contains("Kantor") })
        host.settleUntil(maxMillis = 10_000) { "Kantor" in host.screenTexts() }
        val saved = host.screenTexts()
        assertTrue("the list shows it: $saved", "Kantor" in saved && FOUND in saved)
    }

    private companion object {
        /** Rumah Kemang's point, where the phone is, and geocoder.json's address there. */
        const val HOME = "-6.2607,106.8136"
        const val PINNED = "Jl. Kemang Raya 5, Bangka, Mampang Prapatan, Jakarta Selatan 12730"
        /** geocoder.json's address that holds "afrika". */
        const val FOUND = "Jl. Asia Afrika 8, Gelora, Tanah Abang, Jakarta Pusat 10270"
    }
}
