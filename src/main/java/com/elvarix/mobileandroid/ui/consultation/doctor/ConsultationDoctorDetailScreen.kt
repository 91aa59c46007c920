/*
 * Renders a consultant's detail page with a timeslot picker and a bottom booking bar, all driven
 * by flows from one ConsultationDoctorDetailViewModel. On first composition the screen asks the
 * view model to load details through fetchDoctorDetailsResponse, then renders the details, the
 * reservation and the loyalty states as they arrive. Choosing a slot writes it to the view model,
 * and that slot enables the footer's book button. A successful reservation writes its result into
 * the passed ConsultationEntity before navigating, while reservation or loading errors swap in
 * retry views.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixBottomPriceButton
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixCardHeaderText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.design.text.ElvarixTextWithHeader
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationPriceEntity
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ScheduleType
import com.elvarix.mobileandroid.ui.consultation.home.components.ConsultationTimeslotButtons
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import com.elvarix.mobileandroid.ui.general.error.ErrorView
import com.elvarix.mobileandroid.ui.plandetails.common.LoadingInProgress
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDateWithTimeZone
import com.elvarix.mobileandroid.utils.toDisplayCurrency
import com.galralin.patient.R as PatientR

import java.time.LocalDate
import java.util.TimeZone

@Composable
fun ConsultationDoctorDetailScreen(
    navController: NavController,
    consultationEntity: ConsultationEntity?,
    viewModel: ConsultationDoctorDetailViewModel = viewModel(),
    selectedLocation: ConsultationUserLocation?
) {
    // Keyed on Unit, so the fetch runs once when the screen enters composition; later changes to
    // consultationEntity or selectedLocation do not trigger a new fetch.
    LaunchedEffect(key1 = Unit) {
        fetchDoctorDetailsResponse(
            consultationEntity = consultationEntity,
            selectedLocation = selectedLocation,
            viewModel = viewModel
        )
    }

    // Starts as an empty ConsultationPriceEntity rather than null, and is overwritten from the
    // loaded consultant in the Success branch further down, which is how the footer gets its
    // price.
    val consultationPrice = remember {
        mutableStateOf<ConsultationPriceEntity?>(ConsultationPriceEntity())
    }

    // Only the current value is kept; its timeslotString decides whether the book button is
    // enabled.
    val selectedTimeSlot =
        viewModel.selectedTimeSlot.collectAsStateLifecycleAware().value
    val doctorDetailUiState =
        viewModel.uiState.collectAsStateLifecycleAware()

    val reserveTimeslotUiState =
        viewModel.uiStateReserveTimeslot.collectAsStateLifecycleAware().value

    val consultationDetailUIState = viewModel
        .loyaltyUiState.collectAsStateLifecycleAware().value
    // Null unless the loyalty state is Success, in which case the footer gets an empty points
    // string via orEmpty().
    val loyaltyCalculatePointEntity =
        (consultationDetailUIState as? LoyaltyCalculatePointUiState.Success)?.data
    // Controls whether the bottom bar is drawn at all; the reservation Error branch sets it and
    // the Init branch clears it.
    val isHideFooterState = remember {
        mutableStateOf(false)
    }

    // Scaffold here comes from the material package and is used with the deprecation warning
    // suppressed.
    @Suppress("DEPRECATION")
    Scaffold(topBar = {
        TopBar(
            title = "",
            backgroundColor = PatientR.color.sys_grey_1,
            onBackClick = {
                navController.popBackStack()
            },
            elevation = dimensionResource(id = R.dimen.consultation_header_elevation)
        )
    }, bottomBar = {
            val isLoading = doctorDetailUiState.value == ConsultationDoctorDetailUiState.Loading
            if (!isHideFooterState.value) {
                // Blank while details load; otherwise a null totalAmount also gives "", and a null
                // currencyDisplay formats with an empty currency label.
                val price = if (!isLoading) {
                    consultationPrice.value?.totalAmount?.toDisplayCurrency(
                        consultationPrice.value?.currencyDisplay ?: ""
                    ) ?: ""
                } else {
                    ""
                }
                // Positional arguments: the fifth flag enables the button only when a slot string
                // is present and details are not loading, e.g. an empty timeslotString keeps it
                // disabled.
                ElvarixBottomPriceButton(
                    price,
                    stringResource(id = R.string.payment_details_exclude_tax),
                    stringResource(id = R.string.action_book).uppercase(),
                    false,
                    selectedTimeSlot.timeslotString.isNotEmpty() && !isLoading,
                    loyaltyCalculatePointEntity?.totalPoint.orEmpty()
                ) {
                    // ReserveTimeslotAction returns a function that is invoked at once when the
                    // button is clicked.
                    ReserveTimeslotAction(selectedTimeSlot, consultationEntity, viewModel)()
                }
            }

    }) {
        // Bottom padding from the Scaffold keeps the content clear of the booking bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = it.calculateBottomPadding())
        ) {
            // This block and the details `when` below render one after the other in the same
            // Column, because reservation state and detail state are tracked separately.
            when (reserveTimeslotUiState) {
                is UiStateReserveTimeslot.Success -> {
                    // Result of the reservation, whose ids and expiry are copied onto the entity
                    // sent to the next screen.
                    val reserveTimeSlot = reserveTimeslotUiState.reserveTimeslotEntity
                    // Same reference as consultationEntity, so the assignments below change the
                    // caller's object, and that object is what navigate receives.
                    val consultationEntityForNavigate = consultationEntity
                    consultationEntityForNavigate?.consultationId = reserveTimeSlot.consultationId
                    consultationEntityForNavigate?.consultationScheduleId = reserveTimeSlot.scheduleId
                    // The UTC timestamp is parsed with the fixed pattern in the UTC zone and
                    // stored as its `.time` value.
                    consultationEntityForNavigate?.consultationReservationExpiryTime =
                        reserveTimeSlot.reservationExpiryTimeUtc.toDateWithTimeZone(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            TimeZone.getTimeZone("UTC")
                        ).time
                    // Carries the price shown in the footer to the next screen.
                    consultationEntityForNavigate?.consultant?.priceDetails = consultationPrice.value
                    // Moves the reservation state off Success before navigating, so a later
                    // recomposition does not repeat these writes and the navigation.
                    viewModel.resetUiStateReserveTimeslot()
                    navController.navigate(
                        ConsultationDoctorDetailFragmentDirections.toConsultationDetail(
                            consultationEntity
                        )
                    )
                }
                // Nothing is drawn while a reservation is in flight; the footer keeps its current
                // visibility.
                UiStateReserveTimeslot.Loading -> {
                }
                UiStateReserveTimeslot.Init -> {
                    // Returning to Init (for example after resetUiStateReserveTimeslot) brings the
                    // footer back.
                    isHideFooterState.value = false
                }
                is UiStateReserveTimeslot.Error -> {
                    val exception = reserveTimeslotUiState.exception
                    val errorCode =
                        if (exception is ElvarixHttpException) exception.errorCode else null
                    val errorCodeSlotOccupiedReservation =
                        ReserveTimeSlotErrorCode.TIME_SLOT_OCCUPIED.errorCode
                    // `errorCode` is null for exceptions that are not `ElvarixHttpException`, so
                    // those always take the generic error path.
                    val isErrorCodeSlotOccupied =
                        errorCode != null && errorCode == errorCodeSlotOccupiedReservation
                    // For a non-occupied error this false is immediately replaced by the true set
                    // in the else branch, so the footer ends up hidden for every reservation
                    // error.
                    isHideFooterState.value = isErrorCodeSlotOccupied
                    if (isErrorCodeSlotOccupied) {
                        // For an occupied slot, retry resets the reservation state and reloads the
                        // details so the picker gets fresh timeslots; it also uses slot-specific
                        // button text and message.
                        ErrorView(
                            exception = exception,
                            onClickTryAgain = {
                                viewModel.resetUiStateReserveTimeslot()
                                fetchDoctorDetailsResponse(
                                    consultationEntity = consultationEntity,
                                    selectedLocation = selectedLocation,
                                    viewModel = viewModel
                                )
                            },
                            boxModifier = Modifier
                                .fillMaxSize()
                                .background(color = colorResource(id = R.color.my_plan_main_background)),
                            buttonPadding = dimensionResource(id = PatientR.dimen.margin_10),
                            buttonText = stringResource(id = R.string.timeslot_occupied_error_button),
                            message = stringResource(id = R.string.timeslot_occupied_error_description)
                        )
                    } else {
                        // Hides the footer for the generic error view.
                        isHideFooterState.value = true
                        // Retry re-runs the reservation through ReserveClinicTimeslotAction with
                        // the slot that was selected, instead of reloading the details.
                        ErrorView(
                            exception = exception,
                            onClickTryAgain = {
                                ReserveClinicTimeslotAction(consultationEntity, viewModel, selectedTimeSlot)()
                            },
                            boxModifier = Modifier
                                .fillMaxSize()
                                .background(color = colorResource(id = R.color.my_plan_main_background)),
                            buttonPadding = dimensionResource(id = PatientR.dimen.margin_10)
                        )
                    }
                }
            }
            // Reading doctorDetailUiState.value here subscribes this content to changes in the
            // details state.
            when (doctorDetailUiState.value) {
                is ConsultationDoctorDetailUiState.Success -> {
                    // An explicit cast is needed because `.value` is a property getter and cannot
                    // be smart-cast.
                    val consultationDoctor =
                        (doctorDetailUiState.value as ConsultationDoctorDetailUiState.Success).consultantEntity
                    // Copies the loaded price into the footer's state during composition, so the
                    // footer price follows the consultant that was loaded.
                    consultationPrice.value = consultationDoctor.priceDetails
                    ConsultationDoctorDetailsContent(consultationDoctor)
                }
                // Spinner on a white background while details load; the footer price is blank and
                // the button disabled in this state.
                ConsultationDoctorDetailUiState.Loading -> {
                    LoadingInProgress(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.CenterHorizontally)
                            .padding(top = dimensionResource(id = PatientR.dimen.margin_4))
                            .background(color = colorResource(id = PatientR.color.primary_white))
                    )
                }
                is ConsultationDoctorDetailUiState.Error -> {
                    // Explicit cast for the same reason as in the Success branch.
                    val exception = (doctorDetailUiState.value as
                            ConsultationDoctorDetailUiState.Error).exception
                    // Retry repeats the same fetch with the original entity and location.
                    ErrorView(
                        exception = exception,
                        onClickTryAgain = {
                            fetchDoctorDetailsResponse(
                                consultationEntity = consultationEntity,
                                selectedLocation = selectedLocation,
                                viewModel = viewModel
                            )
                        },
                        boxModifier = Modifier
                            .fillMaxSize()
                            .background(color = colorResource(id = R.color.my_plan_main_background)),
                        buttonPadding = dimensionResource(id = PatientR.dimen.margin_10)
                    )
                }
                else -> {
                }
            }
        }
    }
}

/**
 * Turns the navigation arguments into the parameters for viewModel.fetchResponse, filling in
 * defaults for every optional part.
 */
