/*
 * Loads one day's exercise for a subscription and routes the shared view model's loading, success
 * and error outcomes to the diary view model. The success path also handles a pending deeplink.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.navigation.NavController
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary.ExerciseDiaryViewModel

/**
 * The expiry flag and navigation controller are only passed on to the success handler.
 */
internal class FetchDiaryExercise(
    private val exerciseSharedViewModel: ExerciseSharedViewModel,
    private val exerciseDiaryViewModel: ExerciseDiaryViewModel,
    private val healthPlanLandingViewModel: HealthPlanLandingViewModel,
    private val isHealthPlanExpired: Boolean,
    private val navController: NavController
) : (String, Int) -> Unit {
    override fun invoke(subscriptionId: String, dayNo: Int) {
        // Each outcome gets its own callable object. The same subscriptionId and dayNo go to both
        // the request and HandleExerciseLoaded, so any deeplink navigation targets the requested
        // day.
        exerciseSharedViewModel.getHealthPlanExerciseFromApi(
            subscriptionId = subscriptionId,
            dayNo = dayNo,
            onLoading = SetDiaryLoading(exerciseDiaryViewModel),
            onSuccess = HandleExerciseLoaded(
                exerciseDiaryViewModel = exerciseDiaryViewModel,
                healthPlanLandingViewModel = healthPlanLandingViewModel,
                isHealthPlanExpired = isHealthPlanExpired,
                subscriptionId = subscriptionId,
                navController = navController,
                newDayNo = dayNo
            ),
            onError = ShowDiaryError(exerciseDiaryViewModel)
        )
    }
}
