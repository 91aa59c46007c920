/*
 * Shows the consultation reschedule screen. It loads the doctor's details and open slots for a
 * chosen date, lets the user pick a new date and slot, sends the reschedule request, and on
 * success hands an updated summary to the success screen. The consultation summary held by
 * ConsultationSuccessViewModel is shared, mutable state: the date picker and slot buttons write
 * into its entity, and the fetch helper at the end reads the doctor id, date and visit type back
 * out of it. ConsultationRescheduleViewModel keeps two separate state streams, one for loading
 * doctor details and one for the reschedule request, and the screen draws both in one scrolling
 * column. The selected order that the request uses is rebuilt by the doctor-details content each
 * time it composes with a summary.
 */
package com.elvarix.mobileandroid.ui.consultation.reschedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixFullButtonAtBottom
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ScheduleType
import com.elvarix.mobileandroid.ui.consultation.home.components.ConsultationTimeslot
import com.elvarix.mobileandroid.ui.consultation.home.components.ConsultationTimeslotButtons
import com.elvarix.mobileandroid.ui.consultation.shared.DoctorListEmptyState
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.DatePicker
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.MapFragment
import com.elvarix.mobileandroid.ui.general.error.ErrorView
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.orders.models.ConsultationType
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessConsultant
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessSummary
import com.elvarix.mobileandroid.ui.payment.success.ConsultationSuccessViewModel
import com.elvarix.mobileandroid.ui.plandetails.common.LoadingInProgress
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getTextSp
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.toLocalDate
import com.elvarix.mobileandroid.utils.toTime
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date

/**
 * Entry point: it collects the summary published by consultationSuccessViewModel and passes it to
 * the content, which recomposes whenever a new summary is set. The reschedule view model defaults
 * to the one that viewModel() scopes to the current owner.
 */
@Composable
fun ConsultationRescheduleScreen(fragmentManager: FragmentManager, navController: NavController, model: ConsultationRescheduleViewModel = viewModel(), consultationSuccessViewModel: ConsultationSuccessViewModel, isFromMyOrders: Boolean) {
    // Null until the success view model publishes a summary; the content below handles a null
    // summary.
    val consultationSuccessSummaryEvent: ConsultationSuccessSummary? by consultationSuccessViewModel.consultationSuccessSummary.collectAsStateLifecycleAware()
    ConsultationRescheduleScreenContent(fragmentManager, navController, model, consultationSuccessViewModel, isFromMyOrders, consultationSuccessSummaryEvent)
}