internal fun fetchDoctorDetailsResponse(
    consultationEntity: ConsultationEntity?,
    selectedLocation: ConsultationUserLocation?,
    viewModel: ConsultationDoctorDetailViewModel
) {
    // A missing consultant still produces a request, with an empty id.
    val consultantId = consultationEntity?.consultant?.consultantId ?: ""
    // With no consultation date the request uses today's date.
    val consultationDate =
        consultationEntity?.consultationDate?.toDate()
            ?: LocalDate.now().toDate()
    // A null isInClinicConsultation counts as false, giving ONLINE.
    val scheduleType =
        if (consultationEntity?.isInClinicConsultation ?: false) {
            ScheduleType.INCLINIC
        } else {
            ScheduleType.ONLINE
        }
    // Latitude and longitude are both passed as null when no location was selected.
    viewModel.fetchResponse(
        consultantId,
        consultationDate,
        scheduleType,
        selectedLocation?.location?.latitude,
        selectedLocation?.location?.longitude
    )
}

/**
 * Lays out the scrollable body: avatar, consultant card, timeslot picker and the about and
 * specialization sections, with the timeslots and the selected slot taken from the view model.
 */
@Composable
fun ConsultationDoctorDetailsContent(
    doctorDetails: ConsultantEntity?,
    viewModel: ConsultationDoctorDetailViewModel = viewModel()
) {
    // viewModel() resolves from the nearest ViewModelStoreOwner, so under the same owner this is
    // the screen's instance and a selection made here reaches the footer.
    val selectedTimeSlot =
        viewModel.selectedTimeSlot.collectAsStateLifecycleAware().value
    val listTimeSlotsResponse =
        viewModel.timeSlots.collectAsStateLifecycleAware().value

    // The whole body scrolls vertically inside this Box on a grey background.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .background(color = colorResource(id = PatientR.color.sys_grey_1))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // Doctor image
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // Passes an empty URL when imageUrl is null, together with a local avatar
                // drawable, and clips the image to a circle.
                Image(
                    painter = UiImage.DynamicImage(
                        doctorDetails?.imageUrl.orEmpty(),
                        R.drawable.ic_avatar_profile
                    ).asPainter(),
                    contentDescription = "",
                    modifier = Modifier
                        .padding()
                        .size(dimensionResource(id = PatientR.dimen.margin_10))
                        .clip(CircleShape)
                        .background(color = colorResource(id = PatientR.color.primary_yellow)),
                )
            }
            // Consultation Doctor Card
            doctorDetails?.let {
                // The name is the localized title string, a space, then the consultant's name.
                ConsultationDoctorDetailCard(
                    name =
                    stringResource(id = R.string.book_consultation_dr) + " " + doctorDetails.name,
                    title = doctorDetails.specialization,
                    qualification = doctorDetails.qualification,
                    clinicDistance = doctorDetails.clinic?.clinicDistance.orEmpty()
                )
            }
            // Drawn even when doctorDetails is null; choosing a slot stores it with
            // setSelectedTimeSlot, which updates both this picker and the screen's book button.
            ConsultationTimeslotButtons(
                timeslotLabel = stringResource(id = R.string.choose_consultation_time_label),
                onSlotSelected = {
                    viewModel.setSelectedTimeSlot(it)
                },
                availableTimeslots = listTimeSlotsResponse,
                currentSelectedSlot = selectedTimeSlot
            )
            // Both sections are skipped when there are no details; a null about text shows as an
            // empty sub-header.
            doctorDetails?.let {
                // About Section
                ElvarixTextWithHeader(
                    header = stringResource(id = R.string.about_label),
                    subHeader = doctorDetails.about.orEmpty()
                )
                ElvarixTextWithHeader(
                    header = stringResource(id = R.string.specialization_label),
                    subHeader = doctorDetails.specialization,
                    image = R.drawable.ic_check_circle
                )
            }
        }
    }
}

