/*
 * Renders the health plan assessment screen with Jetpack Compose and handles its calendar
 * permission, snackbar and chat navigation. HealthPlanAssessmentScreen collects subscription,
 * assessment and profile flows from HealthPlanAssessmentViewModel and, on entry, either reloads
 * after a return from the consultation chat or seeds the view model with the parent subscription.
 * The Scaffold picks its body from the assessment UI state, and the Success branch hands all
 * shared state and callbacks to assessmentLazyContentItem. The calendar permission flag, dialog
 * flag and snackbar colour flag are Compose state owned here and changed by the permission
 * launchers and by showSnackbar callers. The private helpers decide when the confirmation card
 * appears, choose localized section copy and run the two load paths.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import android.Manifest
import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.extension.allPermissionGranted
import com.elvarix.mobileandroid.core.common.ui.helper.extension.findActivity
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ContentEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SurveyServicesStatus
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.snackbar.SnackbarBanner
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding.HealthPlanOnBoardingViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ChatGroupModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ExpertModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.Param
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.PermissionDialog
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.formatDate
import com.elvarix.mobileandroid.utils.goToChatAgoraHealthPlan
import com.elvarix.mobileandroid.utils.stringToDate
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Opens the chat with the expert assigned to the given service, built from the assigned-expert
 * fields on that service and the caller's subscription id. It does nothing at all when
 * labConsultation is null, and it also does nothing past saving the param when navController is
 * null.
 */
internal fun navigateToChatConsultation(
    navController: NavController?,
    subscriptionId: String,
    labConsultation: HealthPlanSubscriptionEntity.Subscription.Services?,
    saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
) {
    if (labConsultation != null) {
        // The flag is saved before navigating; the screen's first LaunchedEffect reads
        // isBackFromConsultationChat from the shared view model to choose the reload path over the
        // first-time load.
        saveHealthPlanActiveParam(HealthPlanActiveParam(isBackFromConsultationChat = true))
        navController?.goToChatAgoraHealthPlan(
            Param(
                chatGroup = ChatGroupModel(labConsultation.assignedExpertChatRoomId),
                expert = ExpertModel(
                    id = labConsultation.assignedExpertId,
                    name = labConsultation.assignedExpertName,
                    avatarUrl = labConsultation.assignedExpertAvatarUrl,
                    role = labConsultation.assignedExpertRole,
                ),
                healthPlanSubscriptionId = subscriptionId,
            ),
        )
    }
}

/**
 * Entry composable: flows are collected as lifecycle-aware state, permission and snackbar state is
 * created here, and a load runs once on entry. The list content is drawn only while the assessment
 * state is Success.
 */