@Composable
fun ConsultationRescheduleScreenContent(
    fragmentManager: FragmentManager,
    navController: NavController,
    viewModel: ConsultationRescheduleViewModel,
    consultationSuccessViewModel: ConsultationSuccessViewModel,
    isFromMyOrders: Boolean,
    consultationSuccessSummary: ConsultationSuccessSummary?
) {
    // Built by ConsultationRescheduleDoctorDetailsContent from the summary and the loaded doctor.
    // Its consultationId and clinic fields feed the reschedule request and the success summary.
    val selectedOrder: ConsultationSuccessConsultant = viewModel.selectedOrder.collectAsStateLifecycleAware().value
    // The date shown in the picker, and the one written into the summary on success.
    val rescheduleDate: LocalDate = viewModel.rescheduleDate.collectAsStateLifecycleAware().value
    // The slot picked in the slot buttons; its availabilityId both gates the bottom button and is
    // sent in the request.
    val rescheduleTimeSlot: ConsultationTimeslot = viewModel.rescheduleTimeSlot.collectAsStateLifecycleAware().value
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()
    // Tracks only the reschedule request, separately from uiState, which tracks the doctor-details
    // load.
    val uiStateRescheduleTimeSlot = viewModel.uiStateRescheduleTimeslot.collectAsStateLifecycleAware().value

    // Keyed on Unit, so the first fetch runs once, when the screen enters composition, using the
    // summary as it was at that moment. Later fetches come only from a date change or the error
    // retry.
    LaunchedEffect(Unit) {
        consultationSuccessSummary?.consultationEntity.fetchDoctorDetailsResponse(
            viewModel
        )
    }

    // Runs on every recomposition, not once, so the view model's date is reset to the summary's
    // date each time. A date picked in the picker survives because changeDate writes it into the
    // summary before setting it here. With no summary, the date falls back to today.
    viewModel.setRescheduleDate(
        consultationSuccessSummary?.consultationEntity?.consultationDate ?: LocalDate.now()
    )

    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // The bottom button is enabled only when the chosen slot has a non-blank availabilityId.
        // Pressing it sends the reschedule request with the selected order's consultation id and
        // that slot's availabilityId.
        Scaffold(
            topBar = {
                TopBar(
                    title = stringResource(id = R.string.my_orders_consultation_reschedule_title),
                    onBackClick = {
                        if (isFromMyOrders) {
                            // Coming from My Orders returns to the home screen with the
                            // GO_TO_MY_ORDER action and a PILL_TYPE extra of 5 in the bundle.
                            navController.goToHomeScreenWithAction(
                                action = HomeAction.GO_TO_MY_ORDER,
                                bundle = bundleOf(
                                    "PILL_TYPE" to 5
                                )
                            )
                        } else {
                            // Otherwise returns to the consultation home screen through the
                            // generated navigation action.
                            navController.navigate(
                                ConsultationRescheduleFragmentDirections.actionRescheduleConsultationToConsultationHome()
                            )
                        }
                    },
                    elevation = dimensionResource(id = R.dimen.consultation_header_elevation)
                )
            },
            bottomBar = {
                val isCtaButtonEnabled = rescheduleTimeSlot.availabilityId.isNotBlank()
                ElvarixFullButtonAtBottom(
                    bottomButtonText = stringResource(id = R.string.my_orders_reschedule),
                    bottomButtonEnabled = isCtaButtonEnabled,
                    bottomButtonClicked = {
                        viewModel.rescheduleTimeslot(
                            consultationId = selectedOrder.consultationId,
                            availabilityId = rescheduleTimeSlot.availabilityId
                        )
                    }
                )
            },
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = it.calculateBottomPadding())
                        .background(colorResource(id = R.color.doctor_consultation_main_background)),
                    verticalArrangement = Arrangement.Top
                ) {

                    // Two independent when blocks render one after the other in this column: this
                    // one for the reschedule request, the one below for the doctor details. An
                    // error here therefore appears above the details.
                    when (uiStateRescheduleTimeSlot) {
                        is UiStateRescheduleTimeslot.Success -> {
                            // With no summary, the Success state stays as it is and nothing
                            // navigates.
                            if (consultationSuccessSummary != null) {
                                // The summary's entity is updated in place with the new date and
                                // slot time, so the success screen shows the rescheduled time
                                // rather than the old one.
                                consultationSuccessSummary.consultationEntity?.consultationDate =
                                    rescheduleDate
                                consultationSuccessSummary.consultationEntity?.consultationTime =
                                    rescheduleTimeSlot.timeslotString.toTime()
                                // Combined from the two fields just written; for example, the
                                // picked date and a slot that parses to 10:30 give that date at
                                // 10:30. PreviousScheduleDetails prefers this combined field
                                // whenever it is set.
                                consultationSuccessSummary.consultationEntity?.consultationDateTime =
                                    LocalDateTime.of(
                                        consultationSuccessSummary.consultationEntity?.consultationDate,
                                        consultationSuccessSummary.consultationEntity?.consultationTime
                                    )
                                // Clinic name and address come from selectedOrder, which took them
                                // from the loaded doctor's clinic.
                                consultationSuccessSummary.consultationEntity?.clinicName =
                                    selectedOrder.clinicName
                                consultationSuccessSummary.consultationEntity?.clinicAddress =
                                    selectedOrder.clinicAddress


                                // The state is reset before navigating because this branch runs
                                // during composition. Without the reset, the next recomposition
                                // would enter it again and navigate a second time.
                                viewModel.resetUiStateRescheduleTimeslot()
                                // Publishes the updated summary, so the success screen reads it
                                // from the shared view model.
                                consultationSuccessViewModel.setConsultationSuccessSummary(
                                    consultationSuccessSummary
                                )
                                navController.navigate(
                                    ConsultationRescheduleFragmentDirections.actionRescheduleConsultationToConsultationSuccess()
                                )
                            }
                        }

                        // Nothing extra is drawn while the request is pending or before it has
                        // been sent.
                        UiStateRescheduleTimeslot.Loading,
                        UiStateRescheduleTimeslot.Init -> {}

                        is UiStateRescheduleTimeslot.Error -> {
                            // Try again repeats the same request with the order and slot that are
                            // currently selected.
                            ErrorView(
                                exception = (uiStateRescheduleTimeSlot as UiStateRescheduleTimeslot.Error).exception,
                                onClickTryAgain = {
                                    viewModel.rescheduleTimeslot(
                                        consultationId = selectedOrder.consultationId,
                                        availabilityId = rescheduleTimeSlot.availabilityId
                                    )
                                },
                                boxModifier = Modifier
                                    .fillMaxSize()
                                    .background(colorResource(id = R.color.my_plan_main_background)),
                                buttonPadding = dimensionResource(id = com.galralin.patient.R.dimen.margin_10)
                            )
                        }
                    }

                    // Doctor-details state: Success and Refresh draw the loaded doctor, Loading
                    // draws a placeholder, and Error offers a refetch; any other state draws
                    // nothing.
                    when (uiState) {
                        is ConsultationRescheduleUiState.Success -> {
                            val reviewResponse = uiState as ConsultationRescheduleUiState.Success

                            ConsultationRescheduleDoctorDetailsContent(
                                fragmentManager,
                                reviewResponse.consultantEntity,
                                consultationSuccessSummary,
                                viewModel
                            )
                        }

                        is ConsultationRescheduleUiState.Refresh -> {
                            val reviewResponse = uiState as ConsultationRescheduleUiState.Refresh

                            // Refresh keeps the previously loaded doctor on screen but hides the
                            // slot list, and adds a spinner below it.
                            ConsultationRescheduleDoctorDetailsContent(
                                fragmentManager,
                                reviewResponse.consultantEntity,
                                consultationSuccessSummary,
                                viewModel,
                                isLoading = true
                            )

                            // The spinner sits below the doctor content in the same column.
                            ConsultationRescheduleLoadingInProgress()
                        }

                        ConsultationRescheduleUiState.Loading -> {
                            // While loading, a placeholder ConsultantEntity carries only the
                            // doctor name from the summary, or an empty name when there is none.
                            // This lets the card and the date picker show before the data arrives.
                            ConsultationRescheduleDoctorDetailsContent(
                                fragmentManager,
                                ConsultantEntity(
                                    name = consultationSuccessSummary?.consultationEntity?.doctorName
                                        ?: ""
                                ),
                                consultationSuccessSummary,
                                viewModel,
                                isLoading = true
                            )

                            ConsultationRescheduleLoadingInProgress()
                        }

                        is ConsultationRescheduleUiState.Error -> {
                            val reviewResponse = uiState as ConsultationRescheduleUiState.Error

                            // Try again reruns the doctor-details fetch with the summary's current
                            // doctor, date and visit type.
                            ErrorView(
                                exception = reviewResponse.exception,
                                onClickTryAgain = {
                                    consultationSuccessSummary?.consultationEntity.fetchDoctorDetailsResponse(
                                        viewModel
                                    )
                                },
                                boxModifier = Modifier
                                    .fillMaxSize()
                                    .background(colorResource(id = R.color.my_plan_main_background)),
                                buttonPadding = dimensionResource(id = com.galralin.patient.R.dimen.margin_10)
                            )
                        }

                        else -> {}
                    }


                }
            }
        )
    }
}

