/*
 * Shows one week of a health-plan subscription's services and lets the user page between weeks,
 * act on lab tests and consultations, and add bookings to the calendar. MyServicesScreen reads the
 * view model's state. On success it flattens the subscriptions into one list of service cards,
 * sending lab tests to CardServiceLabTest and consultations to CardServiceConsultation. The week
 * on screen lives in currentWeek and is written into HealthPlanActiveViewModel and the shared
 * HealthPlanActiveParam on every composition, so the arrows, reloads and returning navigation all
 * use the same week. Each arrow tap sends OnFetchServices for the new week, and the Success branch
 * then copies the week held in the state back into currentWeek. Calendar permission flags, the
 * settings dialog and the snackbar banner are screen-level state that every card shares.
 */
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
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.getModel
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
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.extension.allPermissionGranted
import com.elvarix.mobileandroid.core.common.ui.helper.extension.findActivity
import com.elvarix.mobileandroid.design.text.ElvarixBody1MobileSemiBold
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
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
import java.time.LocalDate
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.utils.rippleClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.utils.toStringFormat
import com.elvarix.mobileandroid.utils.ImageUtils

/**
 * Navigate to chat consultation
 */
fun navigateToChatConsultation(
    navController: NavController?,
    subscriptionId: String,
    labConsultation: HealthPlanSubscriptionEntity.Subscription.Services?
) {
    // With no controller nothing happens, because the chat parameters are only built inside this
    // block.
    navController?.let { nav ->
        nav.goToChatAgoraHealthPlan(
            param = labConsultation.let {
                // Inside the inline let, this return leaves the whole function. A null service
                // therefore skips navigation entirely instead of passing a null parameter.
                if (it == null) return
                // The chat room, the assigned expert's identity and the subscription id are all
                // taken from this one service, so the chat opens with the expert assigned to that
                // consultation.
                Param(
                    chatGroup = ChatGroupModel(it.assignedExpertChatRoomId),
                    expert = ExpertModel(
                        id = it.assignedExpertId,
                        name = it.assignedExpertName,
                        avatarUrl = it.assignedExpertAvatarUrl,
                        role = it.assignedExpertRole
                    ),
                    healthPlanSubscriptionId = subscriptionId
                )
            }
        )
    }
}

/**
 * Sets the banner style first and then shows the message, so the banner already has the right
 * success or failure look when the snackbar appears.
 */
private fun showSnackbar(
    coroutineScope: CoroutineScope,
    snackbarState: SnackbarHostState,
    message: String,
    updateSnackbarSuccessState: () -> Unit
) {
    // Runs before the launch. If it were placed inside the coroutine after showSnackbar, it would
    // only run once the snackbar is dismissed, because showSnackbar suspends until then.
    updateSnackbarSuccessState()
    // Launched in the caller's scope because showSnackbar suspends. A new message sent while
    // another is visible waits in the SnackbarHostState queue.
    coroutineScope.launch {
        snackbarState.showSnackbar(message, duration = SnackbarDuration.Short)
    }
}


