/*
 * Turns a tapped service into a new active health-plan parameter and passes it to the supplied
 * save callback; invoke it once per selection, after the active view model already holds the
 * wanted selected date.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveParam
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveViewModel

internal class ApplyServiceWeekToActiveParam(
    private val saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
    private val sharedViewModel: HealthPlanSharedViewModel,
    private val activeViewModel: HealthPlanActiveViewModel,
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services
) {
    operator fun invoke() {
        // Fields not set here keep their values from the shared view model's current parameter,
        // and the week comes from the tapped service.
        saveHealthPlanActiveParam(
            sharedViewModel.healthPlanActiveParam.copy(
                isBackFromConsultationChat = false,
                isFromMyServiceTab = true,
                defaultSelectedDate = activeViewModel.getFormattedDateForParam(activeViewModel.getSelectedDate()),
                currentAppointmentWeek = itemService.week
            )
        )
    }
}
