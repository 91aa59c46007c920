package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.navController
import com.elvarix.mobileandroid.ui.openPlanLanding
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
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * From today's workout of an exercise plan a signed-in user opens an exercise with its video,
 * goes back to the summary, first goes on with the workout when asked, then logs the day's workout
 * as done. The stand-in serves an exercise plan here (backend/ExerciseLogJobTest over
 * backend/start).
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
        host.openPlanLanding()
        // the landing's journal of the exercise plan: today's workout
        assertTrue("the diary shows today: ${host.screenTexts()}", host.shows(text(R.string.exercise_plan_calorie_targeted_calories)))
        assertTrue("today's workout: ${host.screenTexts()}", host.scrollTo("Full Body Starter"))
        assertTrue(host.tap("Full Body Starter"))
        assertTrue("the day's exercises from the server: ${host.screenTexts()}", host.shows("Bodyweight Squat"))

        assertTrue(host.tap("Bodyweight Squat"))
        assertTrue("the exercise's log opens: ${host.screenTexts()}", host.shows(text(R.string.exercise_plan_log_title)))
        assertEquals(R.id.exerciseDetailFragment, host.navController.currentDestination?.id)
        assertFalse("its video is playable: ${host.screenTexts()}", text(R.string.exercise_plan_video_invalid) in host.screenTexts())

        assertTrue(host.tap(text(R.string.exercise_plan_log_workout_view_workout_summary)))
        assertTrue(host.shows(text(R.string.exercise_plan_summary_completed_today_workout)))
        assertTrue(host.tap(text(R.string.exercise_plan_summary_completed_today_workout)))
        // not every set is done: the app asks first; continuing the workout logs nothing, ending it now does
        assertTrue(host.tap(text(R.string.exercise_plan_summary_pop_up_continue_workout)))
        host.settle(3_000)
        assertEquals(R.id.exerciseSummaryFragment, host.navController.currentDestination?.id)
        assertFalse("nothing logged yet: ${standInRequests()}", standInRequests().any { it.method == "PUT" && "/logged-exercises/" in it.path })
        assertTrue(host.tap(text(R.string.exercise_plan_summary_completed_today_workout)))
        assertTrue(host.tap(text(R.string.exercise_plan_summary_pop_up_end_now)))
        host.settleUntil(10_000) { host.navController.currentDestination?.id == R.id.exerciseCompleteFragment }

        // the journal opened on today: day N of a plan that began on 2020-01-01
        val today = ChronoUnit.DAYS.between(LocalDate.of(2020, 1, 1), LocalDate.now()) + 1
        assertTrue(
            "the day's log reached the server: ${standInRequests()}",
            standInRequests().any {
                it.method == "PUT" && it.path.endsWith("/logged-exercises/EXERCISEPLAN/SUB-EX-1/$today") && "Bodyweight Squat" in it.body
            }
        )
        assertEquals(R.id.exerciseCompleteFragment, host.navController.currentDestination?.id)
    }
}