/**
 * Declared on ColumnScope so the spinner can centre itself horizontally with align inside the
 * parent column.
 */
@Composable
fun ColumnScope.ConsultationRescheduleLoadingInProgress() {
    LoadingInProgress(
        modifier = Modifier
            .fillMaxSize()
            .align(Alignment.CenterHorizontally)
            .padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_4))
    )
}

/**
 * Draws the doctor card, the previous schedule, the date picker and, when not loading, the slot
 * buttons. isLoading defaults to false, and only the Success branch relies on that default.
 */
@Composable
fun ConsultationRescheduleDoctorDetailsContent(
    fragmentManager: FragmentManager,
    doctorDetails: ConsultantEntity,
    consultationSuccessSummary: ConsultationSuccessSummary?,
    viewModel: ConsultationRescheduleViewModel,
    isLoading: Boolean = false
) {
    // Read here as well, so the picker reflects the view model's current date.
    val rescheduleDate: LocalDate = viewModel.rescheduleDate.collectAsStateLifecycleAware().value
    // On each composition with a summary, the selected order is rebuilt from the summary's id,
    // date, time, visit type and amount, plus the doctor's name and clinic. With no summary,
    // selectedOrder is left unchanged.
    consultationSuccessSummary?.consultationEntity?.let {
        viewModel.setSelectedOrder(
            ConsultationSuccessConsultant(
                consultationId = (it.consultationId),
                doctorName = doctorDetails.name,
                consultationDate = it.consultationDate,
                consultationTime = it.consultationTime,
                isInClinicConsultation = it.isInClinicConsultation,
                clinicName = doctorDetails.clinic?.clinicName,
                clinicAddress = doctorDetails.clinic?.clinicAddress,
                totalAmount = it.totalAmount
            )
        )
    }

    Spacer(
        modifier = Modifier.height(
            height = dimensionResource(id = com.galralin.patient.R.dimen.margin_0p75)
        )
    )

    // The doctor name is prefixed with the localised doctor title. The visit type is Clinic only
    // when the summary says in-clinic, and Online otherwise, including when there is no summary.
    RescheduleConsultationCard(
        doctorName = "${stringResource(R.string.book_consultation_dr)} ${doctorDetails.name}",
        doctorSpeciality = doctorDetails.specialization,
        doctorQualification = doctorDetails.qualification,
        consultationType = if (consultationSuccessSummary?.consultationEntity?.isInClinicConsultation == true) ConsultationType.Clinic else ConsultationType.Online,
        image = UiImage.DynamicImage(
            doctorDetails.imageUrl,
            R.drawable.ic_doctor_default
        )
    )

    Spacer(
        modifier = Modifier.height(
            height = dimensionResource(id = com.galralin.patient.R.dimen.margin_1p5)
        )
    )

    // The stored combined date-time is preferred, as picking a date or slot below rewrites the
    // separate date and time fields; they are used only when it is missing. If both paths are
    // null, the card shows its title alone.
    val previousDateTime =
        if (consultationSuccessSummary?.consultationEntity?.consultationDateTime == null && consultationSuccessSummary?.consultationEntity?.consultationDate != null && consultationSuccessSummary.consultationEntity?.consultationTime != null) {
            LocalDateTime.of(
                consultationSuccessSummary.consultationEntity?.consultationDate,
                consultationSuccessSummary.consultationEntity?.consultationTime
            )
        } else {
            consultationSuccessSummary?.consultationEntity?.consultationDateTime
        }
    PreviousScheduleDetails(
        previousAppointmentDate = previousDateTime
    )

    // Date Picker
    val changeDate = { newDate: Date ->
        consultationSuccessSummary?.consultationEntity?.consultationDate =
            newDate.toLocalDate()

        viewModel.setRescheduleDate(newDate.toLocalDate())

        doctorDetails.timeSlots = emptyList()

        viewModel.refreshingTimeSlots(
            consultantEntity = doctorDetails
        )

        consultationSuccessSummary?.consultationEntity.fetchDoctorDetailsResponse(
            viewModel
        )
    }

    Card(
        modifier = Modifier.padding(
            top = dimensionResource(id = com.galralin.patient.R.dimen.margin_2)
        ),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
        elevation = dimensionResource(id = R.dimen.consultation_row_elevation)
    ) {
        // Today is passed as the lower date bound. On selection, changeDate first writes the date
        // into the summary. That write keeps the recomposition-time setRescheduleDate from
        // reverting the date, and it makes the refetch that follows use the new date. changeDate
        // then clears the doctor's slot list in place, asks the view model to refresh slots for
        // this doctor, and fetches doctor details for the new date.
        DatePicker(
            fragmentManager = fragmentManager,
            selectedDate = rescheduleDate.toDate(),
            minDateLimit = LocalDate.now(),
            fieldLabel = stringResource(id = R.string.reschedule_consultation_choose_date),
            fieldLabelFontSize = dimensionResource(id = com.galralin.patient.R.dimen.text_size_16sp).getTextSp(),
            onDateSelected = changeDate
        )
    }

    // Slots are hidden while loading or refreshing; the date picker above stays usable.
    if (!isLoading) {
        Spacer(
            modifier = Modifier.height(
                height = dimensionResource(id = com.galralin.patient.R.dimen.margin_1p5)
            )
        )
        // The view model derives the selectable slots from the doctor's time slots.
        val timeslots = viewModel.getTimeslots(doctorDetails.timeSlots)

        // When the chosen date has no slots, the shared empty state shows instead of the buttons.
        if (timeslots.isEmpty()) {
            DoctorListEmptyState()
        } else {
            // Picking a slot also writes its time into the summary, so the success screen reads
            // the same value.
            Card(
                modifier = Modifier.padding(top = 10.dp),
                shape = RoundedCornerShape(8.dp),
                backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white)
            ) {
                //Timeslot
                ConsultationTimeslotButtons(
                    timeslotLabel = stringResource(id = R.string.reschedule_consultation_choose_time),
                    colorResId = com.galralin.patient.R.color.primary_white,
                    onSlotSelected = {
                        consultationSuccessSummary?.consultationEntity?.consultationTime = it.timeslotString.toTime()
                        viewModel.setRescheduleTimeSlot(it)
                    },
                    availableTimeslots = timeslots,
                    currentSelectedSlot = ConsultationTimeslot("", "", "", "")
                )
            }
        }
    }
}

