/*
 * Builds the screen for an active exercise plan: a yellow header with the plan name, a two-page
 * pager holding the journal and services tabs, a floating coach-chat card, and a popup for an
 * expired plan. ExerciseActiveScreen collects state from the diary, appointment, shared exercise,
 * landing and main view models, then passes plain values and callback lambdas down to TabScreen,
 * which hosts the diary and appointment screens. After the diary state reaches Success, the Agora
 * chat listeners and login are started, and each new incoming chat message becomes a local push
 * notification. Chat navigation, whether from a deeplink, the coach card or an appointment, goes
 * through navigateToLiveChatRoomWithHC or navigateToChatConsultation, which both build a Param for
 * goToChatAgoraHealthPlan.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.shape.CircleShapeRedBadge
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileMedium
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.notification.agorachat.AgoraChatNotificationHandlerImpl
import com.elvarix.mobileandroid.notification.agorachat.AgoraChatNotificationPayload
import com.elvarix.mobileandroid.ui.general.snackbar.SnackbarBanner
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ChatGroupModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ExpertModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.Param
import com.elvarix.mobileandroid.ui.healthplanv2.components.PlanFinishedPopup
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentScreen
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentState
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary.ExerciseDiaryDataState
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary.ExerciseDiaryScreen
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary.ExerciseDiaryUIState
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary.ExerciseDiaryViewModel
import com.elvarix.mobileandroid.utils.ImageUtils
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.convertStringFormatDate
import com.elvarix.mobileandroid.utils.goToChatAgoraHealthPlan
import com.elvarix.mobileandroid.utils.isDateBeforeToday
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.toLocalDate
import com.galralin.patient.R as PatientR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * dayNoFromNavigation is only forwarded to the diary as its selected exercise-log day; the current
 * day number comes from exerciseSharedViewModel.dayNo. onShowCalendarEvent is passed through
 * unchanged to the appointment page.
 */
