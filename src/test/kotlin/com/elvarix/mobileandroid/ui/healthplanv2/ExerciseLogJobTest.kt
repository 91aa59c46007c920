package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.exercise.ExerciseExtra
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary.ExerciseSummaryFragmentArgs
import com.elvarix.mobileandroid.ui.navController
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
 * J45: from today's workout of an exercise plan a signed-in user opens an exercise with its video,
 * goes back to the summary and logs the day's workout as done.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExerciseLogJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun userWatchesAnExerciseAndLogsTheWorkout() {
        host.launch()
        host.signIn()
        host.openTab(R.id.healthPlanLandingFragment)
        host.tap("Skip onboarding and navigate to Health Plan List Page")
        // The exercise diary's "see more" of today's workout (the stand-in's plan is a meal plan)
        host.navController.navigate(
            R.id.exerciseSummaryFragment,
            ExerciseSummaryFragmentArgs(ExerciseExtra(canSubmit = true, dayNo = 3, subscriptionId = "SUB-EX-1")).toBundle()
        )
        assertTrue("the day's exercises from the server: ${host.screenTexts()}", host.shows("Bodyweight Squat"))

        assertTrue(host.tap("Bodyweight Squat"))
        assertTrue("the exercise's log opens: ${host.screenTexts()}", host.shows(text(R.string.exercise_plan_log_title)))
        assertEquals(R.id.exerciseDetailFragment, host.navController.currentDestination?.id)
        assertFalse("its video is playable: ${host.screenTexts()}", text(R.string.exercise_plan_video_invalid) in host.screenTexts())

        assertTrue(host.tap(text(R.string.exercise_plan_log_workout_view_workout_summary)))
        assertTrue(host.shows(text(R.string.exercise_plan_summary_completed_today_workout)))
        assertTrue(host.tap(text(R.string.exercise_plan_summary_completed_today_workout)))
        // not every set is done: the app asks first
        assertTrue(host.tap(text(R.string.exercise_plan_summary_pop_up_continue_workout)))
        host.settleUntil(10_000) { host.navController.currentDestination?.id == R.id.exerciseCompleteFragment }

        assertTrue(
            "the day's log reached the server: ${standInRequests()}",
            standInRequests().any {
                it.method == "PUT" && it.path.endsWith("/logged-exercises/EXERCISEPLAN/SUB-EX-1/3") && "Bodyweight Squat" in it.body
            }
        )
        assertEquals(R.id.exerciseCompleteFragment, host.navController.currentDestination?.id)
    }
}