@Composable
fun HealthPlanAssessmentScreen(
    navController: NavController? = null,
    viewModel: HealthPlanAssessmentViewModel = viewModel(),
    sharedViewModel: HealthPlanSharedViewModel,
    healthPlanOnBoardingViewModel: HealthPlanOnBoardingViewModel = viewModel(),
    dataSubscriptionParent: HealthPlanSubscriptionEntity = HealthPlanSubscriptionEntity(),
    preAssessmentPlanType: Product.Type = Product.Type.UNKNOWN,
    snackbarMessage: String = "",
    mainViewModel: MainViewModel,
    onShowCalendarEvent: (AssessmentContentBottomSheetModel) -> Unit,
    saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
) {
    // init data
    val dataHealthPlanSubscriptionState = viewModel.dataHealthPlanSubscription.collectAsStateLifecycleAware()
    // The State object from the line above is kept as well as this delegate, because
    // assessmentLazyContentItem and SubscriptionPlanNameText take the State itself rather than its
    // current value.
    val dataHealthPlanSubscription by dataHealthPlanSubscriptionState
    val assessmentStateFlow by viewModel.assessmentState.collectAsStateLifecycleAware()
    val patientProfileData by viewModel.patientProfileData.collectAsStateLifecycleAware()
    val stateConfig = healthPlanOnBoardingViewModel.state.collectAsStateLifecycleAware()
    // A null first name becomes an empty string, so getCopySection still puts a single space where
    // the name placeholder was.
    val userFirstName = patientProfileData.firstName ?: ""
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current

    // snackbar message state
    val snackbarSuccessState = remember {
        // Starts true, and every showSnackbar call in this file sets it back to true before
        // showing a message.
        mutableStateOf(true)
    }
    var snackbarSuccess by snackbarSuccessState
    val coroutineScope = rememberCoroutineScope()
    val snackbarState = remember { SnackbarHostState() }

    // calendar permission state
    var openDialogPermissionCalendar by remember { mutableStateOf(false) }
    // Both calendar permissions are requested together, and the screen counts as granted only when
    // every one of them is granted.
    val multiplePermissionString = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR,
    )
    // Checked once, when first remembered; after that only the two launchers below change the
    // value.
    val isGrantedCalendarState = remember {
        mutableStateOf(
            multiplePermissionString.all { permission ->
                ContextCompat.checkSelfPermission(
                    context,
                    permission,
                ) == PackageManager.PERMISSION_GRANTED
            },
        )
    }
    var isGrantedCalendar by isGrantedCalendarState
    val launcherCalendarPermissionSetting = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // Permission state is checked again on return from the settings screen, because this
        // contract's result does not report permission changes. The dialog reopens while any
        // permission is still missing.
        isGrantedCalendar = context.allPermissionGranted(multiplePermissionString)
        openDialogPermissionCalendar = !context.allPermissionGranted(multiplePermissionString)
    }
    val launcherCalendarPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { map ->
        if (map.isNotEmpty()) {
            // Logical AND over all results, for example READ granted and WRITE denied gives false
            // and reopens the dialog. The isNotEmpty guard matters because reduce throws on an
            // empty collection, which is what a cancelled request returns.
            val isGranted = map.values.reduce { acc, next -> acc && next }
            isGrantedCalendar = isGranted
            openDialogPermissionCalendar = !isGranted
        }
    }

    // join chat consultation
    val failedToAddCalendarMessage = stringResource(R.string.failed_to_add_calendar)
    // Strings are resolved here in composition, because stringResource cannot be called inside the
    // callbacks that show them.
    val consultationTimeHasEndedMessage =
        stringResource(R.string.health_plan_consultation_chat_has_ended_toast_message)
    // The view model checks the service's subscriptionServiceId first. The first callback opens
    // the chat and the second shows the consultation-ended snackbar.
    val joinChatConsultation =
        { itemService: HealthPlanSubscriptionEntity.Subscription.Services ->
            viewModel.getValidationStartConsultation(
                HealthPlanValidateStartConsultRequestEntity(itemService.subscriptionServiceId),
                {
                    // The subscription id comes from the parent argument, not from the view
                    // model's loaded data. It is an empty string when the parent has no
                    // subscription.
                    navigateToChatConsultation(
                        navController,
                        dataSubscriptionParent.subscription?.firstOrNull()?.subscriptionId.orEmpty(),
                        itemService,
                        saveHealthPlanActiveParam,
                    )
                },
                {
                    showSnackbar(coroutineScope, snackbarState, consultationTimeHasEndedMessage) {
                        snackbarSuccess = true
                    }
                },
            )
        }

    // Confirming sends the user to this app's system settings page. Rejecting only shows the
    // failure snackbar, and the trailing lambda lets the dialog set its own open flag.
    PermissionDialog(
        title = stringResource(R.string.permission_dialog_calendar),
        message = stringResource(R.string.permission_dialog_calendar_message),
        openDialog = openDialogPermissionCalendar,
        onConfirm = {
            context.findActivity()?.let {
                launcherCalendarPermissionSetting.launch(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The "package" scheme with this activity's package name targets the app
                        // details page for this app.
                        data = Uri.fromParts("package", it.packageName, null)
                    },
                )
            }
        },
        onReject = {
            showSnackbar(coroutineScope, snackbarState, failedToAddCalendarMessage) {
                snackbarSuccess = true
            }
        },
        allowText = R.string.allow,
        notAllowText = R.string.dont_allow,
    ) { openDialogPermissionCalendar = it }
    // Keyed on Unit, so it runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        // reload all page if comming back from consultation chat
        if (sharedViewModel.healthPlanActiveParam.isBackFromConsultationChat) {
            reloadAfterBackFromConsultationChat(
                viewModel,
                saveHealthPlanActiveParam,
            )
        } else {
            doFirstTimeLoad(viewModel, dataSubscriptionParent)
        }
    }
    // show floating banner from args
    LaunchedEffect(viewModel) {
        // The shown flag lives on the view model, so the argument banner appears once per view
        // model even if the screen leaves and re-enters composition.
        if (snackbarMessage.isNotBlank() && !viewModel.floatingBannerFromArgsIsShown) {
            viewModel.floatingBannerFromArgsIsShown = true
            showSnackbar(coroutineScope, snackbarState, snackbarMessage) {
                snackbarSuccess = true
            }
        }
    }
    Scaffold(
        topBar = {
            // show snackbar component
            SnackbarBanner(snackbarState, snackbarSuccess)
            TopAppBar(
                title = { SubscriptionPlanNameText(dataHealthPlanSubscriptionState)() },
                Modifier.height(76.dp),
                backgroundColor = colorResource(
                    com.galralin.patient.R.color.primary_yellow,
                ),
            )
        },
    ) { innerPadding ->
        when (assessmentStateFlow.assessmentState) {
            is AssessmentUIState.Success -> {
                // Only the first subscription supplies the survey and the ids, while services are
                // flattened across every subscription. A null list yields empty values and empty
                // ids.
                val data =
                    dataHealthPlanSubscription.subscription ?: mutableListOf()
                val survey = data.firstOrNull()?.survey
                val dataService =
                    data.flatMap { item -> item.services ?: mutableListOf() }
                val healthPlanId = data.firstOrNull()?.healthPlanId ?: ""
                val subscriptionId = data.firstOrNull()?.subscriptionId ?: ""

                val copied = stringResource(R.string.copied)
                val constCheckBackTomorrow =
                    stringResource(R.string.exercise_plan_check_back_tomorrow)
                val constServiceAvailTomorrow =
                    stringResource(R.string.exercise_plan_service_avail_tomorrow)

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    verticalArrangement = Arrangement
                        .spacedBy(
                            16.dp,
                        ),
                ) {
                    assessmentLazyContentItem(
                        stateConfig = stateConfig,
                        dataHealthPlanSubscription = dataHealthPlanSubscriptionState,
                        dataSubscriptionServices = dataService,
                        dataSubscriptionSurvey = survey,
                        navController = navController,
                        context = context,
                        subscriptionId = subscriptionId,
                        preAssessmentPlanType = preAssessmentPlanType,
                        userFirstName = userFirstName,
                        healthPlanId = healthPlanId,
                        onShowCalendarEvent = onShowCalendarEvent,
                        isGrantedCalendar = isGrantedCalendarState,
                        clipboardManager = clipboardManager,
                        coroutineScope = coroutineScope,
                        snackbarState = snackbarState,
                        copiedText = copied,
                        snackbarSuccess = snackbarSuccessState,
                        joinChatConsultation = joinChatConsultation,
                        launcherCalendarPermission = launcherCalendarPermission,
                        multiplePermissionString = multiplePermissionString,
                        mainViewModel = mainViewModel,
                        checkBackTomorrowTitle = constCheckBackTomorrow,
                        checkBackTomorrowSubTitle = constServiceAvailTomorrow,
                    )
                }
            }

            is AssessmentUIState.Error -> ErrorView {
                // Retry on error: the FetchAssessmentAction result for this view model is invoked
                // when the error view triggers its callback.
                FetchAssessmentAction(viewModel)()
            }

            // Any other assessment state renders an empty body.
            AssessmentUIState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxSize())
            else -> {
            }
        }
    }
}

