package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.navigation.NavController

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.getHealthPlanSubscriptionMinByOrNull

/**
 * Opens the chat consultation for [itemService], using the id of the earliest
 * subscription of [dataSubscriptionParent] (or an empty id when there is none).
 */
internal class JoinChatConsultationAction(
    private val navController: NavController,
    private val dataSubscriptionParent: HealthPlanSubscriptionEntity,
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
    private val saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Navigation always happens: a missing subscription and a null minimum both fall back to
        // an empty id, so the chat screen receives an empty string instead of being skipped.
        navigateToChatConsultation(
            navController = navController,
            subscriptionId = dataSubscriptionParent.subscription?.getHealthPlanSubscriptionMinByOrNull()
                ?.subscriptionId.orEmpty(),
            labConsultation = itemService,
            saveHealthPlanActiveParam = saveHealthPlanActiveParam,
        )
    }
}