@Composable
fun ExerciseActiveScreen(
    navController: NavController,
    healthCoach: HealthCoach,
    dataSubscription: HealthPlanSubscriptionEntity.Subscription,
    dayNoFromNavigation: Int,
    exerciseSharedViewModel: ExerciseSharedViewModel,
    mainViewModel: MainViewModel,
    onShowCalendarEvent: (assessmentContentBottomSheetModel: AssessmentContentBottomSheetModel?) -> Unit
) {
    val endDate = dataSubscription.planEndDate
    // Recomputed on every recomposition from planEndDate parsed with the yyyy-MM-dd pattern. This
    // one flag drives the greyed coach card, the blocked coach navigation, the popup check on
    // entry and what both tabs receive.
    val isHealthPlanExpired = endDate.toLocalDate("yyyy-MM-dd").isDateBeforeToday()

    // viewModel() without a key returns the instance held by the nearest ViewModelStoreOwner.
    // ChatTrainerFloatingButton asks for the same type, so under the same owner it reads this same
    // landing view model.
    val healthPlanLandingViewModel = viewModel<HealthPlanLandingViewModel>()
    // Kept as State objects rather than delegated values, because the effects below key on .value
    // and restart whenever a new deeplink or message value arrives.
    val deeplinkExtra = healthPlanLandingViewModel.deeplinkExtra.collectAsStateLifecycleAware()
    val newMessageLiveChatReceived =
        healthPlanLandingViewModel.liveChatMessageReceived.collectAsStateLifecycleAware()
    val newMessageConsultationChatReceived =
        healthPlanLandingViewModel.consultationChatMessageReceived.collectAsStateLifecycleAware()
    val exerciseDiaryViewModel = viewModel<ExerciseDiaryViewModel>()
    val exerciseAppointmentViewModel = viewModel<ExerciseAppointmentViewModel>()
    val exerciseDiaryUIState by exerciseDiaryViewModel.uiState.collectAsStateLifecycleAware()
    // The State holder itself is kept because the reload and week-paging lambdas receive it; the
    // delegated exerciseAppointmentState on the next line is the value handed to the appointment
    // page.
    val exerciseAppointmentUiState = exerciseAppointmentViewModel.exerciseAppointmentState.collectAsStateLifecycleAware()
    val exerciseAppointmentState by exerciseAppointmentUiState
    val dataState by exerciseDiaryViewModel.dataState.collectAsStateLifecycleAware()
    val dayNo by exerciseSharedViewModel.dayNo.collectAsStateLifecycleAware()
    val firstName by exerciseSharedViewModel.firstName.collectAsStateLifecycleAware()
    val currentTab by exerciseSharedViewModel.currentTab.collectAsStateLifecycleAware()
    val showPopupExpiredHealthPlan by mainViewModel.isShowPopupExpiredHealthPlan
        .collectAsStateLifecycleAware()
    val isPreventShowExpiredHealthPlan by mainViewModel.isPreventShowExpiredHealthPlan
        .collectAsStateLifecycleAware()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    // start: snackbar state properties
    var snackbarSuccess by remember {
        // Starts true. The callback given to showSnackbar overwrites it with each message's
        // isSuccess before the snackbar is shown, and SnackbarBanner in the top bar receives it.
        mutableStateOf(
            true
        )
    }
    // end: snackbar state properties

    val consultationTimeHasEndedMessage =
        stringResource(R.string.health_plan_consultation_chat_has_ended_toast_message)
    // Resolved here during composition because stringResource is composable and cannot be called
    // inside the effect bodies that build the notifications.
    val newMessageDefaultPushNotificationBodyText =
        stringResource(R.string.health_plan_chat_new_message_push_notification_body)

    // Restarts each time the diary UI state changes to a different value and acts only on Success.
    // The chat listeners and login therefore start only after the diary has loaded, and they run
    // again on every later change that lands on Success.
    LaunchedEffect(exerciseDiaryUIState) {
        if (exerciseDiaryUIState is ExerciseDiaryUIState.Success) {
            Log.d("AgoraChat", "Exercise plan active uistate success")
            // Both listeners are registered before tryLoginAgoraChatSDK is called.
            healthPlanLandingViewModel.initAgoraChatSDKListeners()
            healthPlanLandingViewModel.initAgoraChatMessageReceivedListener()
            healthPlanLandingViewModel.tryLoginAgoraChatSDK()
        }
    }

    // Runs once when the screen enters composition, using the flag values read in that first
    // composition. Example: prevent=false and expired=true shows the popup; prevent=true and
    // expired=true skips it and clears the prevent flag, so the next entry shows it; an unexpired
    // plan only clears the flag.
    LaunchedEffect(Unit) {
        if (!isPreventShowExpiredHealthPlan && isHealthPlanExpired) {
            mainViewModel.updateShowPopupExpiredHealthPlan(true)
        } else {
            mainViewModel.updatePreventShowExpiredHealthPlan(false)
        }
    }

    // Handles a live-chat deeplink aimed at this subscription. It restarts whenever deeplinkExtra
    // emits a new value, and routes to either the coach room or the consultation room by comparing
    // room ids.
    LaunchedEffect(deeplinkExtra.value) {
        // Two conditions must hold: the deeplink carries a live-chat target, and that target's
        // subscription matches this plan. A deeplink for another subscription is not handled or
        // reset here.
        if (deeplinkExtra.value.liveChatHC != null && deeplinkExtra.value.liveChatHC?.subscriptionId == dataSubscription.subscriptionId) {
            exerciseDiaryViewModel.setLoading()
            // The consultation service is the first service whose isConsulEnabled is exactly true;
            // a null flag counts as disabled, and a null services list yields null.
            val labConsultation =
                dataSubscription.services?.firstOrNull { it.isConsulEnabled == true }
            // The coach's room is tested first, so an id equal to both rooms opens the coach chat.
            // A room id that matches neither branch leaves the deeplink unreset.
            when (deeplinkExtra.value.liveChatHC?.roomId) {
                healthCoach.healthPlanLiveChatRoomId -> {
                    healthPlanLandingViewModel.resetDeeplink()
                    // navigateToLiveChatRoomWithHC returns without navigating for an expired plan,
                    // but the deeplink is still reset and the diary still set to Success.
                    navigateToLiveChatRoomWithHC(
                        navController,
                        subscriptionId = dataSubscription.subscriptionId,
                        isHealthPlanExpired,
                        healthCoach
                    )
                    exerciseDiaryViewModel.setSuccess()
                }

                // Compared against the assigned expert's chat room of the consultation service
                // found above.
                labConsultation?.assignedExpertChatRoomId -> {
                    healthPlanLandingViewModel.resetDeeplink()
                    // Opens the consultation chat with the assigned expert's details, without the
                    // live-chat flag.
                    navigateToChatConsultation(
                        navController,
                        subscriptionId = dataSubscription.subscriptionId,
                        labConsultation
                    )
                    exerciseDiaryViewModel.setSuccess()
                }

                else -> {}
            }
        }
    }

    // When the key changes, the previous effect's onDispose runs first and then this body runs
    // with the new message. Leaving the screen also runs onDispose.
    DisposableEffect(newMessageLiveChatReceived.value) {
        // The Success check uses the diary state from the composition in which the message key
        // changed; if the diary becomes Success later, that alone does not re-run this body. A
        // message equal to ChatMessageResultEntity.DEFAULT never produces a notification.
        if (exerciseDiaryUIState is ExerciseDiaryUIState.Success && newMessageLiveChatReceived.value.newMessage != ChatMessageResultEntity.DEFAULT) {
            // show notification
            AgoraChatNotificationHandlerImpl.getInstance().passPushPayload(
                context = context,
                payload = AgoraChatNotificationHandlerImpl.getInstance().createLocalPushPayload(
                    payload = AgoraChatNotificationPayload.ExtPayload(
                        title = healthCoach.name,
                        content = newMessageDefaultPushNotificationBodyText,
                        subscriptionId = dataSubscription.subscriptionId,
                        roomId = healthCoach.healthPlanLiveChatRoomId
                    )
                ),
                isShowNotification = true
            )
        }
        // Runs before the next message's body and when the screen leaves composition.
        onDispose {
            healthPlanLandingViewModel.resetLiveChatReceived()
        }
    }

    // Same pattern as the live-chat effect, but the notification targets the consultation expert
    // rather than the coach.
    DisposableEffect(newMessageConsultationChatReceived.value) {
        if (exerciseDiaryUIState is ExerciseDiaryUIState.Success && newMessageConsultationChatReceived.value.newMessage != ChatMessageResultEntity.DEFAULT) {
            // show notification
            val labConsultation =
                dataSubscription.services?.firstOrNull { it.isConsulEnabled == true }
            // Without a consultation-enabled service, no notification is posted, even for a real
            // message.
            labConsultation?.let {
                AgoraChatNotificationHandlerImpl.getInstance().passPushPayload(
                    context = context,
                    payload = AgoraChatNotificationHandlerImpl.getInstance().createLocalPushPayload(
                        payload = AgoraChatNotificationPayload.ExtPayload(
                            title = labConsultation.assignedExpertName,
                            content = newMessageDefaultPushNotificationBodyText,
                            subscriptionId = dataSubscription.subscriptionId,
                            roomId = labConsultation.assignedExpertChatRoomId
                        )
                    ),
                    isShowNotification = true
                )
            }
        }
        // Runs before the next consultation message's body and when the screen leaves composition.
        onDispose {
            healthPlanLandingViewModel.resetLiveChatReceived()
        }
    }

    // The top bar, floating coach card and tab content share this Scaffold; the content column
    // takes the Scaffold's padding so the tabs sit below the yellow header.
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = PatientR.color.primary_yellow))
            ) {
                // The banner receives the shared host state and the current success flag, so every
                // snackbar raised from the appointment tab shows here.
                SnackbarBanner(snackbarHostState, snackbarSuccess)
                // The plan name uses 18sp SemiBold text with a 24sp line height and is limited to
                // two lines.
                ElvarixStandardText(
                    dataSubscription.planName,
                    Modifier.padding(16.dp),
                    18.sp,
                    FontWeight.SemiBold,
                    24.sp,
                    colorResource(id = PatientR.color.primary_black),
                    maxLines = 2
                )
            }
        },
        floatingActionButton = {
            ChatTrainerFloatingButton(
                healthCoach = healthCoach,
                isHealthPlanExpired = isHealthPlanExpired,
                onClickFloatingCoach = {
                    if (isHealthPlanExpired) {
                        // the coach chat is not opened once the plan has expired
                    } else {
                        // handle click when plan is active
                        navigateToLiveChatRoomWithHC(
                            navController,
                            dataSubscription.subscriptionId,
                            isHealthPlanExpired,
                            healthCoach
                        )
                    }
                }
            )
        },
        content = { padding ->
            Column(
                Modifier
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // The fetch lambdas are built here from the view models and the appointment State
                // holder, so TabScreen only receives plain callbacks. A null firstName is passed
                // as an empty string.
                TabScreen(
                    exerciseDiaryUIState = exerciseDiaryUIState,
                    exerciseAppointmentUIState = exerciseAppointmentState,
                    exerciseDiaryDataState = dataState,
                    navController = navController,
                    dataSubscription = dataSubscription,
                    dayNoFromNavigation = dayNoFromNavigation,
                    dayNo = dayNo,
                    firstName = firstName ?: "",
                    isHealthPlanExpired = isHealthPlanExpired,
                    currentTab = currentTab,
                    onChangeTab = { tab -> exerciseSharedViewModel.updateCurrentTab(tab) },
                    onAppointmentShowFloatingBanner = { message, isSuccess ->
                        showSnackbar(coroutineScope, snackbarHostState, message) {
                            // Runs inside showSnackbar before the snackbar is launched, so the
                            // banner already has the right success flag when the message appears.
                            snackbarSuccess = isSuccess
                        }
                    },
                    onShowCalendarEvent = onShowCalendarEvent,
                    onGetHealthPlanExerciseWithDayNo = FetchDiaryExercise(exerciseSharedViewModel,
                        exerciseDiaryViewModel, healthPlanLandingViewModel, isHealthPlanExpired, navController),
                    onReloadAppointmentScreen = FetchAppointmentServices(exerciseAppointmentViewModel,
                        dataSubscription, exerciseAppointmentUiState),
                    onAppointmentConsultationChatClick = {
                        navigateToChatConsultation(
                            navController,
                            dataSubscription.subscriptionId,
                            it
                        )
                    },
                    onNextWeekAppointment = ExerciseActiveScreenFetchNextWeekLambda(
                        exerciseAppointmentViewModel, dataSubscription, exerciseAppointmentUiState),
                    onPreviousWeekAppointment = ExerciseActiveScreenFetchPreviousWeekLambda(
                        exerciseAppointmentViewModel, dataSubscription, exerciseAppointmentUiState)
                )
            }
        }
    )

    // Driven by mainViewModel rather than local state; onClose clears the flag, and the next
    // decision to show the popup is made on the next entry to the screen.
    if (showPopupExpiredHealthPlan) {
        // The subtitle shows planEndDate reformatted from yyyy-MM-dd into the dd MMM yyyy display
        // pattern.
        PlanFinishedPopup(
            title = stringResource(R.string.health_plan_finished_plan_title),
            subTitle = stringResource(
                R.string.health_plan_exercise_waiting_for_review,
                endDate.toDate("yyyy-MM-dd").toDisplayFormat("dd MMM yyyy")
            ),
            buttonLabel = stringResource(R.string.health_plan_got_it),
            onClose = {
                mainViewModel.updateShowPopupExpiredHealthPlan(false)
            }
        )
    }
}

