/*
 * Wraps a call to navigateToLiveChatRoomWithHC as a no-argument action. The navigation controller,
 * scope, subscription, expiry flag, both view models and the save callback are captured when the
 * action is built.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.navigation.NavController

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Named lambda for navigating to live chat
 */
 class NavigateToLiveChatAction(
    private val navController: NavController,
    private val coroutineScope: CoroutineScope,
    private val dataSubscription: HealthPlanSubscriptionEntity.Subscription,
    private val isHealthPlanExpired: Boolean,
    private val viewModel: HealthPlanActiveViewModel,
    private val sharedViewModel: HealthPlanSharedViewModel,
    private val saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Only the subscription id is taken from the captured subscription. The other captured
        // values go to the helper unchanged.
        navigateToLiveChatRoomWithHC(
            navController,
            coroutineScope,
            dataSubscription.subscriptionId,
            isHealthPlanExpired,
            viewModel,
            sharedViewModel,
            saveHealthPlanActiveParam
        )
    }
}
