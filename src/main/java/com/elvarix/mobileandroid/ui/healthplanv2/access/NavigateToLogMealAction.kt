/*
 * Opens the log meal screen with a LogMealExtra built from captured values. Its (Throwable?) ->
 * Unit type lets it be passed where a coroutine completion handler is expected.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.MealTypeEntity
import com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal.LogMealExtra
import com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal.LogMealFragmentArgs

/**
 * Named lambda for navigating to log meal screen
 */
 class NavigateToLogMealAction(
    private val navController: NavController,
    private val subscriptionId: String,
    private val healthPlanId: String,
    private val viewModel: HealthPlanActiveViewModel,
    private val dayNo: Int,
    private val mealTypeEntity: MealTypeEntity,
    private val date: String,
    private val isHealthPlanExpired: Boolean
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored, so navigation is the same after normal completion, failure or
     * cancellation.
     */
    override fun invoke(cause: Throwable?) {
        // The extra is packed with the generated LogMealFragmentArgs.toBundle(). A null meal type
        // id becomes an empty string, and the health coach is read from the view model at call
        // time.
        navController.navigate(
            R.id.logMealFragment,
            LogMealFragmentArgs(
                extra = LogMealExtra(
                    subscriptionId = subscriptionId,
                    healthPlanId = healthPlanId,
                    healthCoach = viewModel.getHealthCoach(),
                    dayNo = dayNo,
                    typeCode = mealTypeEntity.mealTypesId ?: "",
                    date = date,
                    isHealthPlanExpired = isHealthPlanExpired
                )
            ).toBundle()
        )
    }
}
