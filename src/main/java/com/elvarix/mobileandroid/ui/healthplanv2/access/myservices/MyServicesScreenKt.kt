/*
 * Renders one health-plan consultation service as a card and turns its two button clicks into
 * consultation actions. CardServiceConsultation first resolves the values that need composition
 * (the ended-time message and a coroutine scope). It then gives CardConsultationSection a
 * secondary click that opens a calendar bottom-sheet model. Its primary click either updates the
 * active param and then navigates (for INCOMPLETE services) or asks MyServicesViewModel to
 * validate starting the consultation, which ends in a chat-launch or a time-ended callback.
 * reloadAfterBackFromConsultationChat is a separate suspend step: it shows loading, waits,
 * refetches services and clears the back-from-chat flag held in the shared view model.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.utils.capitalizeWords
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDisplayFormat

/**
 * Suspend function, so it must be called from a coroutine. Its steps run strictly in order. If
 * that coroutine is cancelled during the delay, the fetch is never sent and the back-from-chat
 * flag stays true.
 */
internal suspend fun reloadAfterBackFromConsultationChat(
    viewModel: MyServicesViewModel,
    sharedViewModel: HealthPlanSharedViewModel,
    healthPlanMySubsRequestEntity: HealthPlanMySubsRequestEntity,
) {
    // Loading is shown before the pause so the user sees progress for the whole 1.5 s wait plus
    // the fetch.
    viewModel.showLoading()
    // Suspends the coroutine rather than blocking the thread, so the UI keeps drawing the loading
    // state meanwhile.
    delay(1500L)
    // The same request entity the caller passes in is reused, so the refetch targets the same
    // subscription query as the original load.
    viewModel.onEvent(MyServicesEvent.OnFetchServices(healthPlanMySubsRequestEntity))
    // Replaces the param with a copy that only turns isBackFromConsultationChat off. Every other
    // field of healthPlanActiveParam keeps its value, and the flag is cleared only after the fetch
    // event has been sent.
    sharedViewModel.healthPlanActiveParam = sharedViewModel.healthPlanActiveParam.copy(isBackFromConsultationChat = false)
}

/**
 * Adapter between the card's UI and the consultation actions; it owns no state beyond the
 * remembered scope. The viewModel default resolves through the nearest ViewModelStoreOwner, so
 * callers may omit it.
 */
