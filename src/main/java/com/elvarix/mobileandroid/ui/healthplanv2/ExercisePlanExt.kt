/*
 * Totals calories across daily exercise lists as setCalories times sets for the target, or times
 * completedSets for the current value, then rounds to Int with kotlin.math.round, which sends ties
 * to even. Example: 12.5×3 + 10×2 = 57.5, which becomes 58.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity

fun List<HealthPlanExerciseEntity.DailyExerciseEntity>.getRoundedTargetCaloriesBurned(): Int {
    return this.sumOf { daily ->
        daily.exercises.sumOf { entity ->
            entity.setCalories * entity.sets.toDouble()
        }
    }.let { rawValue ->
        kotlin.math.round(rawValue).toInt()
    }
}

fun List<HealthPlanExerciseEntity.DailyExerciseEntity>.getRoundedCurrentCaloriesBurned(): Int {
    return this.sumOf { daily ->
        daily.exercises.sumOf { entity ->
            entity.setCalories * entity.completedSets.toDouble()
        }
    }.let { rawValue ->
        kotlin.math.round(rawValue).toInt()
    }
}
