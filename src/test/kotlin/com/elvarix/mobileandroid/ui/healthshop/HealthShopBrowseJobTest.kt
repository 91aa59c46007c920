/*
 * Runs one guest journey through the health-shop tab on a single AppHost and checks what it leaves
 * on screen and in the request list that standInRequests returns. The steps depend on each other:
 * the list must show before a product can be tapped, and the search starts from the shop after
 * going back from the detail. Most checks take one screenTexts snapshot and test it several ways,
 * so their failure messages print the exact texts that were read.
 */
package com.elvarix.mobileandroid.ui.healthshop

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.exploreAsGuest
import com.elvarix.mobileandroid.ui.openTab
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A guest opens the health-shop tab, sees the catalogue the backend gives (prescription-only
 * products left out), opens a product's detail and searches the shop.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthShopBrowseJobTest {

    /**
     * A new host for each test instance, so one test's screens and requests don't leak into the
     * next.
     */
    private val host = AppHost()

    /**
     * Closes the host after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = host.close()

    @Test
    fun guestBrowsesTheShopAndOpensAProduct() {
        host.launch()
        host.exploreAsGuest()
        host.openTab(R.id.healthShopFragment)

        assertTrue("the shop lists the product: ${host.screenTexts()}", host.shows("Paracetamol Syrup 60 ml"))
        // One snapshot, taken once the first product has shown, serves the next two checks so that
        // both read the same list.
        val shop = host.screenTexts()
        assertTrue("the second product shows: $shop", shop.any { "Vitamin C 500 mg Tablets" in it })
        // A substring match, so any shown name that contains the word counts as a failure.
        assertFalse("a prescription product is left out: $shop", shop.any { "Amoxicillin" in it })
        // Only a request whose path ends in /k24/product and whose query holds page=1 counts;
        // orEmpty turns a missing query into a non-match instead of a null error.
        assertTrue(
            "the shop asked for page 1: ${standInRequests()}",
            standInRequests().any { it.path.endsWith("/k24/product") && it.query.orEmpty().contains("page=1") }
        )

        // tap returns whether it found the text, so a missing product fails here and not at a
        // later check.
        assertTrue(host.tap("Paracetamol Syrup 60 ml"))

        assertTrue("the detail shows the indication: ${host.screenTexts()}", host.shows("Relieves fever and mild pain"))

        // a search's result cards (backend/start/shop-search) show each product's name, price and add button
        host.back()
        assertTrue("the shop's search bar: ${host.screenTexts()}", host.tap(text(R.string.health_shop_search)))
        // The && means enter is only tried once typing has succeeded.
        assertTrue(host.type("Jahe") && host.enter())
        assertTrue("the result's name: ${host.screenTexts()}", host.shows("Jahe Merah Herbal Drink 10 Sachets"))
        val results = host.screenTexts()
        // An exact match against a whole screen text, not a substring.
        assertTrue("the result's price: $results", "Rp18.500" in results)
        // Counts texts exactly equal to the add-to-cart label: two results, each with its own
        // button, give 2.
        assertEquals("an add button on each result: $results", 2, results.count { it == text(R.string.add_to_cart) })
    }
}
