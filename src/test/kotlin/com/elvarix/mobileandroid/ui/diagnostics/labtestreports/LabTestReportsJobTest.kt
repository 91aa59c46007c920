package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J29: the reports link lists the user's lab-test reports, and a report opens its results. */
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
        assertTrue("report results: $detail", detail.any { it.contains("Haemoglobin") || it.contains("Haematology") })
    }
}
