package com.elvarix.mobileandroid.ui.personalization

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.home.appString
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in user without a survey (the server answers 404) sees the survey banner on home;
 * its button opens the survey at the height-and-weight step, whose weight fields show their unit.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonalizationSurveyJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun homeBannerOpensTheSurvey() {
        host.launch()
        host.signIn()

        val bannerTitle = appString(R.string.personal_survey_banner_entry_title)
        assertTrue("home shows the survey banner: ${host.screenTexts()}", host.scrollTo(bannerTitle))
        assertTrue(host.tap(appString(R.string.brand_guide_exclusive_button_lihat_semua)))

        val survey = host.screenTexts()
        assertTrue("the survey opens at its first step: $survey", appString(R.string.personal_survey_bmi_greeting) in survey)
        // both weights start in kilograms and are labelled so
        assertTrue("the weight's unit: ${host.screenTexts()}", host.scrollTo(appString(R.string.personal_survey_bmi_unit_kg)))
        assertFalse("no field in pounds: ${host.screenTexts()}", appString(R.string.personal_survey_bmi_unit_lbs) in host.screenTexts())
    }
}
