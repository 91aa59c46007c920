package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SurveyServicesStatus
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveParam
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.getModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Call this only from a coroutine, because it suspends for the delay.
 */
private suspend fun reloadAfterBackFromConsultationChat(
    viewModel: MyServicesViewModel,
    sharedViewModel: HealthPlanSharedViewModel,
    healthPlanMySubsRequestEntity: HealthPlanMySubsRequestEntity,
) {
    viewModel.showLoading()
    // Keeps the loading state up for 1.5 s before the services request is issued.
    delay(1500L)
    viewModel.onEvent(MyServicesEvent.OnFetchServices(healthPlanMySubsRequestEntity))
    // Clearing isFromBackChat makes the reload happen once per return from chat. copy keeps every
    // other field of the param. If the coroutine is cancelled during the delay, no fetch is sent
    // and the flag stays true.
    sharedViewModel.healthPlanActiveParam = sharedViewModel.healthPlanActiveParam.copy(isFromBackChat = false)
}

@Composable
private fun CardServiceConsultation(
    viewModel: MyServicesViewModel = viewModel(),
    activeViewModel: HealthPlanActiveViewModel,
    sharedViewModel: HealthPlanSharedViewModel,
    itemService: HealthPlanSubscriptionEntity.Subscription.Services,
    onShowCalendarEvent: (AssessmentContentBottomSheetModel) -> Unit,
    context: Context,
    isGrantedCalendar: Boolean,
    isEligible: Boolean,
    navController: NavController,
    clipboardManager: ClipboardManager,
    onShowFloatingBanner: (String, Boolean) -> Unit,
    copiedText: String,
    launcherCalendarPermission: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    multiplePermissionString: Array<String>,
    healthPlanId: String,
    subscriptionId: String,
    week: Int,
    isHealthPlanExpired: Boolean,
    onShowSnackbar: (String, Boolean) -> Unit,
    saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
) {
    // The status string is compared with the enum name. Any other value, including null, takes the
    // validation path below.
    val isInCompleted: Boolean = itemService.status == SurveyServicesStatus.INCOMPLETE.name
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the callbacks.
    val consultationTimeHasEnded = stringResource(id = R.string.health_plan_consultation_chat_has_ended_toast_message)
    // This scope is cancelled when the card leaves composition, which also cancels pending launch
    // jobs.
    val coroutineScope = rememberCoroutineScope()

    CardConsultationSection(
        itemService,
        isHealthPlanExpired,
        isEligible,
        {
            onShowCalendarEvent(
                getModel(
                    context,
                    itemService,
                    true,
                    isGrantedCalendar,
                    { text ->
                        clipboardManager.setText(AnnotatedString(text))
                        onShowFloatingBanner(copiedText, true)
                    },
                    { launcherCalendarPermission.launch(multiplePermissionString) },
                    {
                        // This is the same validation and the same success and error handling as
                        // the card tap in the non-incomplete branch.
                        viewModel.getValidationStartConsultation(
                            params = HealthPlanValidateStartConsultRequestEntity(
                                subscriptionServiceId = itemService.subscriptionServiceId,
                            ),
                            onSuccess = {
                                startConsultationSuccess(
                                    coroutineScope = coroutineScope,
                                    saveHealthPlanActiveParam = saveHealthPlanActiveParam,
                                    sharedViewModel = sharedViewModel,
                                    activeViewModel = activeViewModel,
                                    week = week,
                                    navController = navController,
                                    subscriptionId = subscriptionId,
                                    services = itemService
                                )
                            },
                            onErrorWithAlert = {
                                startConsultationError(
                                    onShowSnackbar = onShowSnackbar,
                                    consultationTimeHasEnded = consultationTimeHasEnded,
                                    viewModel = viewModel,
                                    subscriptionId = subscriptionId,
                                    week = week
                                )
                            }
                        )
                    },
                    { message -> onShowFloatingBanner(message, true) }
                )
            )
        },
        {
            // An incomplete service skips server validation: the launch action runs first, then
            // navigation follows on completion.
            if (isInCompleted) {
                val job = coroutineScope.launch {
                    consultationLaunchAction(
                        saveHealthPlanActiveParam = saveHealthPlanActiveParam,
                        activeViewModel = activeViewModel,
                        week = week,
                        sharedViewModel = sharedViewModel
                    )
                }
                // The handler also runs when the job is cancelled, for example when this card
                // leaves composition mid-launch, so navigation can happen without
                // consultationLaunchAction having finished. It may be invoked on whichever thread
                // completes the job.
                job.invokeOnCompletion {
                    onCompletionAction(
                        navController = navController,
                        services = itemService,
                        subscriptionId = subscriptionId,
                        healthPlanId = healthPlanId
                    )
                }
            } else {
                // Any other status must pass start-consultation validation. Both results use the
                // same handlers as the calendar sheet action.
                viewModel.getValidationStartConsultation(
                    params = HealthPlanValidateStartConsultRequestEntity(
                        subscriptionServiceId = itemService.subscriptionServiceId,
                    ),
                    onSuccess = {
                        startConsultationSuccess(
                            coroutineScope = coroutineScope,
                            saveHealthPlanActiveParam = saveHealthPlanActiveParam,
                            sharedViewModel = sharedViewModel,
                            activeViewModel = activeViewModel,
                            week = week,
                            navController = navController,
                            subscriptionId = subscriptionId,
                            services = itemService
                        )
                    },
                    onErrorWithAlert = {
                        startConsultationError(
                            onShowSnackbar = onShowSnackbar,
                            consultationTimeHasEnded = consultationTimeHasEnded,
                            viewModel = viewModel,
                            subscriptionId = subscriptionId,
                            week = week
                        )
                    }
                )
            }
        }
    )
}
