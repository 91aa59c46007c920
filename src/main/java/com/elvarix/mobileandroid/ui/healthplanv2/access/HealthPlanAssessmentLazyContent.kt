/*
 * Fills a lazy list with the assessment screen: a title item, a cards item and a questionnaire
 * item, then one step per subscription service. The service statuses decide how far the user has
 * progressed. The first service not yet COMPLETED is the active step, and the survey status alone
 * gates the step at index 0. Lab-test services go to AssessmentLabTestItem, which gets the raw
 * index and active index to work out its own state. Consultation services are built here as
 * StepAssessmentConsultation, with texts looked up from the config contents. Their actions run
 * AssessmentContentSheetAction or join chat. The third action navigates to the consultation plan
 * when an expert is assigned, and otherwise asks MainViewModel for a check-back-tomorrow sheet.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ServicesType
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SurveyServicesStatus
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentGeneralBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.StepAssessmentConsultation
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.ConsultationPlanFragmentArgs
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.ConsultationPlanState
import kotlinx.coroutines.CoroutineScope

/**
 * Adds items to the receiving LazyListScope in a fixed order. No keys are given, so each item is
 * identified by its position: the three header items come first and the service items follow in
 * list order. Every state, launcher and scope is passed in rather than created here, so the caller
 * owns them and must keep them alive while the list is shown.
 */
