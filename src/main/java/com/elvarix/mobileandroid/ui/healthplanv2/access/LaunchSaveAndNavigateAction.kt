/*
 * Builds a no-argument action that saves an updated copy of the shared active-plan param and then
 * opens the meal search screen for one meal type. The meal, subscription, day and date are fixed
 * when the action is built. The selected date, week and health coach are read from the view model
 * each time it runs.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.MealTypeEntity
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.meal.search.SearchMealExtra

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Named lambda for launching save action and navigating to search meal
 */
 class LaunchSaveAndNavigateAction(
    private val coroutineScope: CoroutineScope,
    private val saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
    private val sharedViewModel: HealthPlanSharedViewModel,
    private val viewModel: HealthPlanActiveViewModel,
    private val mealTypeEntity: MealTypeEntity,
    private val mealTypeName: String,
    private val subscriptionId: String,
    private val dayNo: Int,
    private val date: String,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // The save runs in a launched coroutine, and navigation is attached as the job's
        // completion handler. So it runs only after the save job has finished, whether it finished
        // normally, failed or was cancelled.
        coroutineScope.launch {
            // This is the same update as saveActiveParam: the date and week are refreshed from the
            // view model, and the tab flags are kept.
            saveHealthPlanActiveParam(
                sharedViewModel.healthPlanActiveParam.copy(
                    defaultSelectedDate = viewModel.getFormattedDateForParam(viewModel.getSelectedDate()),
                    currentAppointmentWeek = viewModel.currentAppointmentWeek
                )
            )
        }.invokeOnCompletion {
            // A null meal type id is sent as an empty string and null logged meals as an empty
            // list; recommended meals are passed unchanged under the "extra" key.
            navController.navigate(
                R.id.searchMealFragment,
                bundleOf(
                    "extra" to SearchMealExtra(
                        mealName = mealTypeName,
                        subscriptionId = subscriptionId,
                        dayNo = dayNo,
                        selectedDate = date,
                        mealTypeCode = mealTypeEntity.mealTypesId ?: "",
                        loggedMeals = mealTypeEntity.loggedMeals ?: listOf(),
                        recommendedMeals = mealTypeEntity.recommendedMeals,
                        healthCoach = viewModel.getHealthCoach()
                    )
                )
            )
        }
    }
}