/**
 * A card with a fixed title and, only when a date-time is given, a second line showing it.
 */
@Composable
fun PreviousScheduleDetails(
    previousAppointmentDate: LocalDateTime?
) {
    // Formatted as day/month/year with a 12-hour clock. lowercase() turns the AM/PM marker into am
    // or pm and leaves digits and separators unchanged; for example, 14:05 shows as 02:05 pm.
    val previousAppointmentDateStr = previousAppointmentDate?.toDisplayFormat(
        pattern = "dd/MM/yyyy, hh:mm a"
    )?.lowercase()

    Card(
        modifier = Modifier
            .padding(
                top = dimensionResource(id = com.galralin.patient.R.dimen.margin_2)
            )
            .fillMaxWidth(),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
        elevation = dimensionResource(id = R.dimen.consultation_row_elevation)
    ) {
        Column(
            modifier = Modifier.padding(
                vertical = dimensionResource(id = com.galralin.patient.R.dimen.margin_15dp),
                horizontal = dimensionResource(id = com.galralin.patient.R.dimen.margin_20dp)
            ),
            verticalArrangement = Arrangement.Top
        ) {
            ElvarixBodyTitleTextWithColorAndFont(
                text = stringResource(R.string.my_orders_consultation_reschedule_previous_details),
                color = com.galralin.patient.R.color.primary_black,
                textSize = dimensionResource(id = com.galralin.patient.R.dimen.text_normal).getTextSp(),
                fontWeight = FontWeight.SemiBold
            )

            // Null when no previous date-time could be built; in that case this line is skipped.
            previousAppointmentDateStr?.let {
                ElvarixBodyTitleTextWithColorAndFont(
                    text = previousAppointmentDateStr,
                    color = com.galralin.patient.R.color.primary_black,
                    textSize = dimensionResource(id = com.galralin.patient.R.dimen.text_small).getTextSp(),
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

/**
 * Starts the doctor-details load from the consultation's current fields, so a date written by
 * changeDate is the one fetched. With a null receiver, it asks for an empty doctor id, today's
 * date and an online schedule. The location is always the map screen's default coordinates.
 */
private fun ConsultationSuccessConsultant?.fetchDoctorDetailsResponse(viewModel: ConsultationRescheduleViewModel) {
    viewModel.getDoctorDetails(
        doctorId = this?.doctorId ?: "",
        consultationDate = this?.consultationDate?.toDate() ?: LocalDate.now().toDate(),
        scheduleType = if (this?.isInClinicConsultation == true) ScheduleType.INCLINIC else ScheduleType.ONLINE,
        latitude = MapFragment.DEFAULT_LATITUDE,
        longitude = MapFragment.DEFAULT_LONGITUDE
    )
}