/**
 * True only when the first subscription has a survey with status COMPLETED and every service is
 * COMPLETED. An empty service list passes the second check, because all on an empty list returns
 * true. One service still in progress makes it false.
 */
private fun showConfirmationAssessment(
    data: HealthPlanSubscriptionEntity,
    dataService: List<HealthPlanSubscriptionEntity.Subscription.Services>,
): Boolean {
    val survey = data.subscription?.firstOrNull()?.survey
    val isAssessmentComplete = if (data.subscription == null || survey == null) {
        false
    } else {
        survey.status == SurveyServicesStatus.COMPLETED.name
    }
    return isAssessmentComplete &&
        dataService.all { it.status == SurveyServicesStatus.COMPLETED.name }
}

@Composable
internal fun CardInformationAssessment(
    data: HealthPlanSubscriptionEntity,
    dataService: List<HealthPlanSubscriptionEntity.Subscription.Services>,
    cardInformationText: String = "",
) {
    // The card is omitted entirely unless showConfirmationAssessment returns true.
    if (showConfirmationAssessment(data, dataService)) {
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            RoundedCornerShape(8.dp),
            elevation = 16.dp,
        ) {
            Box(
                Modifier.background(color = colorResource(com.galralin.patient.R.color.bg_orange2)),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_information_orange),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterVertically),
                    )
                    ElvarixStandardText(
                        text = cardInformationText,
                        modifier = Modifier
                            .padding(start = 8.dp, top = 2.dp),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp,
                    )
                }
            }
        }
    }
}

