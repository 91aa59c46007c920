package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ChatGroupModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ExpertModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.Param
import com.elvarix.mobileandroid.utils.goToChatAgoraHealthPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Navigate to chat consultation
 */
fun navigateToChatConsultation(
    navController: NavController?,
    subscriptionId: String,
    labConsultation: HealthPlanSubscriptionEntity.Subscription.Services?
) {
    // A null navController makes the whole call a no-op.
    navController?.let { nav ->
        goToChatAgoraHealthPlan(
            navController = nav,
            param = labConsultation.let {
                // This return exits navigateToChatConsultation itself, not just the let block, so
                // a null labConsultation skips navigation entirely.
                if (it == null) return
                // The subscription id is what goes into partnerCompanyId.
                Param(
                    chatGroup = ChatGroupModel(it.assignedExpertChatRoomId),
                    expert = ExpertModel(
                        externalId = it.assignedExpertId,
                        name = it.assignedExpertName,
                        avatar = it.assignedExpertAvatarUrl,
                        role = it.assignedExpertRole
                    ),
                    partnerCompanyId = subscriptionId
                )
            }
        )
    }
}

private fun showSnackbar(
    coroutineScope: CoroutineScope,
    snackbarState: SnackbarHostState,
    message: String,
    updateSnackbarSuccessState: () -> Unit
) {
    // The state update runs before the launch, so it happens even if the snackbar never shows.
    updateSnackbarSuccessState()
    // showSnackbar suspends until dismissed, so it is launched to avoid blocking the caller.
    coroutineScope.launch {
        snackbarState.showSnackbar(message, duration = SnackbarDuration.Short)
    }
}
