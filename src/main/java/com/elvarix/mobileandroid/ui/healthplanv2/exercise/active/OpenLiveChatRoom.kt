/*
 * Opens the live chat room with a health coach for a subscription and passes along whether the
 * health plan has expired. All inputs are fixed at construction, so the callable can be handed
 * around without arguments.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity

private class OpenLiveChatRoom(
    private val navController: NavController,
    private val dataSubscription: HealthPlanSubscriptionEntity.Subscription,
    private val isHealthPlanExpired: Boolean,
    private val healthCoach: HealthCoach
) : () -> Unit {
    override fun invoke() {
        navigateToLiveChatRoomWithHC(
            navController = navController,
            subscriptionId = dataSubscription.subscriptionId,
            isHealthPlanExpired = isHealthPlanExpired,
            healthCoach = healthCoach
        )
    }
}