/**
 * Builds section copy from the first ContentEntity whose section matches, in English or the id
 * field depending on the app language. A missing section or a null context gives an empty string.
 */
internal fun getCopySection(
    context: Context?,
    mGsonSectionContent: List<ContentEntity>,
    section: String,
    userFirstName: String,
): String {
    val en = mGsonSectionContent.firstOrNull { it.section == section }?.en ?: ""
    val id = mGsonSectionContent.firstOrNull { it.section == section }?.id ?: ""
    return context?.let {
        // Only the language value "in" selects the id text; any other value uses the en text.
        if (LocaleHelper.getLanguage(context).res == "in") {
            id.replace(
                "{:patient_name}",
                " $userFirstName",
            )
        } else {
            // The placeholder is replaced with a leading space plus the name, so
            // "Hello{:patient_name}!" with an empty name becomes "Hello !".
            en.replace("{:patient_name}", " $userFirstName")
        }
    }
        ?: ""
}

internal fun showSnackbar(
    coroutineScope: CoroutineScope,
    snackbarState: SnackbarHostState,
    text: String,
    updateSnackbarSuccessState: () -> Unit,
) {
    // Runs before launching, so the banner's success flag is set before the message appears.
    updateSnackbarSuccessState()
    // Launched in the given scope because showSnackbar suspends until the snackbar is dismissed or
    // times out.
    coroutineScope.launch {
        snackbarState.showSnackbar(
            text,
            duration = SnackbarDuration.Short,
        )
    }
}

/**
 * Return path from the chat: the loading state is shown, the code waits 1500 ms, and then the
 * assessment is fetched again.
 */
private suspend fun reloadAfterBackFromConsultationChat(
    viewModel: HealthPlanAssessmentViewModel,
    saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
) {
    viewModel.showLoading()
    delay(1500)
    viewModel.getAssessment()
    // Saves a fresh HealthPlanActiveParam built with false once the reload has been requested.
    saveHealthPlanActiveParam(HealthPlanActiveParam(false))
}

/**
 * First entry path: the view model is seeded with the subscription passed in and the user profile
 * is requested. getAssessment is not called on this path.
 */
private fun doFirstTimeLoad(
    viewModel: HealthPlanAssessmentViewModel,
    dataSubscriptionParent: HealthPlanSubscriptionEntity,
) {
    viewModel.setDataSubscription(dataSubscriptionParent)
    viewModel.getUserProfile()
}
