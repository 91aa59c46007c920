/*
 * Saves a copy of the shared view model's active-plan parameters with the chat-return flag
 * cleared, the My Services flag set, the active view model's selected date formatted for the
 * parameter and the week given to the constructor.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveParam
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveViewModel

class ConsultationActiveParamUpdate(
    private val saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
    private val sharedViewModel: HealthPlanSharedViewModel,
    private val activeViewModel: HealthPlanActiveViewModel,
    private val week: Int,
) {

    operator fun invoke() {
        // Only these four fields change; every other field keeps its current value from the shared
        // parameters.
        saveHealthPlanActiveParam(
            sharedViewModel.healthPlanActiveParam.copy(
                isBackFromConsultationChat = false,
                isFromMyServiceTab = true,
                defaultSelectedDate = activeViewModel.getFormattedDateForParam(activeViewModel.getSelectedDate()),
                currentAppointmentWeek = week,
            ),
        )
    }
}
