/*
 * Opens the chat consultation screen for a subscription, passing its services as the lab
 * consultation argument. The action is wrapped as a no-argument callable that can be handed to UI
 * elements.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity

internal class NavigateToConsultation(
    private val navController: NavController,
    private val dataSubscription: HealthPlanSubscriptionEntity.Subscription,
    private val services: HealthPlanSubscriptionEntity.Subscription.Services
) : () -> Unit {
    override fun invoke() {
        navigateToChatConsultation(
            navController = navController,
            subscriptionId = dataSubscription.subscriptionId,
            labConsultation = services
        )
    }
}