@Composable
internal fun CardServiceConsultation(
    viewModel: MyServicesViewModel = viewModel(),
    activeViewModel: HealthPlanActiveViewModel,
    sharedViewModel: HealthPlanSharedViewModel,
    itemService: HealthPlanSubscriptionEntity.Subscription.Services,
    onShowCalendarEvent: (AssessmentContentBottomSheetModel) -> Unit,
    context: Context,
    isGrantedCalendar: Boolean,
    isEligible: Boolean,
    navController: NavController?,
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
    // Compares the raw status string with the enum constant's name; any other status, including
    // BOOKED, takes the validation path on primary click.
    val isInCompleted: Boolean = itemService.status == SurveyServicesStatus.INCOMPLETE.name
    // Resolved here because stringResource is composable and cannot be called inside the click
    // lambdas that later need the text.
    val consultationTimeHasEnded = stringResource(id = R.string.health_plan_consultation_chat_has_ended_toast_message)
    // The scope is tied to this composable: leaving composition cancels any job launched from it,
    // such as the INCOMPLETE update job below.
    val coroutineScope = rememberCoroutineScope()

    // Positional arguments: the first lambda is the secondary (info) click and the second is the
    // primary click, matching onClickSecondary and onClickPrimary.
    CardConsultationSection(
        itemService,
        isHealthPlanExpired,
        isEligible,
        {
            // Builds the bottom-sheet model from this service and the calendar-permission state,
            // then hands it to the caller to display. The lambdas passed to getModel are, in
            // order: copy text, request calendar permission, validate-and-join chat, and show a
            // message banner.
            onShowCalendarEvent(
                getModel(
                    context,
                    itemService,
                    true,
                    isGrantedCalendar,
                    { text ->
                        clipboardManager.setText(AnnotatedString(text))
                        // After copying, the banner shows the caller-supplied copiedText, not the
                        // copied value itself.
                        onShowFloatingBanner(copiedText, true)
                    },
                    { launcherCalendarPermission.launch(multiplePermissionString) },
                    {
                        // Same validation flow as the primary click's non-INCOMPLETE branch, so
                        // joining from the sheet and from the card behave alike. The consultation
                        // is identified by the service's subscriptionServiceId.
                        viewModel.getValidationStartConsultation(
                            healthPlanValidateStartConsultRequestEntity = HealthPlanValidateStartConsultRequestEntity(
                                consultationId = itemService.subscriptionServiceId,
                            ),
                            onJoinChatEnabled = {
                                ConsultationChatLaunch(
                                    coroutineScope = coroutineScope,
                                    saveHealthPlanActiveParam = saveHealthPlanActiveParam,
                                    sharedViewModel = sharedViewModel,
                                    activeViewModel = activeViewModel,
                                    week = week,
                                    navController = navController,
                                    subscriptionId = subscriptionId,
                                    itemService = itemService
                                ).invoke()
                            },
                            onJoinChatDisabled = {
                                ConsultationTimeEndedAction(
                                    onShowSnackbar = onShowSnackbar,
                                    consultationTimeHasEndedMessage = consultationTimeHasEnded,
                                    viewModel = viewModel,
                                    subscriptionId = subscriptionId,
                                    week = week
                                ).invoke()
                            }
                        )
                    },
                    { message -> onShowFloatingBanner(message, true) }
                )
            )
        },
        {
            // INCOMPLETE services skip validation entirely: they update the active param and then
            // navigate to the plan flow.
            if (isInCompleted) {
                // The update runs in the remembered scope, so the click handler returns at once
                // and does not wait for it.
                val job = coroutineScope.launch {
                    // Constructs the update object and invokes it inside the coroutine, so any
                    // suspending work in it finishes before the job completes.
                    ConsultationActiveParamUpdate(
                        saveHealthPlanActiveParam = saveHealthPlanActiveParam,
                        activeViewModel = activeViewModel,
                        week = week,
                        sharedViewModel = sharedViewModel
                    ).invoke()
                }
                // Navigation is registered as a completion handler, so it runs only after the
                // update job ends. The handler receives the job's Throwable or null, and it also
                // runs if the job fails or is cancelled, for example when the card leaves
                // composition.
                job.invokeOnCompletion(
                    ConsultationPlanNavigation(
                        navController = navController,
                        itemService = itemService,
                        subscriptionId = subscriptionId,
                        healthPlanId = healthPlanId
                    )
                )
            } else {
                // Every other status asks the view model to validate starting the consultation.
                // The result picks exactly one callback: chat launch when joining is enabled,
                // otherwise the time-ended action with the snackbar message resolved above.
                viewModel.getValidationStartConsultation(
                    healthPlanValidateStartConsultRequestEntity = HealthPlanValidateStartConsultRequestEntity(
                        consultationId = itemService.subscriptionServiceId,
                    ),
                    onJoinChatEnabled = {
                        ConsultationChatLaunch(
                            coroutineScope = coroutineScope,
                            saveHealthPlanActiveParam = saveHealthPlanActiveParam,
                            sharedViewModel = sharedViewModel,
                            activeViewModel = activeViewModel,
                            week = week,
                            navController = navController,
                            subscriptionId = subscriptionId,
                            itemService = itemService
                        ).invoke()
                    },
                    onJoinChatDisabled = {
                        ConsultationTimeEndedAction(
                            onShowSnackbar = onShowSnackbar,
                            consultationTimeHasEndedMessage = consultationTimeHasEnded,
                            viewModel = viewModel,
                            subscriptionId = subscriptionId,
                            week = week
                        ).invoke()
                    }
                )
            }
        }
    )
}


