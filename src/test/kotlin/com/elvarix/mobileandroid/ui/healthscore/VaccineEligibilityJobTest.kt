/*
 * Drives the vaccine assessment screen through the running app. The host launches and signs in.
 * The fragment's own navigation helper then opens the screen on the main nav controller, passing a
 * vaccine id and the take-assessment flag. After settling, the texts on screen must hold the
 * result's title and description.
 */
package com.elvarix.mobileandroid.ui.healthscore

import androidx.core.os.bundleOf
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.mainNavController
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.healthscore.vaccine.VaccineAssessmentFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * After the eligibility survey (isFromTakeAssessment), the vaccine assessment screen shows the
 * server's eligibility result. Reached by the app's own call that the vaccine detail makes.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VaccineEligibilityJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun eligibilityResultComesFromTheServer() {
        host.launch()
        host.signIn()

        // The nav controller is taken from the signed-in host, so this call has to come after
        // launch and signIn.
        VaccineAssessmentFragment.navigationToVaccineAssessmentSurvey(
            host.mainNavController(),
            bundleOf("VACCINE_ID" to "vaccine-1", VaccineAssessmentFragment.EXTRAS_IS_FROM_TAKE_ASSESSMENT to true)
        )
        host.settle()

        // One snapshot of the screen's texts serves both checks and their failure messages.
        val result = host.screenTexts()
        assertTrue("the result title: $result", "You can get this vaccine" in result)
        assertTrue("the result description: $result", "Your answers show no reason to delay the vaccination." in result)
    }
}
