package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.openTab
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The reports link lists the user's lab-test reports, a report opens its results, a result
 * expands into its rows with their values, and a row opens its reference range; after leaving
 * the report, adding a product in the health shop still shows the added sheet.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LabTestReportsJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun reportsLinkListsReportsAndOpensOne() {
        host.launch()
        host.signIn()
        host.open("https://healthapp.example/app/patient/lab-test-reports")

        val list = host.screenTexts()
        assertTrue("report list: $list", "LAB-2026-0001" in list)
        assertTrue("clinic: $list", "Elvarix Clinic Kemang" in list)

        assertTrue(host.tap("LAB-2026-0001"))

        val detail = host.screenTexts()
        assertTrue("report results: $detail", "Haematology" in detail)

        assertTrue(host.tap("Haematology"))
        assertTrue("the result's rows: ${host.screenTexts()}", host.shows("Leukocytes"))
        val rows = host.screenTexts()
        assertTrue("rows with values: $rows", listOf("Haemoglobin", "13.5", "Leukocytes", "11.2").all { it in rows })

        assertTrue(host.tap("Leukocytes"))
        assertTrue("the row's reference range: ${host.screenTexts()}", host.shows("4.0 - 10.0"))
        assertTrue("the row's value: ${host.screenTexts()}", "11.2" in host.screenTexts())

        // leaving the report keeps the other screens' view models: the shop still shows its added sheet
        host.back()
        host.back()
        host.back()
        host.openTab(R.id.healthShopFragment)
        assertTrue("the shop lists the product: ${host.screenTexts()}", host.shows("Paracetamol Syrup 60 ml"))
        assertTrue(host.tap(text(R.string.add_to_cart)))
        assertTrue("the added sheet: ${host.screenTexts()}", host.shows(text(R.string.health_shop_check_cart_action)))
    }
}
