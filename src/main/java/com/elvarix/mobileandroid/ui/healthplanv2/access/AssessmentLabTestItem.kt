/*
 * Renders one lab-test step of the assessment list. Invoking an instance inside a lazy item
 * composes StepAssessmentScheduleLabTest for itemService, with texts that getCopySection looks up
 * from the config contents and the user's first name. Each composition builds fresh handler
 * objects from the constructor values: detail navigation, the booking-info calendar sheet, the
 * schedule action and navigation to the lab test reports screen. The item's position, taken from
 * index, activeIndex and the list size, sets the step's completed state, progress flag and
 * displayed number.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.StepAssessmentScheduleLabTest
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the per-item inputs. The calendar, clipboard, snackbar and permission fields pass
 * unchanged to AssessmentLabTestCalendarSheet. The plan, subscription, view model and
 * check-back-tomorrow fields pass to AssessmentNavigationAction.
 */
internal class AssessmentLabTestItem(
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
    private val index: Int,
    private val isSurveyCompleted: Boolean,
    private val activeIndex: Int,
    private val dataSubscriptionServices: List<HealthPlanSubscriptionEntity.Subscription.Services>,
    private val context: Context,
    private val userFirstName: String,
    private val stateConfig: State<DataEntity<ConfigEntity>>,
    private val navController: NavController?,
    private val onShowCalendarEvent: (AssessmentContentBottomSheetModel) -> Unit,
    private val isGrantedCalendar: MutableState<Boolean>,
    private val clipboardManager: ClipboardManager,
    private val coroutineScope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val copiedText: String,
    private val snackbarSuccess: MutableState<Boolean>,
    private val launcherCalendarPermission: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    private val multiplePermissionString: Array<String>,
    private val joinChatConsultation: (HealthPlanSubscriptionEntity.Subscription.Services) -> Unit,
    private val isDoctorAssigned: Boolean,
    private val healthPlanId: String,
    private val subscriptionId: String,
    private val mainViewModel: MainViewModel,
    private val checkBackTomorrowTitle: String,
    private val checkBackTomorrowSubTitle: String
) {
    /**
     * Reading stateConfig.value during composition subscribes this item to config changes. When
     * that state is replaced, the title, description and button texts are computed again.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Example with four services and activeIndex 2. Index 0 takes isSurveyCompleted as given.
        // Indices 1 and 2 count as completed because they are at most 2, and index 3 does not.
        // isUseStepProgress is true for indices 0 to 2 and false only for the last one, index 3.
        // noIndex is offset by two, so index 0 is shown as 2. The lab result click navigates only
        // when navController is non-null; otherwise it does nothing.
        StepAssessmentScheduleLabTest(
            data = itemService,
            // The first step follows the survey state, later steps the active index
            isSurveyCompleted = if (index < 1) isSurveyCompleted else index <= activeIndex,
            isUseStepProgress = index < dataSubscriptionServices.size - 1,
            noIndex = index + 2,
            title = getCopySection(
                context = context,
                mGsonSectionContent = stateConfig.value.data.contents,
                section = "ASSESSMENT_LABTEST_TITLE",
                userFirstName = userFirstName
            ),
            description = getCopySection(
                context = context,
                mGsonSectionContent = stateConfig.value.data.contents,
                section = "ASSESSMENT_LABTEST_DESCRIPTION",
                userFirstName = userFirstName
            ),
            btnTitle = getCopySection(
                context = context,
                mGsonSectionContent = stateConfig.value.data.contents,
                section = "ASSESSMENT_LABTEST_BUTTON",
                userFirstName = userFirstName
            ),
            onCLickDetailLabTest = AssessmentDiagnosticNavigation(itemService, navController),
            onCLickBookingInfo = AssessmentLabTestCalendarSheet(
                onShowCalendarEvent = onShowCalendarEvent,
                context = context,
                itemService = itemService,
                isGrantedCalendar = isGrantedCalendar,
                clipboardManager = clipboardManager,
                coroutineScope = coroutineScope,
                snackbarState = snackbarState,
                copiedText = copiedText,
                snackbarSuccess = snackbarSuccess,
                launcherCalendarPermission = launcherCalendarPermission,
                multiplePermissionString = multiplePermissionString,
                joinChatConsultation = joinChatConsultation
            ),
            onCLickScheduleLabTest = AssessmentNavigationAction(
                isDoctorAssigned = isDoctorAssigned,
                navController = navController,
                itemService = itemService,
                healthPlanId = healthPlanId,
                subscriptionId = subscriptionId,
                mainViewModel = mainViewModel,
                checkBackTomorrowTitle = checkBackTomorrowTitle,
                checkBackTomorrowSubTitle = checkBackTomorrowSubTitle
            ),
            onCLickLabTestResult = {
                navController?.navigate(
                    R.id.labTestReportsFragment
                )
            }
        )
    }
}
