/*
 * Saves a copy of the shared active-plan parameters with the chat-return flag cleared, the My
 * Services flag set, the active view model's selected date formatted for the parameter and the
 * week taken from the service item.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveParam
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveViewModel

class LabTestActiveParamRefresh(
    private val saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
    private val sharedViewModel: HealthPlanSharedViewModel,
    private val activeViewModel: HealthPlanActiveViewModel,
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
) {

    operator fun invoke() {
        // The week is read from itemService when invoke runs, so it always matches the item passed
        // in rather than a separately supplied week.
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
