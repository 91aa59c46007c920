/*
 * Builds the argument list for the completed health-plan screen from a list of subscriptions and
 * navigates there when invoked. Filtering compares each subscriptionStatus string with the name of
 * SubscriptionStatus.COMPLETED, so a status spelled differently, such as in lower case, is
 * dropped. The per-plan mapping matches markPlanCompletedAndNavigate, but this path can pass many
 * plans at once.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.CompletedMealPlanArgs
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SubscriptionStatus
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise.CompletedHealthPlanData
import com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise.HealthExercisePlanCompletedFragmentArgs

/**
 * A named `Function0` that navigates to the completed health-plan list,
 * built from the subscriptions whose status is completed.
 */
internal class NavigateToCompletedPlanAction(
    private val completedHealthPlanData: List<HealthPlanSubscriptionEntity.Subscription>,
    private val navController: NavController?,
) : () -> Unit {
    override fun invoke() {
        // Example: three subscriptions with statuses COMPLETED, something else and COMPLETED yield
        // two args, kept in input order.
        val completedMealPlanArgList = completedHealthPlanData
            .filter { it.subscriptionStatus == SubscriptionStatus.COMPLETED.name }
            .map { subscription ->
                CompletedMealPlanArgs(
                    endReview = subscription.endReview ?: HealthPlanSubscriptionEntity.Subscription.EndReview(),
                    endReviewDate = generateCompletedHealthPlanStringDate(
                        subscription.planActiveDate,
                        subscription.planEndDate,
                    ),
                    planName = subscription.planName,
                    mealPlanType = Product.Type(subscription.type),
                )
            }

        // If no subscription is completed, an empty list is still wrapped and navigation is not
        // skipped.
        val result = CompletedHealthPlanData(listData = completedMealPlanArgList)
        // With a null navController, nothing visible happens, though the list is still built
        // first.
        navController?.navigate(
            R.id.healthExercisePlanCompletedFragment,
            HealthExercisePlanCompletedFragmentArgs(result).toBundle(),
        )
    }
}
