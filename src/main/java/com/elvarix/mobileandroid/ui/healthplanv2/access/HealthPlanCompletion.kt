/*
 * Records one subscription as completed and opens the completed-plan screen for it, as a suspend
 * function that must be called from a coroutine. The preference call comes before the delay and
 * navigation. If the coroutine is cancelled during the delay, the save has already been made but
 * navigation is skipped.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import android.content.SharedPreferences

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.CompletedMealPlanArgs
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise.CompletedHealthPlanData
import com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise.HealthExercisePlanCompletedFragmentArgs

import kotlinx.coroutines.delay

/**
 * Stores the completed plan in [sharedPrefs], waits 200 ms and then navigates
 * to [com.elvarix.mobileandroid.R.id.healthExercisePlanCompletedFragment] with
 * the given [subscription] as the only completed plan.
 */
internal suspend fun markPlanCompletedAndNavigate(
    sharedPrefs: SharedPreferences?,
    subscription: HealthPlanSubscriptionEntity.Subscription,
    navController: NavController,
) {
    // A null preferences object skips only the save, and navigation still follows.
    sharedPrefs?.let { setSharedPrefCompletedPlan(it, subscription.subscriptionId) }
    delay(200)
    // A missing endReview falls back to a default-constructed EndReview. The review date text is
    // built from the plan's activation and end dates, and the raw type is wrapped in Product.Type.
    val completedMealPlanArgs = CompletedMealPlanArgs(
        endReview = subscription.endReview ?: HealthPlanSubscriptionEntity.Subscription.EndReview(),
        endReviewDate = generateCompletedHealthPlanStringDate(
            subscription.planActiveDate,
            subscription.planEndDate,
        ),
        planName = subscription.planName,
        mealPlanType = Product.Type(subscription.type),
    )
    // A single-element list, so the completed screen receives just this plan.
    val result = CompletedHealthPlanData(listOf(completedMealPlanArgs))
    navController.navigate(
        R.id.healthExercisePlanCompletedFragment,
        HealthExercisePlanCompletedFragmentArgs(result).toBundle(),
    )
}
