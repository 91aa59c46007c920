package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.extension.allPermissionGranted
import com.elvarix.mobileandroid.core.common.ui.helper.extension.findActivity
import com.elvarix.mobileandroid.design.text.ElvarixBody1MobileSemiBold
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ServicesType
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SurveyServicesStatus
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.snackbar.SnackbarBanner
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveParam
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.components.InfoCard
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.PermissionDialog
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getIsThisWeek
import com.elvarix.mobileandroid.utils.replaceIfNull
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.toLocalDate
import kotlinx.coroutines.launch
import java.time.LocalDate

@Composable
fun MyServicesScreen(
    navController: NavController?,
    viewModel: MyServicesViewModel = viewModel(),
    activeViewModel: HealthPlanActiveViewModel,
    sharedViewModel: HealthPlanSharedViewModel,
    currentAppointmentWeek: Int,
    isHealthPlanExpired: Boolean,
    onShowCalendarEvent: (AssessmentContentBottomSheetModel) -> Unit,
    onShowFloatingBanner: (String, Boolean) -> Unit,
    saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
) {
    val state by viewModel.myServicesState.collectAsStateLifecycleAware()
    // Remembered, so the week is seeded once, from the shared param's week with the passed-in week
    // given to replaceIfNull, and later recompositions do not reset it.
    val currentWeek = remember {
        mutableStateOf(sharedViewModel.healthPlanActiveParam.currentAppointmentWeek.replaceIfNull(currentAppointmentWeek))
    }
    // Rebuilt on each recomposition from the current week, so the retry in ErrorView asks for the
    // week now shown.
    val paramRequest = HealthPlanMySubsRequestEntity(
        subscriptionId = sharedViewModel.subscriptionId,
        week = currentWeek.value
    )
    val scope = rememberCoroutineScope()

    val context = LocalContext.current

    val clipboard = LocalClipboardManager.current

    val isDialogVisible = remember {
        mutableStateOf(false)
    }
    val allCalendarPermissions = arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
    val isPermissionsGranted = remember {
        mutableStateOf(
            allCalendarPermissions.any {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        )
    }
    // Returns from the app settings screen. The result code is ignored: the grant state is
    // re-read, and the dialog reopens while any calendar permission is still missing.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            isPermissionsGranted.value = context.allPermissionGranted(allCalendarPermissions)
            isDialogVisible.value = !context.allPermissionGranted(allCalendarPermissions)
        }
    )

    // An empty result leaves both flags unchanged. If any permission is denied, the settings
    // dialog is shown.
    val multiplePermissionsState =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty()) {
                isPermissionsGranted.value = result.values.all { it }
                isDialogVisible.value = !isPermissionsGranted.value
            }
        }

    // Read during composition because the onCancel lambda cannot call stringResource.
    val onFailedAddCalendarText = stringResource(R.string.failed_to_add_calendar)

    val onCalenderResultSnackbarMessage = remember {
        mutableStateOf(true)
    }

    val snackbarHostState = remember { SnackbarHostState() }

    // Runs on every recomposition, so the active and shared view models always hold the week on
    // screen and a return to this screen restores it.
    activeViewModel.currentAppointmentWeek = currentWeek.value
    sharedViewModel.healthPlanActiveParam = sharedViewModel.healthPlanActiveParam.copy(
        currentAppointmentWeek = currentWeek.value
    )

    PermissionDialog(
        titleRes = stringResource(R.string.permission_dialog_calendar),
        bodyRes = stringResource(R.string.permission_dialog_calendar_message),
        openDialog = isDialogVisible.value,
        onConfirm = {
            context.findActivity()?.let {
                // Opens this package's app details screen, where the user can grant the
                // permissions by hand. The outcome arrives in permissionLauncher.
                permissionLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                            "package", it.packageName, null
                        )
                    )
                )
            }
        },
        onCancel = {
            onShowFloatingBanner(onFailedAddCalendarText, false)
        },
        submitLabel = R.string.allow,
        dismissLabel = R.string.dont_allow,
    ) {
        // The dialog reports its own visibility back, so a dismiss outside the buttons also hides
        // it.
        isDialogVisible.value = it
    }

    // Shares snackbarHostState with the consultation cards, so their messages appear here.
    SnackbarBanner(
        snackbarHostState = snackbarHostState,
        snackbarSuccess = onCalenderResultSnackbarMessage.value
    )

    // Keyed on Unit, so this runs once per entry into composition and uses the paramRequest built
    // on that first pass.
    LaunchedEffect(Unit) {
        if (!sharedViewModel.healthPlanActiveParam.isBackFromConsultationChat) {
            scope.launch {
                viewModel.onEvent(MyServicesEvent.OnFetchServices(paramRequest))
            }.invokeOnCompletion {
                sharedViewModel.healthPlanActiveParam =
                    sharedViewModel.healthPlanActiveParam.copy()
            }
        } else {
            // Coming back from consultation chat takes the reload path instead of a plain fetch.
            reloadAfterBackFromConsultationChat(viewModel, sharedViewModel, paramRequest)
            sharedViewModel.healthPlanActiveParam =
                sharedViewModel.healthPlanActiveParam.copy()
        }
    }
    // Any other state renders nothing.
    when (state.servicesUIState) {
        is ServicesUIState.Loading -> {
            LoadingIndicator(
                modifier = Modifier
                    .fillMaxSize(),
            )
        }

        is ServicesUIState.Error -> {
            ErrorView {
                viewModel.onEvent(MyServicesEvent.OnFetchServices(paramRequest))
            }
        }

        is ServicesUIState.Success -> {
            with(state.data) {
                // The week reported in the loaded state overwrites the local week, so Prev and
                // Next step from that week rather than from the one requested.
                currentWeek.value =
                    state.currentWeek
                // Services from every subscription are merged. A null subscription list or null
                // services list adds nothing, and an empty result shows the no-appointment text.
                val services: List<HealthPlanSubscriptionEntity.Subscription.Services> =
                    this.subscription?.flatMap { subscription ->
                        subscription.services ?: emptyList()
                    } ?: emptyList()
                val subscription = this.subscription ?: emptyList()
                // Plan end date, plan id and week dates come from the first subscription only.
                // With no subscriptions they are null and the id is "".
                val planDate = subscription.firstOrNull()?.planEndDate?.toDate("yyyy-MM-dd")
                val planDateFormat = planDate.toDisplayFormat("dd MMM yyyy")
                val healthPlanId = subscription.firstOrNull()?.healthPlanId.orEmpty()
                val weekDetail = subscription.firstOrNull()?.weekDetail
                val dayDate =
                    weekDetail?.weekStartDate?.toDate("yyyy-MM-dd").toDisplayFormat("dd")
                val weekStart =
                    weekDetail?.weekStartDate?.toDate("yyyy-MM-dd").toDisplayFormat("dd MMM")
                val weekEnd = weekDetail?.weekEndDate?.toDate("yyyy-MM-dd").toDisplayFormat("dd MMM yyyy")
                val weekStartMonth =
                    weekDetail?.weekStartDate?.toDate("yyyy-MM-dd").toDisplayFormat("MM")
                val weekEndMonth = weekDetail?.weekEndDate?.toDate("yyyy-MM-dd").toDisplayFormat("MM")
                // A week spanning two months shows the month on its start date too
                val formatWeek = if (weekStartMonth != weekEndMonth) "$weekStart - $weekEnd" else "$dayDate - $weekEnd"
                val copiedStr = stringResource(R.string.copied)

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .paint(
                            painterResource(id = R.drawable.bg_health_plan_active),
                            contentScale = ContentScale.FillBounds
                        )
                        .padding(bottom = 80.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A missing start or end date is replaced by today's date.
                    val isThisWeek = getIsThisWeek(
                        weekDetail?.weekStartDate?.toLocalDate("yyyy-MM-dd") ?: LocalDate.now(),
                        weekDetail?.weekEndDate?.toLocalDate("yyyy-MM-dd") ?: LocalDate.now()
                    )

                    // isCurrentWeek is true when the week equals durationWeek, and also whenever
                    // durationWeek is null. The label shows weekDetail.week, or 1 when it is
                    // absent. Prev and Next change the week before building the request, so the
                    // fetch asks for the new week.
                    CalendarSelectorSection(
                        isFirstWeek = currentWeek.value == 1,
                        isCurrentWeek = currentWeek.value == (weekDetail?.durationWeek ?: currentWeek.value),
                        currentWeek = weekDetail?.week ?: 1,
                        dateText = formatWeek,
                        isThisWeek = isThisWeek,
                        onPrev = {
                            currentWeek.value -= 1
                            viewModel.onEvent(
                                MyServicesEvent.OnFetchServices(
                                    HealthPlanMySubsRequestEntity(
                                        subscriptionId = sharedViewModel.subscriptionId,
                                        week = currentWeek.value
                                    )
                                )
                            )
                            sharedViewModel.healthPlanActiveParam =
                                sharedViewModel.healthPlanActiveParam.copy(
                                    false,
                                    isCurrentWeek = true,
                                    currentAppointmentWeek = currentWeek.value
                                )
                        },
                        onNext = {
                            currentWeek.value += 1
                            viewModel.onEvent(
                                MyServicesEvent.OnFetchServices(
                                    HealthPlanMySubsRequestEntity(
                                        subscriptionId = sharedViewModel.subscriptionId,
                                        week = currentWeek.value
                                    )
                                )
                            )
                            sharedViewModel.healthPlanActiveParam =
                                sharedViewModel.healthPlanActiveParam.copy(
                                    false,
                                    isCurrentWeek = true,
                                    currentAppointmentWeek = currentWeek.value
                                )
                        }
                    )

                    // Only used to decide whether any lab test or consultation exists. The cards
                    // below are drawn from the full list.
                    val labTestService = services.find {
                        it.type == ServicesType.LAB_TEST.name
                    }

                    val consultationService = services.find {
                        it.type == ServicesType.CONSULTATION.name
                    }

                    val hasServices = labTestService != null || consultationService != null

                    // The expiry notice is shown in addition to the services, not instead of them.
                    if (isHealthPlanExpired) {
                        InfoCard(
                            body = stringResource(
                                R.string.health_plan_meal_waiting_for_review,
                                planDateFormat
                            ),
                            argsBody = listOf(planDateFormat),
                        )
                    }

                    if (hasServices) {
                        val countIncompleteLabTest =
                            services.filter { it.type == ServicesType.LAB_TEST.name }
                                .count { it.status != SurveyServicesStatus.COMPLETED.name }

                        // True also when the list has no lab tests, since the count is then 0. Any
                        // status other than COMPLETED, including null, counts as incomplete.
                        val isAllLabTestCompleted = countIncompleteLabTest == 0
                        if (!isHealthPlanExpired) {
                            CardInformationSection(formatWeek)
                        }

                        // Cards follow the order of the list, and types other than lab test and
                        // consultation are skipped.
                        services.forEach {
                            when (it.type) {
                                ServicesType.LAB_TEST.name -> {
                                    CardServiceLabTest(
                                        service = it,
                                        activeViewModel = activeViewModel,
                                        sharedViewModel = sharedViewModel,
                                        controller = navController,
                                        onShowCalendarEvent = onShowCalendarEvent,
                                        context = context,
                                        isPermissionsGranted = isPermissionsGranted.value,
                                        clipboard = clipboard,
                                        onShowFloatingBanner = onShowFloatingBanner,
                                        copiedStr = copiedStr,
                                        multiplePermissionsState = multiplePermissionsState,
                                        allCalendarPermissions = allCalendarPermissions,
                                        healthPlanId = healthPlanId,
                                        subscriptionId = sharedViewModel.subscriptionId,
                                        isHealthPlanExpired = isHealthPlanExpired,
                                        weekDetail = weekDetail,
                                        saveHealthPlanActiveParam = saveHealthPlanActiveParam
                                    )
                                }

                                ServicesType.CONSULTATION.name -> {
                                    CardServiceConsultation(
                                        activeViewModel = activeViewModel,
                                        sharedViewModel = sharedViewModel,
                                        service = it,
                                        onShowCalendarEvent = onShowCalendarEvent,
                                        context = context,
                                        isPermissionsGranted = isPermissionsGranted.value,
                                        isLabTestActive = isAllLabTestCompleted,
                                        controller = navController,
                                        clipboard = clipboard,
                                        onShowFloatingBanner = onShowFloatingBanner,
                                        copiedStr = copiedStr,
                                        multiplePermissionsState = multiplePermissionsState,
                                        allCalendarPermissions = allCalendarPermissions,
                                        healthPlanId = healthPlanId,
                                        subscriptionId = sharedViewModel.subscriptionId,
                                        currentWeek = currentWeek.value,
                                        isHealthPlanExpired = isHealthPlanExpired,
                                        onShowSnackBar = { message, status ->
                                            showSnackbar(
                                                scope,
                                                snackbarHostState,
                                                message
                                            ) {
                                                // This flag feeds SnackbarBanner's success styling
                                                // for the message being shown.
                                                onCalenderResultSnackbarMessage.value = status
                                            }
                                        },
                                        saveHealthPlanActiveParam = saveHealthPlanActiveParam
                                    )
                                }

                                else -> Unit
                            }
                        }
                    } else {
                        ElvarixBody1MobileSemiBold(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            text = stringResource(R.string.health_plan_services_no_appointment),
                        )
                    }
                }
            }
        }

        else -> Unit
    }
}
