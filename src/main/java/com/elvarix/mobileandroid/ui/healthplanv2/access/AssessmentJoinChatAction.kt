/*
 * Binds one service to the joinChatConsultation callback so it can be passed as a no-argument
 * action. Invoking it calls joinChatConsultation(itemService).
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity

class AssessmentJoinChatAction(
    private val joinChatConsultation: (HealthPlanSubscriptionEntity.Subscription.Services) -> Unit,
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
) : Function0<Unit> {

    override fun invoke() = joinChatConsultation(itemService)
}
