package com.elvarix.mobileandroid.ui.healthplanv2.access

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity

/**
 * Binds one service so the join callback fits a no-argument action slot.
 */
internal class JoinChatConsultationAction(
    private val joinChatConsultation: (HealthPlanSubscriptionEntity.Subscription.Services) -> Unit,
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services
) : () -> Unit {

    override fun invoke() {
        joinChatConsultation(itemService)
    }
}
