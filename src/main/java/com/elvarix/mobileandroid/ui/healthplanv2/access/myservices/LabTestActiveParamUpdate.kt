/*
 * Stores refreshed active-plan parameters for a lab-test service: the chat-return flag is cleared,
 * the My Services flag is set, the active view model's selected date is formatted for the
 * parameter, and the item's own week becomes the current appointment week.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveParam
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveViewModel

class LabTestActiveParamUpdate(
    private val saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
    private val sharedViewModel: HealthPlanSharedViewModel,
    private val activeViewModel: HealthPlanActiveViewModel,
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
) {

    operator fun invoke() {
        // Any field of healthPlanActiveParam not named here keeps its current shared value, so
        // only these four change.
        saveHealthPlanActiveParam(
            sharedViewModel.healthPlanActiveParam.copy(
                isBackFromConsultationChat = false,
                isFromMyServiceTab = true,
                defaultSelectedDate = activeViewModel.getFormattedDateForParam(activeViewModel.getSelectedDate()),
                currentAppointmentWeek = itemService.week,
            ),
        )
    }
}
