/*
 * Handles a start-consultation action: the services view model validates the service's
 * subscriptionServiceId and receives two callbacks. The first saves an updated copy of the shared
 * active-plan parameters in a coroutine, then navigates to the consultation chat. The second shows
 * the time-ended message as a failed snackbar and reloads the services for the same subscription
 * and week.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultRequestEntity
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveParam
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CardServiceConsultationStartAction(
    private val viewModel: MyServicesViewModel,
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
    private val coroutineScope: CoroutineScope,
    private val saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
    private val sharedViewModel: HealthPlanSharedViewModel,
    private val activeViewModel: HealthPlanActiveViewModel,
    private val week: Int,
    private val navController: NavController,
    private val subscriptionId: String,
    private val onShowSnackbar: (message: String, isSuccess: Boolean) -> Unit,
    private val consultationTimeHasEndedMessage: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.getValidationStartConsultation(
            HealthPlanValidateStartConsultRequestEntity(itemService.subscriptionServiceId),
            {
                // Save the current screen state first, then open the chat once that job completes.
                coroutineScope.launch {
                    // The copy keeps every other field of the shared parameters and overrides
                    // four: the back-from-chat and my-service-tab flags, the selected date
                    // formatted for the parameters, and the current week.
                    saveHealthPlanActiveParam(
                        sharedViewModel.healthPlanActiveParam.copy(
                            isBackFromConsultationChat = true,
                            isFromMyServiceTab = true,
                            defaultSelectedDate = activeViewModel.getFormattedDateForParam(
                                date = activeViewModel.getSelectedDate(),
                            ),
                            currentAppointmentWeek = week,
                        ),
                    )
                }.invokeOnCompletion {
                    // invokeOnCompletion runs whether the launched job completes normally, fails
                    // or is cancelled, so navigation still happens if saving throws.
                    navigateToChatConsultation(
                        navController = navController,
                        subscriptionId = subscriptionId,
                        labConsultation = itemService,
                    )
                }
            },
            {
                // false marks this snackbar as a failure rather than a success.
                onShowSnackbar(consultationTimeHasEndedMessage, false)
                // A fresh fetch follows the snackbar, using the same subscriptionId and week that
                // this action was built with.
                viewModel.onEvent(
                    MyServicesEvent.OnFetchServices(
                        HealthPlanMySubsRequestEntity(
                            subscriptionId = subscriptionId,
                            week = week,
                        ),
                    ),
                )
            },
        )
    }
}
