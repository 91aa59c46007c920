/*
 * Stores a loaded exercise day in the diary view model and marks the diary successful. It then
 * checks the landing view model for a pending exercise-log deeplink. When that deeplink applies,
 * it opens the exercise summary for the loaded day.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.exercise.ExerciseExtra
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary.ExerciseDiaryViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary.ExerciseSummaryFragmentArgs

internal class HandleExerciseLoaded(
    private val exerciseDiaryViewModel: ExerciseDiaryViewModel,
    private val healthPlanLandingViewModel: HealthPlanLandingViewModel,
    private val isHealthPlanExpired: Boolean,
    private val subscriptionId: String,
    private val navController: NavController,
    private val newDayNo: Int
) : (HealthPlanExerciseEntity) -> Unit {
    override fun invoke(healthPlanExerciseEntity: HealthPlanExerciseEntity) {
        exerciseDiaryViewModel.setHealthPlanExerciseEntity(healthPlanExerciseEntity)
        exerciseDiaryViewModel.setSuccess()

        // A pending exercise-log deeplink opens the summary for this day, then is consumed
        val exerciseLog = healthPlanLandingViewModel.deeplinkExtra.value.exerciseLog
        if (exerciseLog != null) {
            // Navigates only when the plan is not expired, the deeplink names this same
            // subscription, and the loaded day is not a rest day. For example, a deeplink for
            // another subscription is dropped without navigating.
            if (!isHealthPlanExpired && exerciseLog.subscriptionId == subscriptionId && !healthPlanExerciseEntity.isRestDay) {
                // The summary receives dayNoBackward set to true and the day number this handler
                // was built with, packed into a bundle through the generated args class.
                navController.navigate(
                    R.id.exerciseSummaryFragment,
                    ExerciseSummaryFragmentArgs(
                        ExerciseExtra(
                            dayNoBackward = true,
                            subscriptionId = subscriptionId,
                            dayNo = newDayNo
                        )
                    ).toBundle()
                )
            }
            // Runs whenever a deeplink was present, even if navigation was skipped, so a
            // non-matching deeplink is discarded rather than kept for the next load.
            healthPlanLandingViewModel.resetDeeplink()
        }
    }
}