internal fun LazyListScope.assessmentLazyContentItem(
    stateConfig: State<DataEntity<ConfigEntity>>,
    dataHealthPlanSubscription: State<HealthPlanSubscriptionEntity>,
    dataSubscriptionServices: List<HealthPlanSubscriptionEntity.Subscription.Services>,
    dataSubscriptionSurvey: HealthPlanSubscriptionEntity.Subscription.Survey?,
    navController: NavController?,
    context: Context,
    subscriptionId: String,
    preAssessmentPlanType: Product.Type,
    userFirstName: String,
    healthPlanId: String,
    onShowCalendarEvent: (modelHeader: AssessmentContentBottomSheetModel) -> Unit,
    isGrantedCalendar: MutableState<Boolean>,
    clipboardManager: ClipboardManager,
    coroutineScope: CoroutineScope,
    snackbarState: SnackbarHostState,
    copiedText: String,
    snackbarSuccess: MutableState<Boolean>,
    joinChatConsultation: (HealthPlanSubscriptionEntity.Subscription.Services) -> Unit,
    launcherCalendarPermission: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    multiplePermissionString: Array<String>,
    mainViewModel: MainViewModel,
    checkBackTomorrowTitle: String,
    checkBackTomorrowSubTitle: String
) {
    // Each item builds an object and invokes it with the item scope, this, so the object composes
    // its content inside that lazy item.
    item {
        AssessmentTitleText(
            context = context,
            userFirstName = userFirstName,
            stateConfig = stateConfig
        ).invoke(this)
    }
    item {
        AssessmentCardsItem(
            dataSubscriptionServices = dataSubscriptionServices,
            context = context,
            userFirstName = userFirstName,
            dataHealthPlanSubscription = dataHealthPlanSubscription,
            stateConfig = stateConfig
        ).invoke(this)
    }
    item {
        HealthPlanAssessmentQuestionnaireItem(
            dataSubscriptionServices = dataSubscriptionServices,
            dataSubscriptionSurvey = dataSubscriptionSurvey,
            context = context,
            userFirstName = userFirstName,
            stateConfig = stateConfig,
            navController = navController,
            subscriptionId = subscriptionId,
            preAssessmentPlanType = preAssessmentPlanType
        ).invoke(this)
    }
    // Only LAB_TEST and CONSULTATION services add an item, and any other type adds nothing. The
    // index still advances for those other types, so step numbers and activeIndex comparisons
    // follow positions in the full list. An empty list adds no service items.
    dataSubscriptionServices.mapIndexed { index, itemService ->
        val isSurveyCompleted = dataSubscriptionSurvey?.status == SurveyServicesStatus.COMPLETED.name
        // First service that is not completed yet; the last one when all are completed
        var activeIndex = dataSubscriptionServices.indexOfFirst {
            it.status != SurveyServicesStatus.COMPLETED.name
        }
        // Example: statuses COMPLETED, COMPLETED, COMPLETED give -1 from indexOfFirst. activeIndex
        // then becomes 2, so index <= activeIndex holds for every step.
        if (activeIndex == -1) {
            activeIndex = dataSubscriptionServices.size - 1
        }
        // An empty expert id counts as no expert assigned. This flag later decides between
        // navigating to the consultation plan and showing the check-back-tomorrow sheet.
        val isDoctorAssigned = itemService.assignedExpertId.isNotEmpty()
        // The type is compared as a string against the enum constant's name, so any other spelling
        // or case matches neither branch.
        if (itemService.type == ServicesType.LAB_TEST.name) {
            item {
                AssessmentLabTestItem(
                    itemService = itemService,
                    index = index,
                    isSurveyCompleted = isSurveyCompleted,
                    activeIndex = activeIndex,
                    dataSubscriptionServices = dataSubscriptionServices,
                    context = context,
                    userFirstName = userFirstName,
                    stateConfig = stateConfig,
                    navController = navController,
                    onShowCalendarEvent = onShowCalendarEvent,
                    isGrantedCalendar = isGrantedCalendar,
                    clipboardManager = clipboardManager,
                    coroutineScope = coroutineScope,
                    snackbarState = snackbarState,
                    copiedText = copiedText,
                    snackbarSuccess = snackbarSuccess,
                    launcherCalendarPermission = launcherCalendarPermission,
                    multiplePermissionString = multiplePermissionString,
                    joinChatConsultation = joinChatConsultation,
                    isDoctorAssigned = isDoctorAssigned,
                    healthPlanId = healthPlanId,
                    subscriptionId = subscriptionId,
                    mainViewModel = mainViewModel,
                    checkBackTomorrowTitle = checkBackTomorrowTitle,
                    checkBackTomorrowSubTitle = checkBackTomorrowSubTitle
                ).invoke(this)
            }
        } else if (itemService.type == ServicesType.CONSULTATION.name) {
            item {
                // The second argument is the reached flag. Index 0 depends only on the survey
                // being COMPLETED, and later indexes on index <= activeIndex. Example: with
                // COMPLETED, PENDING, PENDING, activeIndex is 1, so index 1 is reached and index 2
                // is not. The third argument is true for every service except the last. The fourth
                // is index + 2, so index 0 gives 2. The three texts read stateConfig.value during
                // composition, by fixed section names, with userFirstName passed along.
                StepAssessmentConsultation(
                    itemService,
                    if (index < 1) isSurveyCompleted else index <= activeIndex,
                    index < dataSubscriptionServices.size - 1,
                    index + 2,
                    getCopySection(
                        context,
                        stateConfig.value.data.contents,
                        "ASSESSMENT_CONSULTATION_TITLE",
                        userFirstName
                    ),
                    getCopySection(
                        context,
                        stateConfig.value.data.contents,
                        "ASSESSMENT_CONSULTATION_DESCRIPTION",
                        userFirstName
                    ),
                    getCopySection(
                        context,
                        stateConfig.value.data.contents,
                        "ASSESSMENT_CONSULTATION_BUTTON",
                        userFirstName
                    ),
                    {
                        // The action is built fresh on each click and invoked at once, carrying
                        // this service together with the calendar permission, clipboard and
                        // snackbar dependencies it uses.
                        AssessmentContentSheetAction(
                            onShowCalendarEvent,
                                context,
                                itemService,
                                isGrantedCalendar,
                                clipboardManager,
                                coroutineScope,
                                snackbarState,
                                copiedText,
                                snackbarSuccess,
                                launcherCalendarPermission,
                                multiplePermissionString,
                                joinChatConsultation
                        ).invoke()
                    },
                    { joinChatConsultation(itemService) },
                    {
                        if (isDoctorAssigned) {
                            // navController is nullable, so without a controller this click does
                            // nothing. The arguments carry this service's availability dates,
                            // expert, service and subscription-service ids, the plan and
                            // subscription ids, and week as text, and are passed as a bundle.
                            navController?.navigate(
                                R.id.consultationPlanFragment,
                                ConsultationPlanFragmentArgs(
                                    ConsultationPlanState(
                                        itemService.availableStartDate,
                                        itemService.availableEndDate,
                                        itemService.assignedExpertId,
                                        itemService.assignedExpertName,
                                        itemService.serviceId,
                                        subscriptionId,
                                        healthPlanId,
                                        itemService.week.toString(),
                                        itemService.subscriptionServiceId
                                    )
                                ).toBundle()
                            )
                        } else {
                            // With no expert assigned, the view model receives a model whose first
                            // argument is true, along with the check-back-tomorrow texts. Showing
                            // the sheet is left to whatever observes MainViewModel.
                            mainViewModel.updateAssessmentGeneralBottomSheetModel(
                                AssessmentGeneralBottomSheetModel(
                                    true,
                                    checkBackTomorrowTitle,
                                    checkBackTomorrowSubTitle
                                )
                            )
                        }
                    }
                )
            }
        }
    }
}