// Consultation card of the my-services screen: status-driven texts, avatar or
// icon row, schedule line and action buttons.
@Composable
private fun CardConsultationSection(
    services: HealthPlanSubscriptionEntity.Subscription.Services,
    isHealthPlanExpired: Boolean,
    isEligible: Boolean,
    onClickSecondary: () -> Unit,
    onClickPrimary: () -> Unit
) {

    // The doctor header shows for BOOKED or COMPLETED, and for EXPIRED only when orderId has
    // non-blank text. For example, EXPIRED with a blank orderId falls back to the stethoscope icon
    // and subType title.
    val isShowDoctor = (services.status == SurveyServicesStatus.BOOKED.name)
        .or(services.status == SurveyServicesStatus.COMPLETED.name)
        .or(services.status == SurveyServicesStatus.EXPIRED.name && services.orderId.isNotBlank())
    // An expired plan counts as expired for every service, whatever the service status is.
    val isStatusExpired = services.status == SurveyServicesStatus.EXPIRED.name || isHealthPlanExpired
    val isStatusCompleted = services.status == SurveyServicesStatus.COMPLETED.name
    // One-button layout for NA, INCOMPLETE or any expired case. BOOKED and COMPLETED on a live
    // plan are not included, so they reach the later branches.
    val isOneButton = (services.status == SurveyServicesStatus.NA.name)
        .or(services.status == SurveyServicesStatus.INCOMPLETE.name)
        .or(isStatusExpired)
    // Infix or binds looser than the chained .or calls, but the result is the same: disabled when
    // not eligible, status is NA, or expired. Example: INCOMPLETE, eligible, plan not expired
    // gives false, so the button is enabled.
    val isDisableBtnPrimary = !isEligible or (services.status == SurveyServicesStatus.NA.name)
        .or(isStatusExpired)

    // Both timestamps are parsed with an ISO-8601 pattern that carries a zone offset (XXX), so the
    // input strings must include one such as +07:00.
    val appointmentStartDate = services.appointmentStartDateTime.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
    val appointmentEndDate = services.appointmentEndDateTime.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
    // The start gives the day-and-time line while the end keeps only HH:mm. A 09:00 to 09:30 slot
    // therefore reads as the start line followed by " - 09:30".
    val date = appointmentStartDate.toDisplayFormat("EEE, d MMM yyyy • HH:mm")
    val timeEnd = appointmentEndDate.toDisplayFormat("HH:mm")
    val fullDateRange = "$date"+" - $timeEnd"
    // The card always receives isHealthPlanExpired through applyGreyScale, whichever status the
    // service has.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .applyGreyScale(isHealthPlanExpired),
        shape = RoundedCornerShape(8.dp),
        elevation = 16.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 16.dp),
        ) {
            // Header row: either avatar plus name and role, or icon plus subType, with the status
            // label always at the end.
            Row(
                verticalAlignment = Alignment.Top
            ) {

                if (isShowDoctor) {
                    // Coil uses the same profile drawable as placeholder and error image, so a
                    // missing or failed avatar URL still shows a generic avatar.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest
                                .Builder(context = LocalContext.current)
                                .data(services.assignedExpertAvatarUrl)
                                .placeholder(R.drawable.ic_avatar_profile)
                                .error(R.drawable.ic_avatar_profile)
                                .build()
                        ),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.CenterVertically)
                            .clip(CircleShape)
                            .aspectRatio(1.0f, false)
                    )

                    // weight(1f) gives this column the width left after the avatar and the status
                    // label, which keeps the label at the row's right edge.
                    Column(
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(start = 8.dp)
                            .align(Alignment.CenterVertically)

                    ) {
                        ElvarixStandardText(
                            text = services.assignedExpertName,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 20.sp
                        )
                        // The role is passed through capitalizeWords before display; the name is
                        // shown unchanged.
                        ElvarixStandardText(
                            text = services.assignedExpertRole.capitalizeWords(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp
                        )
                    }
                } else {

                    // Fallback for statuses without an assigned expert: a 32 dp dark-blue circle
                    // holding a 20 dp tinted stethoscope icon.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .align(
                                Alignment.CenterVertically
                            )
                            .background(
                                colorResource(
                                    id = com.galralin.patient.R.color.bg_dark_blue
                                ), shape = CircleShape
                            )
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_stethoscope_orange),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .align(
                                    Alignment.Center
                                ),
                            tint = colorResource(id = com.galralin.patient.R.color.primary_white)
                        )
                    }
                    // Takes the remaining width like the expert column, so the status label stays
                    // aligned in both header variants.
                    ElvarixStandardText(
                        text = services.subType,
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(start = 8.dp)
                            .align(Alignment.CenterVertically),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 20.sp
                    )
                }

                // The label is chosen from the raw status string through ServicesStatus.valueOf,
                // and it is also told whether the whole plan is expired.
                LabelStatus(isHealthPlanExpired = isHealthPlanExpired, status = ServicesStatus.valueOf(services.status), modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterVertically))
            }
            // Detail rows appear under the same condition as the doctor header, so a schedule line
            // is shown only when an expert header is.
            if (isShowDoctor) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_stethoscope_orange),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                    )
                    ElvarixStandardText(
                        text = stringResource(R.string.health_plan_detail_consultations_included_section_title),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp,
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp)
                    )
                }
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_calendar),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                    )
                    // fullDateRange is inserted as the format argument of the booking-time string
                    // resource.
                    ElvarixStandardText(
                        text = stringResource(R.string.health_plan_book_consultation_success_time,fullDateRange),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp,
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp)
                    )
                }
            }

            // Exactly one of three button layouts is shown: a single primary button, two buttons,
            // or none for COMPLETED on a live plan.
            if (isOneButton) {
                // Resolved during composition for the same reason as the toast message: the
                // button's content slot reuses the value.
                var buttonText = stringResource(
                    R.string.set_schedule
                )
                // Expired services that already have an order switch the label to the info text;
                // otherwise it reads set schedule. The click still goes to onClickPrimary.
                if (isStatusExpired && services.orderId.isNotEmpty()) {
                    buttonText = stringResource(R.string.health_plan_landing_book_info)
                }
                // Enablement comes from isDisableBtnPrimary. For an expired service this button is
                // therefore always disabled, even when its label changes.
                ElvarixRoundedButtonWithColor(
                    {
                        ElvarixStandardText(text = buttonText)
                    },
                    onClick = onClickPrimary,
                    enabled = !isDisableBtnPrimary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )
            } else if(!isStatusCompleted){
                // In the two-button layout, only isConsulEnabled gates joining; isEligible and
                // isDisableBtnPrimary are not consulted here.
                val isConsulEnable = services.isConsulEnabled
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Secondary button; it leads to the calendar bottom-sheet flow set up in
                    // CardServiceConsultation.
                    ElvarixRoundedButtonWithOutline(
                        text = stringResource(R.string.health_plan_landing_book_info),
                        onClick = onClickSecondary,
                        modifier = Modifier.weight(1.0f),
                        fontSize = 10.sp
                    )

                    // Both buttons use weight(1f), so they split the width left after this 12 dp
                    // gap equally.
                    Spacer(modifier = Modifier.width(12.dp))

                    // When consultation is disabled, the background, border and text colours all
                    // switch to grey values along with the disabled state.
                    ElvarixRoundedButtonWithOutline(
                        text = stringResource(R.string.join_chat),
                        onClick = onClickPrimary,
                        modifier = Modifier.weight(1.0f),
                        enabled = isConsulEnable,
                        backgroundColor = if (isConsulEnable) com.galralin.patient.R.color.primary_black else com.galralin.patient.R.color.sys_grey_2,
                        borderColor = if (isConsulEnable) com.galralin.patient.R.color.primary_black else com.galralin.patient.R.color.sys_grey_2,
                        textColor = if (isConsulEnable) com.galralin.patient.R.color.primary_white else com.galralin.patient.R.color.sys_grey_4,
                        fontSize = 10.sp,
                    )
                }
            }
        }
    }
}
