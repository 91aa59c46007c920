/*
 * Handles an ended consultation by showing the given message and then asking the My Services view
 * model to fetch services again for this subscription and week.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity

class ConsultationTimeEndedAction(
    private val onShowSnackbar: (message: String, isBanner: Boolean) -> Unit,
    private val consultationTimeHasEndedMessage: String,
    private val viewModel: MyServicesViewModel,
    private val subscriptionId: String,
    private val week: Int,
) : () -> Unit {

    override fun invoke() {
        // The false flag asks for the non-banner form of the message.
        onShowSnackbar(consultationTimeHasEndedMessage, false)
        viewModel.onEvent(
            event = MyServicesEvent.OnFetchServices(
                HealthPlanMySubsRequestEntity(
                    subscriptionId = subscriptionId,
                    week = week,
                ),
            ),
        )
    }
}