/**
 * Material's Card overload that takes onClick is experimental, which is why this opt-in is needed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChatTrainerFloatingButton(
    healthCoach: HealthCoach,
    isHealthPlanExpired: Boolean = false,
    onClickFloatingCoach: () -> Unit
) {
    // Shares the landing view model with the screen when both sit under the same
    // ViewModelStoreOwner; the unread flag drives the red badge.
    val viewModel = viewModel<HealthPlanLandingViewModel>()
    val hasNewMessageLiveChatHC = viewModel.isAnyUnreadMessageLiveChatHC()
        .collectAsStateLifecycleAware()
    // The width is derived from the screen width. Example: a 360dp screen gives 360/2 + 40 = 220dp
    // for the card.
    val configuration = LocalConfiguration.current
    // half of the screen width plus room for the chat icon
    val containerWidth =
        configuration.screenWidthDp.dp / 2 + 40.dp
    val chatIconSize = 24.dp
    // The Box spans the full width with content aligned to the end, so the card and the chat icon
    // overlap at the right edge. The greyscale filter covers both when the plan has expired.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .applyGreyScale(isApply = isHealthPlanExpired),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // The whole card is the click target, so the avatar, name and specialization all trigger
        // onClickFloatingCoach.
        Card(
            onClick = onClickFloatingCoach,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(containerWidth),
            shape = RoundedCornerShape(48.dp),
            border = BorderStroke(
                width = 1.dp,
                color = colorResource(id = PatientR.color.sys_grey_2)
            ),
            elevation = 0.dp
        ) {
            // The 24dp end padding plus the text column's 20dp keeps the text 44dp from the card's
            // edge. This clears the chat icon, which ends 13dp from that edge and is 24dp wide,
            // taking 37dp.
            Row(
                modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 24.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The coach's avatarUrl is paired with ic_avatar_profile. The image is cropped to
                // a 32dp circle.
                Image(
                    painter = UiImage.DynamicImage(
                        healthCoach.avatarUrl,
                        R.drawable.ic_avatar_profile
                    ).asPainter(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .aspectRatio(1f),
                    contentScale = ContentScale.Crop
                )
                // Name and specialization each stay on one line and end in an ellipsis when too
                // long.
                Column(modifier = Modifier.padding(end = 20.dp)) {
                    ElvarixBody3MobileSemiBold(
                        text = healthCoach.name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    ElvarixBody3MobileMedium(
                        text = healthCoach.specialization,
                        color = colorResource(id = PatientR.color.sys_grey_5),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        // A sibling of the card, not a child, so the icon is drawn over the card's right end and
        // is not part of the card's own row layout.
        Box(modifier = Modifier.padding(end = 13.dp)) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chat_button),
                modifier = Modifier.size(chatIconSize),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = colorResource(
                        id = PatientR.color.accent_color
                    )
                )
            )
            // The badge is aligned to the icon's top end and appears only while the unread flag is
            // true. The log call runs on every recomposition that shows the badge.
            if (hasNewMessageLiveChatHC.value) {
                Log.d("AgoraChat", "is show red badge? ${hasNewMessageLiveChatHC.value}")
                CircleShapeRedBadge(
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }
    }
}

/**
 * The ColumnScope receiver lets the pager use weight(1f), filling the height left below the tab
 * row. The selected tab comes from the pager state, and currentTab only sets the starting page.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ColumnScope.TabScreen(
    exerciseDiaryUIState: ExerciseDiaryUIState,
    exerciseAppointmentUIState: ExerciseAppointmentState,
    exerciseDiaryDataState: ExerciseDiaryDataState,
    navController: NavController,
    dataSubscription: HealthPlanSubscriptionEntity.Subscription,
    dayNoFromNavigation: Int,
    dayNo: Int?,
    firstName: String,
    isHealthPlanExpired: Boolean,
    currentTab: Int = 0,
    onChangeTab: (tab: Int) -> Unit,
    onAppointmentShowFloatingBanner: (message: String, isSuccess: Boolean) -> Unit,
    onShowCalendarEvent: (assessmentContentBottomSheetModel: AssessmentContentBottomSheetModel?) -> Unit,
    onGetHealthPlanExerciseWithDayNo: (subscriptionId: String, dayNo: Int) -> Unit,
    onReloadAppointmentScreen: () -> Unit,
    onAppointmentConsultationChatClick: (labConsultation: HealthPlanSubscriptionEntity.Subscription.Services?) -> Unit,
    onNextWeekAppointment: () -> Unit,
    onPreviousWeekAppointment: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The pager state is the one source of truth for the selected page; the TabRow's selection,
    // bold labels and indicator offset all read currentPage from it.
    val pagerState = rememberPagerState()
    val tabs =
        listOf(
            R.string.health_plan_tab_my_journal,
            R.string.health_plan_tab_my_services
        )

    // The TabRow is 42dp tall, and its divider lambda is empty, so the row has no line under it.
    TabRow(
        modifier = Modifier.height((42).dp),
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = colorResource(id = PatientR.color.primary_yellow),
        indicator = { tabPositions ->
            Box(
                Modifier
                    .pagerTabIndicatorOffset(pagerState, tabPositions)
                    .fillMaxWidth()
                    .padding(horizontal = 36.dp)
                    .height(2.dp)
                    .background(
                        color = colorResource(id = PatientR.color.primary_black),
                        shape = RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp
                        )
                    )
            )
        },
        divider = {},
        tabs = {
            tabs.forEachIndexed { index, resourceId ->
                val tabLayoutPaddingModifier = Modifier.padding(horizontal = (16).dp)
                // Each tab gets 16dp of horizontal padding around the tab and 16dp more around its
                // label; the label stays on one line with an ellipsis.
                Tab(
                    modifier = tabLayoutPaddingModifier,
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // Launched in the remembered scope because animateScrollToPage
                            // suspends and onClick is not a coroutine.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        Text(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            text = stringResource(id = resourceId),
                            style = TextStyle(
                                fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal,
                                fontSize = 14.sp
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                )
            }
        }
    )

    // report every settled page back to the caller
    LaunchedEffect(pagerState) {
        // Collecting starts with the current page, so the initial page 0 is also reported once
        // through onChangeTab, which feeds exerciseSharedViewModel.updateCurrentTab.
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                onChangeTab(page)
            }
    }
    // Keyed on Unit, so it runs once and scrolls to the currentTab captured in the first
    // composition. The 0 first reported by the collector above does not change this target, and
    // later changes to currentTab do not move the pager through this effect.
    LaunchedEffect(Unit) {
        pagerState.animateScrollToPage(currentTab)
    }

    // The page count comes from the tabs list, so the pager and the tab row stay the same length;
    // with two tabs the else branch is never reached.
    HorizontalPager(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
        count = tabs.size,
        state = pagerState,
    ) { page ->
        when (page) {
            // The journal page gets the plan dates in two forms: strings converted by
            // convertStringFormatDate, and LocalDate values parsed with yyyy-MM-dd for the date
            // range.
            0 -> {
                val journalStartDate =
                    dataSubscription.planActiveDate.convertStringFormatDate()
                val journalEndDate =
                    dataSubscription.planEndDate.convertStringFormatDate()

                // The diary screen receives the shared dayNo, which may be null, and the day
                // requested by navigation as separate values, plus the fetch callback built in
                // ExerciseActiveScreen.
                ExerciseDiaryScreen(
                    navController = navController,
                    planStartDate = journalStartDate,
                    planEndDate = journalEndDate,
                    planStartDateRange = dataSubscription.planActiveDate.toLocalDate(pattern = "yyyy-MM-dd"),
                    planEndDateRange = dataSubscription.planEndDate.toLocalDate(pattern = "yyyy-MM-dd"),
                    subscriptionId = dataSubscription.subscriptionId,
                    dayNo = dayNo,
                    firstName = firstName,
                    selectedDayNoExerciseLog = dayNoFromNavigation,
                    uiState = exerciseDiaryUIState,
                    dataState = exerciseDiaryDataState,
                    isHealthPlanExpired = isHealthPlanExpired,
                    onGetHealthPlanExerciseWithDayNo = onGetHealthPlanExerciseWithDayNo,
                )
            }

            // The services page gets all the appointment callbacks, including the snackbar and
            // consultation-chat handlers set up by the screen.
            1 -> {
                ExerciseAppointmentScreen(
                    navController = navController,
                    exerciseAppointmentState = exerciseAppointmentUIState,
                    subscriptionId = dataSubscription.subscriptionId,
                    isHealthPlanExpired = isHealthPlanExpired,
                    onShowCalendarEvent = onShowCalendarEvent,
                    onShowFloatingBanner = onAppointmentShowFloatingBanner,
                    onReloadAppointmentScreen = onReloadAppointmentScreen,
                    onPreviousWeekAppointment = onPreviousWeekAppointment,
                    onNextWeekAppointment = onNextWeekAppointment,
                    onClickConsultationChat = onAppointmentConsultationChatClick
                )
            }

            else -> {}
        }
    }
}

/**
 * The callback runs at once and the snackbar is shown in a new coroutine, because showSnackbar
 * suspends until the message is dismissed or times out.
 */
