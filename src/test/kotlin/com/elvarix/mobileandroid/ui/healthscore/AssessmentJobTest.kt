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
 * The home assessment card shows the result of an assessment done (this class's data,
 * backend/AssessmentJobTest, has the heart assessment completed with two insights) and opens it; the
 * result's tips carousel shows a card for each insight.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssessmentJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun completedAssessmentOpensItsResultWithEachInsightCard() {
        host.exploreAsGuest()

        val title = appString(R.string.survey_assessment_home_title)
        assertTrue("home shows the assessment section: ${host.screenTexts()}", host.scrollTo(title))
        assertTrue("the result card: ${host.screenTexts()}", host.scrollTo("Moderate heart risk"))
        assertTrue(host.tap("Moderate heart risk"))

        val tips = appString(R.string.insight_tips)
        host.settleUntil(maxMillis = 10_000) { tips in host.screenTexts() }
        assertTrue("the result's tips: ${host.screenTexts()}", tips in host.screenTexts())
        assertTrue("the first insight's card: ${host.screenTexts()}", "Move more every day" in host.screenTexts())
        // the second card lies beside the first, in the carousel that scrolls sideways
        assertTrue("the second insight's card: ${host.screenTexts()}", host.scrollTo("Cut down on salt"))
    }
}