/**
 * Shows the name, the specialization with qualification, a verified line and, when known, the
 * clinic distance inside a white rounded card.
 */
@Composable
fun ConsultationDoctorDetailCard(
    name: String, title: String,
    qualification: String, clinicDistance: String
) {
    val cardShape = RoundedCornerShape(16.dp)
    // The two padding modifiers add up, so the card sits 32dp from the top and 16dp from the other
    // edges.
    Card(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = cardShape,
        backgroundColor = colorResource(id = PatientR.color.primary_white),
        elevation = 4.dp
    ) {
        Column(Modifier.padding(16.dp)) {
            ElvarixCardTitleText(heading = name)
            ElvarixCardHeaderText(
                subHeading = title + " " + qualification
            )
            VerifiedText(
                modifier = Modifier.padding(top = 1.dp),
                text = stringResource(id = R.string.medical_registration_verified)
            )
            // Skips the distance row both for "" and for the literal text "null", e.g. a
            // clinicDistance of "null" draws no row.
            if (clinicDistance.isNotEmpty() && (clinicDistance != "null")) {
                // The distance is placed into the localized format string as its argument.
                TrackButton(
                    modifier = Modifier.padding(top = 1.dp),
                    text = stringResource(
                        id = R.string.book_consultation_clinic_distance, clinicDistance
                    )
                )
            }
        }
    }
}

/**
 * Draws a green check icon followed by bold 12sp accent-coloured text in one row, vertically
 * centred.
 */
@Composable
private fun VerifiedText(modifier: Modifier, text: String) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_check_circle_green),
            contentDescription = "icon",
        )
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(start = 4.dp, top = 2.dp),
            text = text,
            color = PatientR.color.accent_color,
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp
        )
    }
}

/**
 * Draws a location-pin icon followed by the given text in the same style as VerifiedText; no click
 * handler is attached.
 */
@Composable
private fun TrackButton(modifier: Modifier, text: String) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_location_pin),
            contentDescription = "pin icon",
        )
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(start = 4.dp, top = 2.dp),
            text = text,
            color = PatientR.color.accent_color,
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp
        )
    }
}