/**
 * The services tab. viewModel defaults to the one scoped to the composition, while the active and
 * shared view models come from the caller so the week and navigation state are shared with the
 * surrounding health-plan screens. currentAppointmentWeek is only a fallback for when the shared
 * param holds no week.
 */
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
    // Remembered, so the starting week is read only on first composition. A week saved in the
    // shared param wins over the argument: for example, a saved week 3 with an argument of 1
    // starts on week 3.
    val currentWeek = remember {
        mutableStateOf(sharedViewModel.healthPlanActiveParam.currentAppointmentWeek ?: currentAppointmentWeek)
    }
    // Rebuilt on every recomposition, so the initial fetch and the error retry both request
    // whatever week currentWeek holds at that moment.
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
    // Read and write calendar permissions are checked and requested together. The screen treats
    // calendar access as granted only when both are granted.
    val allCalendarPermissions = arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
    // The grant state is computed once, on first composition. After that, only the two launcher
    // callbacks below update it.
    val isPermissionsGranted = remember {
        mutableStateOf(
            allCalendarPermissions.all {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        )
    }
    // Handles the return from the system app-details settings screen. Permissions are read again
    // there because the user may have changed them; if either is still missing, the dialog
    // reopens.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            isPermissionsGranted.value = context.allPermissionGranted(allCalendarPermissions)
            isDialogVisible.value = !context.allPermissionGranted(allCalendarPermissions)
        }
    )

    // Runtime request for both calendar permissions, handed to the cards. The grant counts only if
    // every entry in the result is true, and any denial opens the settings dialog. An empty result
    // map leaves both flags unchanged.
    val multiplePermissionsState =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty()) {
                isPermissionsGranted.value = result.values.all { it }
                isDialogVisible.value = !isPermissionsGranted.value
            }
        }

    // Resolved here because stringResource needs a composition and onReject runs outside it.
    val onFailedAddCalendarText = stringResource(R.string.failed_to_add_calendar)

    // Holds whether the next snackbar is styled as a success. It stays true until a consultation
    // card reports a status.
    val onCalenderResultSnackbarMessage = remember {
        mutableStateOf(true)
    }

    val snackbarHostState = remember { SnackbarHostState() }

    // Runs on every composition, so the active view model and the shared param always carry the
    // week now on screen. That includes the case where the Success branch has overwritten
    // currentWeek.
    activeViewModel.currentAppointmentWeek = currentWeek.value
    sharedViewModel.healthPlanActiveParam = sharedViewModel.healthPlanActiveParam.copy(
        currentAppointmentWeek = currentWeek.value
    )

    // Visible while isDialogVisible is true, which the launchers set after a denial. Confirming
    // sends the user to this app's settings page through permissionLauncher. Rejecting shows the
    // failure text as a non-success floating banner.
    PermissionDialog(
        title = stringResource(R.string.permission_dialog_calendar),
        message = stringResource(R.string.permission_dialog_calendar_message),
        openDialog = isDialogVisible.value,
        onConfirm = {
            context.findActivity()?.let {
                // Skipped when no activity can be found from the context, since the package name
                // is read from the activity.
                permissionLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                            "package", it.packageName, null
                        )
                    )
                )
            }
        },
        onReject = {
            onShowFloatingBanner(onFailedAddCalendarText, false)
        },
        allowText = R.string.allow,
        notAllowText = R.string.dont_allow,
    ) {
        // The dialog reports its own visibility changes back into the screen state.
        isDialogVisible.value = it
    }

    // Drawn once at screen level for all consultation cards. Its style follows
    // onCalenderResultSnackbarMessage.
    SnackbarBanner(
        snackbarState = snackbarHostState,
        isSuccessBanner = onCalenderResultSnackbarMessage.value
    )

    // Keyed on Unit, so it runs once each time the screen enters composition, not on
    // recompositions or week changes. Week changes fetch directly from the arrow handlers.
    LaunchedEffect(Unit) {
        // Coming back from a consultation chat takes the reload path instead of a plain fetch of
        // the current week.
        if (!sharedViewModel.healthPlanActiveParam.isBackFromConsultationChat) {
            scope.launch {
                viewModel.onEvent(MyServicesEvent.OnFetchServices(paramRequest))
            }.invokeOnCompletion {
                sharedViewModel.healthPlanActiveParam =
                    sharedViewModel.healthPlanActiveParam.copy()
            }
        } else {
            // Receives the same request as the plain fetch, so both paths use the week chosen when
            // the screen was first composed.
            reloadAfterBackFromConsultationChat(viewModel, sharedViewModel, paramRequest)
            sharedViewModel.healthPlanActiveParam =
                sharedViewModel.healthPlanActiveParam.copy()
        }
    }
    // Any other UI state renders nothing.
    when (state.servicesUIState) {
        is ServicesUIState.Loading -> {
            LoadingIndicator(
                modifier = Modifier
                    .fillMaxSize(),
            )
        }

        is ServicesUIState.Error -> {
            // Retry repeats the fetch with the current paramRequest, which is the week the user
            // was trying to view.
            ErrorView {
                viewModel.onEvent(MyServicesEvent.OnFetchServices(paramRequest))
            }
        }

        is ServicesUIState.Success -> {
            with(state.data) {
                // Adopts the week held in the state, so the screen's week follows what the view
                // model reports even if it differs from the last request.
                currentWeek.value =
                    state.currentWeek
                // Merges the services of every subscription into one list. A null subscription
                // list or null services give an empty list, which leads to the no-appointment text
                // below.
                val services: List<HealthPlanSubscriptionEntity.Subscription.Services> =
                    this.subscription?.flatMap { subscription ->
                        subscription.services ?: emptyList()
                    } ?: emptyList()
                val subscription = this.subscription ?: emptyList()
                // The plan end date, plan id and week detail come from the first subscription
                // only. An empty list leaves them null, or empty in the case of the id.
                val planDate = subscription.firstOrNull()?.planEndDate?.toDate("yyyy-MM-dd")
                // toDisplayFormat is called on a possibly null date, so a missing end date does
                // not stop the expired-plan card from being built.
                val planDateFormat = planDate.toDisplayFormat("dd MMM yyyy")
                val healthPlanId = subscription.firstOrNull()?.healthPlanId.orEmpty()
                val weekDetail = subscription.firstOrNull()?.weekDetail
                val dayDate =
                    weekDetail?.weekStartDate?.toDate("yyyy-MM-dd").toDisplayFormat("dd")
                val weekStart =
                    weekDetail?.weekStartDate?.toDate("yyyy-MM-dd").toDisplayFormat("dd MMM")
                val weekEnd = weekDetail?.weekEndDate?.toDate("yyyy-MM-dd").toDisplayFormat("dd MMM yyyy")
                // Only the two-digit month is compared. For example, start month 12 and end month
                // 01 differ, so the start shows its month too. When the months are equal, the
                // start shows only its day, giving "dd - dd MMM yyyy".
                val weekStartMonth =
                    weekDetail?.weekStartDate?.toDate("yyyy-MM-dd").toDisplayFormat("MM")
                val weekEndMonth = weekDetail?.weekEndDate?.toDate("yyyy-MM-dd").toDisplayFormat("MM")
                // A week spanning two months shows the month on its start date too
                val formatWeek = if (weekStartMonth != weekEndMonth) "$weekStart - $weekEnd" else "$dayDate - $weekEnd"
                val copiedStr = stringResource(R.string.copied)

                // Scrolls vertically over a background image stretched to fill the column, and
                // leaves 80 dp below the last item.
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
                    // A missing start or end date falls back to today, so getIsThisWeek always
                    // receives two dates even when the week detail lacks them.
                    val isThisWeek = getIsThisWeek(
                        weekDetail?.weekStartDate?.toLocalDate("yyyy-MM-dd") ?: LocalDate.now(),
                        weekDetail?.weekEndDate?.toLocalDate("yyyy-MM-dd") ?: LocalDate.now()
                    )

                    // Previous is hidden on week 1 and next on the plan's last week. If
                    // durationWeek is missing, the next check compares the week with itself and
                    // next is hidden too; for example, week 2 with no duration shows only the
                    // previous arrow. Both handlers change currentWeek before building the
                    // request, so the fetch targets the new week. They then store that week in the
                    // shared param, with isFromMyServiceTab set.
                    CalendarSelectorSection(
                        isHidePrevious = currentWeek.value == 1,
                        isHideNext = currentWeek.value == (weekDetail?.durationWeek ?: currentWeek.value),
                        week = weekDetail?.week ?: 1,
                        dateRange = formatWeek,
                        isThisWeek = isThisWeek,
                        onPreviousClick = {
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
                                    isFromMyServiceTab = true,
                                    currentAppointmentWeek = currentWeek.value
                                )
                        },
                        onNextClick = {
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
                                    isFromMyServiceTab = true,
                                    currentAppointmentWeek = currentWeek.value
                                )
                        }
                    )

                    // Only whether a match exists matters here. The first lab test and first
                    // consultation found decide whether the week has anything to show.
                    val labTestService = services.find {
                        it.type == ServicesType.LAB_TEST.name
                    }

                    val consultationService = services.find {
                        it.type == ServicesType.CONSULTATION.name
                    }

                    // Services of other types do not count, so a week that has only those shows
                    // the no-appointment text.
                    val hasServices = labTestService != null || consultationService != null

                    // Shown whenever the plan has expired, even when the week has no services. It
                    // names the formatted end date in bold.
                    if (isHealthPlanExpired) {
                        InfoCard(
                            fullText = stringResource(
                                R.string.health_plan_meal_waiting_for_review,
                                planDateFormat
                            ),
                            listBoldText = listOf(planDateFormat),
                        )
                    }

                    if (hasServices) {
                        // Counts lab tests that are not yet COMPLETED. For example, one COMPLETED
                        // and one BOOKED test give 1.
                        val countIncompleteLabTest =
                            services.filter { it.type == ServicesType.LAB_TEST.name }
                                .count { it.status != SurveyServicesStatus.COMPLETED.name }

                        // Consultations are eligible only when this is 0, which is also true for a
                        // week with no lab tests at all.
                        val isAllLabTestCompleted = countIncompleteLabTest == 0
                        if (!isHealthPlanExpired) {
                            CardInformationSection(formatWeek)
                        }

                        // Cards follow the list order, and types other than lab test and
                        // consultation draw nothing.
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
                                        itemService = it,
                                        onShowCalendarEvent = onShowCalendarEvent,
                                        context = context,
                                        isGrantedCalendar = isPermissionsGranted.value,
                                        isEligible = isAllLabTestCompleted,
                                        navController = navController,
                                        clipboardManager = clipboard,
                                        onShowFloatingBanner = onShowFloatingBanner,
                                        copiedText = copiedStr,
                                        launcherCalendarPermission = multiplePermissionsState,
                                        multiplePermissionString = allCalendarPermissions,
                                        healthPlanId = healthPlanId,
                                        subscriptionId = sharedViewModel.subscriptionId,
                                        week = currentWeek.value,
                                        isHealthPlanExpired = isHealthPlanExpired,
                                        onShowSnackbar = { message, status ->
                                            showSnackbar(
                                                scope,
                                                snackbarHostState,
                                                message
                                            ) {
                                                // The consultation card's reported status sets the
                                                // banner style before its message is shown.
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
                        // Reached only when the week has neither a lab test nor a consultation.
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


/**
 * Header showing the week label, the date range and two arrow buttons. The defaults give week 1,
 * an empty range and the plain week label.
 */
@Composable
fun CalendarSelectorSection(
    isHidePrevious: Boolean,
    isHideNext: Boolean,
    week: Int = 1,
    dateRange: String = "",
    isThisWeek: Boolean = false,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit
) {
    // A hidden arrow is made fully transparent but stays in the layout with a click handler that
    // does nothing. The centre column keeps its place under SpaceBetween, and tapping the blank
    // spot does not change the week.
    val previousModifier =
        if (isHidePrevious) Modifier
            .alpha(0f)
            .rippleClickable {
                //do nothing
            }
        else Modifier
            .shadow(shape = CircleShape, elevation = 4.dp)
            .rippleClickable {
                onPreviousClick()
            }

    val nextModifier =
        if (isHideNext) Modifier
            .alpha(0f)
            .rippleClickable {
                // do nothing
            }
        else Modifier
            .shadow(shape = CircleShape, elevation = 4.dp)
            .rippleClickable {
                onNextClick()
            }

    // SpaceBetween pins the two arrows to the edges and places the label column between them.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Icon(
            modifier = previousModifier,
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_circle_left),
            contentDescription = null,
            tint = Color.Unspecified
        )

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .drawBehind {
                        // Paints a white band behind the icon and label that reaches 10 px above
                        // and below the row: it starts at -10 and is 20 taller. These are pixels,
                        // not dp.
                        drawRect(
                            color = Color.White,
                            topLeft = Offset(0f, -10f),
                            size = size.copy(height = size.height + 20f)
                        )
                    }
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the label are nudged down by 5 dp and 7 dp while the row keeps its
                // measured height.
                Icon(
                    modifier = Modifier
                        .size(16.dp)
                        .offset(y = 5.dp),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_calendar_black),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The week number fills the string's argument. The this-week wording is chosen
                // from the isThisWeek flag the caller computed.
                ElvarixBody1MobileSemiBold(
                    modifier = Modifier.offset(y = 7.dp),
                    text = if (isThisWeek) {
                        stringResource(id = R.string.health_plan_services_week_this_week, week)
                    } else {
                        stringResource(id = R.string.health_plan_services_week, week)
                    },
                )
            }

            // The date range sits 2 dp below the week label, in grey.
            Spacer(Modifier.height(2.dp))
            // Applied Date Range
            ElvarixBody3MobileRegular(
                text = dateRange,
                color = colorResource(id = com.galralin.patient.R.color.sys_grey_5)
            )
        }
        Icon(
            modifier = nextModifier,
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_circle_right),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}


