package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.openPlanLanding
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a rest day of an exercise plan the server sends the day without any exercises (no daily_exercises key); the
 * journal shows the day as a rest day (backend/ExerciseRestDayJobTest over backend/start).
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExerciseRestDayJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun aRestDayWithoutExercisesShowsAsARestDay() {
        host.launch()
        host.signIn()
        host.openPlanLanding()
        assertTrue("the journal shows today's rest: ${host.screenTexts()}", host.shows(text(R.string.exercise_plan_description_rest_day)))
    }
}
