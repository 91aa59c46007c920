package com.elvarix.mobileandroid.ui.healthscore

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.home.appString
import com.elvarix.mobileandroid.ui.home.exploreAsGuest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J15: the home assessment card lists the server's assessment templates (none started, as the
 * progress call fails) and asks a guest to sign in before taking one.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssessmentJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun homeAssessmentCardAsksAGuestToSignIn() {
        host.exploreAsGuest()

        val title = appString(R.string.survey_assessment_home_title)
        assertTrue("home shows the assessment section: ${host.screenTexts()}", host.scrollTo(title))
        val section = host.screenTexts()
        assertTrue("the section title: $section", title in section)
        assertTrue("none of the two is done: $section", appString(R.string.personal_survey_banner_entry_subtitle, 0, 2) in section)

        val takeAssessment = appString(R.string.take_assessment)
        assertTrue("home shows the assessment card: ${host.screenTexts()}", host.scrollTo(takeAssessment))
        assertTrue(host.tap(takeAssessment))
        val dialog = host.screenTexts()
        assertTrue("a guest is asked to sign in: $dialog", appString(R.string.non_login_popup_title) in dialog)
    }
}
