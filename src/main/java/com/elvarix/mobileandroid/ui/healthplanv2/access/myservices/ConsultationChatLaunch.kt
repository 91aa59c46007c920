/*
 * Saves updated active-plan parameters inside a coroutine on the given scope, then opens the
 * consultation chat once that coroutine has finished. Unlike the non-chat parameter updates, it
 * sets isBackFromConsultationChat to true while still marking the My Services tab and storing the
 * formatted selected date and the given week.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveParam
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConsultationChatLaunch(
    private val coroutineScope: CoroutineScope,
    private val saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
    private val sharedViewModel: HealthPlanSharedViewModel,
    private val activeViewModel: HealthPlanActiveViewModel,
    private val week: Int,
    private val navController: NavController?,
    private val subscriptionId: String,
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
) : () -> Unit {

    override fun invoke() {
        // The selected date is read when the coroutine body runs, not when invoke is called.
        coroutineScope.launch {
            saveHealthPlanActiveParam(
                sharedViewModel.healthPlanActiveParam.copy(
                    isBackFromConsultationChat = true,
                    isFromMyServiceTab = true,
                    defaultSelectedDate = activeViewModel.getFormattedDateForParam(activeViewModel.getSelectedDate()),
                    currentAppointmentWeek = week,
                ),
            )
        }.invokeOnCompletion {
            // The completion handler runs after the job ends for any reason, including
            // cancellation or failure, so navigation still happens when the save did not complete;
            // the cause passed to it is not read.
            navigateToChatConsultation(
                navController = navController,
                subscriptionId = subscriptionId,
                labConsultation = itemService,
            )
        }
    }
}