internal fun showSnackbar(
    coroutineScope: CoroutineScope,
    snackbarState: SnackbarHostState,
    message: String,
    updateSnackbarSuccessState: () -> Unit
) {
    // Runs first so the success flag is updated before the snackbar becomes visible.
    updateSnackbarSuccessState()
    // Launched in the caller's scope; a snackbar still pending when that scope is cancelled is
    // dropped.
    coroutineScope.launch {
        // With SnackbarHostState, a new message waits until the one currently shown has finished.
        snackbarState.showSnackbar(message = message, duration = SnackbarDuration.Short)
    }
}

/**
 * Appends the greyscale modifier only when isApply is true; otherwise the chain is returned
 * unchanged.
 */
private fun Modifier.applyGreyScale(isApply: Boolean): Modifier =
    if (isApply) then(ImageUtils.GreyScaleModifier()) else this

/**
 * A null service or a null NavController makes this return without navigating. Otherwise it opens
 * the chat group of the assigned expert for this subscription, and isLiveChat is not set.
 */
internal fun navigateToChatConsultation(
    navController: NavController?,
    subscriptionId: String,
    labConsultation: HealthPlanSubscriptionEntity.Subscription.Services?
) {
    if (labConsultation == null || navController == null) return
    // The expert card in the chat is filled from the service's assigned-expert id, name, avatar
    // and role.
    navController.goToChatAgoraHealthPlan(
        param = Param(
            chatGroup = ChatGroupModel(
                chatGroupId = labConsultation.assignedExpertChatRoomId
            ),
            expert = ExpertModel(
                id = labConsultation.assignedExpertId,
                name = labConsultation.assignedExpertName,
                avatarUrl = labConsultation.assignedExpertAvatarUrl,
                role = labConsultation.assignedExpertRole
            ),
            healthPlanSubscriptionId = subscriptionId
        )
    )
}

/**
 * Opens the coach's live-chat room for this subscription, marked with isLiveChat = true.
 */
fun navigateToLiveChatRoomWithHC(
    navController: NavController,
    subscriptionId: String,
    isHealthPlanExpired: Boolean,
    healthCoach: HealthCoach
) {
    // Checked here as well as at the floating card, so the deeplink path cannot open the coach
    // chat for an expired plan either.
    if (isHealthPlanExpired) return
    // The coach's specialization is passed as the expert role, and the chat group is the coach's
    // healthPlanLiveChatRoomId.
    navController.goToChatAgoraHealthPlan(
        param = Param(
            chatGroup = ChatGroupModel(
                chatGroupId = healthCoach.healthPlanLiveChatRoomId
            ),
            expert = ExpertModel(
                id = healthCoach.healthCoachId,
                name = healthCoach.name,
                avatarUrl = healthCoach.avatarUrl,
                role = healthCoach.specialization
            ),
            isLiveChat = true,
            healthPlanSubscriptionId = subscriptionId
        )
    )
}
