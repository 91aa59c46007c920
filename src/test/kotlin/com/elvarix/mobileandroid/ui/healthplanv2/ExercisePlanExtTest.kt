/*
 * Tests the two list extensions that turn daily exercises into calories burned. The target sums
 * setCalories times sets over every exercise of every day, the current value uses completedSets
 * instead, and both are rounded to an Int. One two-day fixture feeds both sums, and an empty list
 * gives 0.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity.DailyExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity.ExerciseEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The exercise diary and summary: calories burned are each exercise's calories per set times its sets. */
class ExercisePlanExtTest {

    /**
     * Only calories and set counts vary; every other field is empty or zero so it cannot affect
     * the sums.
     */
    private fun exercise(setCalories: Double, sets: Int, completedSets: Int) = ExerciseEntity(
        referenceId = "", name = "", activityId = "", categoryCode = "", categoryName = "", imageUrl = "",
        videoUrl = "", imageUrlPath = "", videoUrlPath = "", mets = 0f, setDuration = 0, sets = sets, reps = 0,
        setCalories = setCalories, completedSets = completedSets, equipments = emptyList(), onGoingSetRemainingDuration = 0
    )

    @Test
    fun targetCountsPlannedSetsAndCurrentCountsSetsDoneOverEveryDayRounded() {
        val days = listOf(
            DailyExerciseEntity("WARM_UP", "Warm up", listOf(exercise(12.5, sets = 3, completedSets = 1))),
            DailyExerciseEntity("MAIN", "Main", listOf(exercise(10.3, sets = 2, completedSets = 2), exercise(4.0, sets = 4, completedSets = 0)))
        )

        // 37.5 + 20.6 + 16 = 74.1; 12.5 + 20.6 = 33.1
        assertEquals(74, days.getRoundedTargetCaloriesBurned())
        // Only the first exercise (1 set of 12.5) and the second (2 sets of 10.3) count here,
        // because the third has no sets done.
        assertEquals(33, days.getRoundedCurrentCaloriesBurned())
        // With no days there is nothing to add, so the current value is 0.
        assertEquals(0, emptyList<DailyExerciseEntity>().getRoundedCurrentCaloriesBurned())
    }
}