/**
 * Describes the week's services using the formatted date range. MyServicesScreen shows it only
 * while the plan has not expired.
 */
@Composable
private fun CardInformationSection(dateRange: String) {
    InfoCard(
        fullText = stringResource(
            R.string.health_plan_services_card_information,
            dateRange
        )
    )
}

/**
 * One lab-test service of the week. The active param is saved before every navigation so the
 * services tab and week come back on return.
 */
@Composable
private fun CardServiceLabTest(
    service: HealthPlanSubscriptionEntity.Subscription.Services,
    activeViewModel: HealthPlanActiveViewModel,
    sharedViewModel: HealthPlanSharedViewModel,
    controller: NavController?,
    onShowCalendarEvent: (AssessmentContentBottomSheetModel) -> Unit,
    context: Context,
    isPermissionsGranted: Boolean,
    clipboard: ClipboardManager,
    onShowFloatingBanner: (String, Boolean) -> Unit,
    copiedStr: String,
    multiplePermissionsState: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    allCalendarPermissions: Array<String>,
    healthPlanId: String,
    subscriptionId: String,
    isHealthPlanExpired: Boolean,
    weekDetail: HealthPlanSubscriptionEntity.Subscription.WeekDetail?,
    saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
) {
    // Tied to this card's composition, so a click's coroutine is cancelled if the card leaves
    // composition. The chained completion handler still runs in that case, because
    // invokeOnCompletion fires on every kind of completion.
    val coroutineScope = rememberCoroutineScope()
    // A booked lab test shows its clinic and date; its primary button opens the booking info.
    val isShowDateLocation = service.status == SurveyServicesStatus.BOOKED.name
    // The service status decides which of three actions the primary button performs.
    // CardLabTestSection picks the matching button label from the same checks.
    CardLabTestSection(
        services = service,
        isShowDateLocation = isShowDateLocation,
        isHealthPlanExpired = isHealthPlanExpired,
        onClickSecondary = {
            coroutineScope.launch {
                // The handler passed to invokeOnCompletion runs after this block ends. Navigation
                // therefore starts only once the param work is over, whether it completed, failed
                // or was cancelled.
                LabTestActiveParamRefresh(saveHealthPlanActiveParam, sharedViewModel, activeViewModel, service).invoke()
            }.invokeOnCompletion(LabTestDiagnosticNavigation(service, controller))
        },
        onClickPrimary = {
            if (service.status == SurveyServicesStatus.COMPLETED.name) {
                // A completed test opens its reports after the param update.
                coroutineScope.launch {
                    LabTestActiveParamUpdate(saveHealthPlanActiveParam, sharedViewModel, activeViewModel, service).invoke()
                }.invokeOnCompletion(NavigateToLabTestReports(controller))
            } else if (isShowDateLocation) {
                // A booked test opens the calendar bottom sheet instead of navigating. In
                // getModel's argument order, the callbacks copy text with a "copied" banner,
                // request both calendar permissions, do nothing, and show a message banner.
                onShowCalendarEvent(
                    getModel(
                        context,
                        service,
                        false,
                        isPermissionsGranted,
                        { text ->
                            clipboard.setText(AnnotatedString(text))
                            // Confirms the copy with a success-style floating banner.
                            onShowFloatingBanner(copiedStr, true)
                        },
                        { multiplePermissionsState.launch(allCalendarPermissions) },
                        {},
                        { message -> onShowFloatingBanner(message, true) }
                    )
                )
            } else {
                // Any other status leads to scheduling, and the plan id, subscription id and week
                // detail are passed on to the navigation handler.
                coroutineScope.launch {
                    ApplyServiceWeekToActiveParam(saveHealthPlanActiveParam, sharedViewModel, activeViewModel, service).invoke()
                }.invokeOnCompletion(
                    NavigateToScheduleLabTest(controller, service, healthPlanId, subscriptionId, weekDetail)
                )
            }
        }
    )
}

