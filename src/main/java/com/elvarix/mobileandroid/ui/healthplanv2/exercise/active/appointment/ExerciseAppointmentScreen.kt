/*
 * Renders one week of plan services from state the caller owns and changes only through callbacks.
 * A one-time effect asks for the first load while the state is Idle. Loading and Error each have
 * their own layout, and Idle draws nothing. Success and Empty share one layout: a week selector
 * built from the first subscription's week detail, then one card per lab test or consultation
 * service. If none remain after filtering, a no-appointment text is shown instead. Consultation
 * cards open the chat through onClickConsultationChat.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBody1MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ServicesType
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.myservices.CalendarSelectorSection
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.getIsThisWeek
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.toLocalDate

/**
 * Services tab of the exercise plan: the week selector and the week's lab test and consultation
 * services. The state is owned by the caller, and every fetch goes through the given callbacks.
 */
@Composable
fun ExerciseAppointmentScreen(
    navController: NavController,
    exerciseAppointmentState: ExerciseAppointmentState,
    subscriptionId: String,
    isHealthPlanExpired: Boolean,
    onShowCalendarEvent: (assessmentContentBottomSheetModel: AssessmentContentBottomSheetModel?) -> Unit,
    onShowFloatingBanner: (message: String, isSuccess: Boolean) -> Unit,
    onReloadAppointmentScreen: () -> Unit,
    onPreviousWeekAppointment: () -> Unit,
    onNextWeekAppointment: () -> Unit,
    onClickConsultationChat: (labConsultation: HealthPlanSubscriptionEntity.Subscription.Services?) -> Unit
) {
    // The first fetch happens when the tab is first shown with nothing loaded yet.
    LaunchedEffect(Unit) {
        // The key is Unit, so this runs once each time the screen enters composition. State that
        // is already loaded or loading is not fetched again.
        if (exerciseAppointmentState.exerciseAppointmentUIState is ExerciseAppointmentUIState.Idle) {
            onReloadAppointmentScreen()
        }
    }

    when (exerciseAppointmentState.exerciseAppointmentUIState) {
        is ExerciseAppointmentUIState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxSize())

        is ExerciseAppointmentUIState.Error -> ErrorView(onClickAction = onReloadAppointmentScreen)

        is ExerciseAppointmentUIState.Success, is ExerciseAppointmentUIState.Empty -> {
            // Only the first subscription is used. A null or empty list leaves services empty and
            // weekDetail null.
            val subscription = exerciseAppointmentState.data.subscription?.firstOrNull()
            val services = subscription?.services ?: emptyList()
            val weekDetail = subscription?.weekDetail
            // Dates are parsed as yyyy-MM-dd. The start is shown as day and short month, and the
            // end adds the year.
            val weekStart = weekDetail?.weekStartDate?.toDate("yyyy-MM-dd").toDisplayFormat("dd MMM")
            val weekEnd = weekDetail?.weekEndDate?.toDate("yyyy-MM-dd").toDisplayFormat("dd MMM yyyy")

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 80.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Previous is hidden at week 1 or below. Next is hidden once currentWeek reaches
                // durationWeek: week 3 of 4 shows it, week 4 hides it. Without weekDetail, the
                // fallback equals currentWeek, so next is hidden and isThisWeek is false.
                CalendarSelectorSection(
                    isHidePrevious = exerciseAppointmentState.currentWeek <= 1,
                    isHideNext = exerciseAppointmentState.currentWeek >= (weekDetail?.durationWeek ?: exerciseAppointmentState.currentWeek),
                    week = weekDetail?.week ?: exerciseAppointmentState.currentWeek,
                    dateRange = "$weekStart - $weekEnd",
                    isThisWeek = weekDetail != null && getIsThisWeek(
                        weekDetail.weekStartDate.toLocalDate("yyyy-MM-dd"),
                        weekDetail.weekEndDate.toLocalDate("yyyy-MM-dd")
                    ),
                    onPreviousClick = onPreviousWeekAppointment,
                    onNextClick = onNextWeekAppointment
                )
                // Types are compared with enum names as strings, and any other type is dropped.
                val shownServices = services.filter {
                    it.type == ServicesType.LAB_TEST.name || it.type == ServicesType.CONSULTATION.name
                }
                // The empty text shows both for Empty and for a Success whose services were all
                // filtered out.
                if (shownServices.isEmpty()) {
                    ElvarixBody1MobileSemiBold(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = stringResource(R.string.health_plan_services_no_appointment)
                    )
                }
                shownServices.forEach { service ->
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        Column(
                            modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Because of the filter above, anything that is not a consultation
                            // here is a lab test.
                            if (service.type == ServicesType.CONSULTATION.name) {
                                ElvarixBody2MobileSemiBold(text = service.assignedExpertName)
                                ElvarixBody3MobileRegular(text = service.assignedExpertSpecialization)
                                // The chat opens only while the consultation is enabled and the
                                // plan is active.
                                val isDisabled = isHealthPlanExpired || !service.isConsulEnabled
                                // The same flag styles the button text and disables the button, so
                                // a disabled button also looks disabled.
                                ElvarixRoundedButtonWithColor(
                                    content = {
                                        ConsultationButtonText(
                                            isDisableBtnPrimary = isDisabled,
                                            textInfo = stringResource(R.string.start_chat)
                                        )
                                    },
                                    onClick = { onClickConsultationChat(service) },
                                    modifier = Modifier.fillMaxWidth(),
                                    enabled = !isDisabled
                                )
                            } else {
                                // Lab test cards show the sub-type and clinic and have no action.
                                ElvarixBody2MobileSemiBold(text = service.subType)
                                ElvarixBody3MobileRegular(text = service.clinicName)
                            }
                        }
                    }
                }
            }
        }

        is ExerciseAppointmentUIState.Idle -> Unit
    }
}