/**
 * Pure layout: it reads the service and flags and reports clicks, leaving every decision about
 * what a click does to the caller.
 */
@Composable
private fun CardLabTestSection(
    services: HealthPlanSubscriptionEntity.Subscription.Services,
    isShowDateLocation: Boolean,
    isHealthPlanExpired: Boolean,
    onClickSecondary: () -> Unit,
    onClickPrimary: () -> Unit
) {
    // Uses the same order as the click handler: COMPLETED is checked first, then a booked test,
    // then scheduling.
    val primaryTextBtn = stringResource(
        if (services.status == SurveyServicesStatus.COMPLETED.name) R.string.view_result
        else if (isShowDateLocation) R.string.health_plan_landing_book_info
        else R.string.set_schedule
    )
    // When the plan has expired, the whole card is drawn through the grey-scale modifier.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .applyGreyScale(isHealthPlanExpired),
        shape = RoundedCornerShape(8.dp),
        elevation = 16.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 16.dp)
        ) {
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.CenterVertically)
                        .background(
                            colorResource(id = com.galralin.patient.R.color.accent_color),
                            CircleShape
                        )
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_lab_orange),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center),
                        tint = colorResource(id = com.galralin.patient.R.color.primary_white)
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp)
                        .align(Alignment.CenterVertically)
                ) {
                    ElvarixStandardText(
                        text = services.subType,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 20.sp
                    )
                    ElvarixStandardText(
                        text = stringResource(id = R.string.home_bottom_navigation_menu_lab_test),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    )
                }
                // ServicesStatus.valueOf needs the status string to match a constant name exactly;
                // otherwise it throws IllegalArgumentException.
                LabelStatus(
                    isHealthPlanExpired,
                    ServicesStatus.valueOf(services.status),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically)
                )
            }
            // The clinic name and appointment date show only for a BOOKED test.
            if (isShowDateLocation) {
                Row(
                    modifier = Modifier
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_location_orange),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                    )
                    ElvarixStandardText(
                        text = services.clinicName,
                        modifier = Modifier
                            .padding(start = 8.dp, top = 4.dp),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp
                    )
                }
                Row(
                    modifier = Modifier
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_calendar),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                    )
                    // Parses an ISO-8601 date-time with an offset and keeps only the date. It is
                    // shown as a short weekday, an unpadded day, a short month and the year.
                    ElvarixStandardText(
                        text = services.appointmentStartDateTime
                            .toLocalDate("yyyy-MM-dd'T'HH:mm:ssXXX")
                            .toStringFormat("EEE, d MMM yyyy"),
                        modifier = Modifier
                            .padding(start = 8.dp, top = 4.dp),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Disables the primary button when the status is NA or EXPIRED, when the available
                // start date is blank (whitespace only counts as blank), or when the plan has
                // expired.
                val isDisabled =
                    services.status == SurveyServicesStatus.NA.name ||
                            services.status == SurveyServicesStatus.EXPIRED.name ||
                            services.availableStartDate.isBlank() ||
                            isHealthPlanExpired
                // The details button ignores isDisabled and stays clickable in every state.
                ElvarixRoundedButtonWithOutline(
                    text = stringResource(R.string.health_plan_landing_test_details),
                    onClick = onClickSecondary,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 12.dp),
                    fontSize = 12.sp
                )
                // Takes half the row next to the details button, and its label comes from
                // primaryTextBtn.
                ElvarixRoundedButtonWithColor(
                    content = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ElvarixStandardText(
                                text = primaryTextBtn,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // The arrow icon appears only on an enabled button and is dropped when
                            // the button is disabled.
                            if (!isDisabled) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_arrow_right),
                                    modifier = Modifier
                                        .size(24.dp)
                                        .padding(start = 4.dp),
                                    contentDescription = null
                                )
                            }
                        }
                    },
                    onClick = onClickPrimary,
                    modifier = Modifier
                        .weight(1f),
                    enabled = !isDisabled

                )
            }
        }
    }
}


// Draws a service status as a small card label. An expired health plan replaces only
// the label text; the colours always follow the given status.
@Composable
internal fun LabelStatus(
    isHealthPlanExpired: Boolean,
    status: ServicesStatus,
    modifier: Modifier = Modifier,
) {
    val displayStatus = if (isHealthPlanExpired) ServicesStatus.EXPIRED else status
    // A status without a text resource shows an empty label.
    val statusText = displayStatus.text?.let { stringResource(id = it) } ?: ""
    Card(
        modifier = modifier,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(id = status.backgroundColor))
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            ElvarixStandardText(
                text = statusText,
                modifier = Modifier.padding(top = 2.dp),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp,
                color = colorResource(id = status.textColor),
            )
        }
    }
}

/**
 * With isApply false, the receiver is returned unchanged. With true, the grey-scale modifier is
 * chained after every modifier already set on it.
 */
internal fun Modifier.applyGreyScale(isApply: Boolean): Modifier {
    return if (isApply) {
        then(ImageUtils.GreyScaleModifier())
    } else {
        this
    }
}
