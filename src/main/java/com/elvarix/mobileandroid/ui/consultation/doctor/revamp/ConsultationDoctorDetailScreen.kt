/*
 * Renders a doctor booking screen in Jetpack Compose. It has a top bar with back navigation, a
 * doctor card, a date and time-slot picker, and a bottom bar with the price and a book button, all
 * under a modal bottom sheet that shows doctor details. The root composable collects four state
 * flows from ConsultationDoctorDetailViewModel and passes their values to stateless section
 * composables, which report user actions back through lambdas. Every fetch goes through
 * fetchDataDoctorDetail, which turns the optional location into nullable latitude and longitude.
 * The sheet is shown and hidden here only through launches on a remembered coroutine scope,
 * because show and hide are suspend calls.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.flowlayout.FlowRow
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.design.button.ElvarixBottomPriceButton
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.shimmer.shimmerBrush
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotResultEntity
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.orders.components.ConsultationDoctorDetailSheet
import com.elvarix.mobileandroid.ui.picker.SchedulePickerView
import com.elvarix.mobileandroid.ui.picker.component.ChipSelector
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toCurrency
import java.time.LocalDate
import kotlinx.coroutines.launch

@Composable
fun ConsultationDoctorDetailScreen(
    model: ConsultationDoctorDetailViewModel = viewModel(),
    fragmentManager: FragmentManager,
    doctorId: String,
    location: ConsultationUserLocation?,
    navController: NavController
) {
    // Each `by` delegate reads a collected State, so a new emission from any of these flows
    // recomposes the parts of the screen that read that value.
    val state by model.state.collectAsStateLifecycleAware()
    val stateSelectedDate by model.stateSelectedDate.collectAsStateLifecycleAware()
    val stateSelectedSchedule by model.stateSelectedSchedule.collectAsStateLifecycleAware()
    val stateAvailableTimeSlot by model.stateAvailableTimeSlot.collectAsStateLifecycleAware()

    // Keyed on Unit, this effect runs once when the screen enters composition, not on
    // recomposition. It fetches with the selected date as it was at that moment; later fetches
    // come only from the retry and date-selection callbacks.
    LaunchedEffect(Unit) {
        fetchDataDoctorDetail(model, doctorId, stateSelectedDate, location)
    }

    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded and a confirmValueChange that rejects HalfExpanded, the sheet moves
    // only between Hidden and Expanded, including when dragged.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // The bottom sheet wraps the whole Scaffold, so when expanded it overlays the top bar, content
    // and bottom bar together.
    ElvarixBottomSheet(
        modalSheetState = sheetState,
        onDismiss = {
            coroutineScope.launch {
                sheetState.hide()
            }
        },
        sheetContent = {
            DoctorDetailSheetSection(
                state
            ) {
                // The sheet's own dismiss action hides it the same way the outer onDismiss does,
                // so both close paths leave the sheet state consistent.
                coroutineScope.launch {
                    sheetState.hide()
                }
            }
        },
        content = {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = { navController.popBackStack() }) {
                                // The icon has a null content description, so accessibility
                                // services get no label for the back button.
                                Icon(Icons.Default.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                },
                bottomBar = {
                    BottomBarSection(
                        state,
                        stateSelectedDate,
                        stateSelectedSchedule,
                        navController
                    )
                },
                content = { paddingValues ->
                    Column(modifier = Modifier.padding(paddingValues)) {
                        // Retry re-runs the full fetch, with the doctor and the slots, using the
                        // date currently held in stateSelectedDate.
                        DoctorCardSection(
                            state = state,
                            onClickRetry = {
                                fetchDataDoctorDetail(model, doctorId, stateSelectedDate, location)
                            },
                            onShowDialog = {
                                coroutineScope.launch {
                                    sheetState.show()
                                }
                            }
                        )
                        // For date selection, the picked date is passed as `it` rather than
                        // stateSelectedDate, which inside this lambda still holds the value read
                        // at the last composition.
                        DoctorScheduleSection(
                            date = stateSelectedDate,
                            timeSlot = stateSelectedSchedule,
                            state = stateAvailableTimeSlot,
                            fragmentManager = fragmentManager,
                            onClickRetry = {
                                fetchDataDoctorDetail(model, doctorId, stateSelectedDate, location)
                            },
                            onClickSelectDate = {
                                fetchDataDoctorDetail(model, doctorId, it, location)
                            },
                            onClickSchedule = {
                                model.setSelectedSchedule(it)
                            },
                        )
                    }
                },
            )
        })
}

/**
 * Safe calls mean a null location, or a location whose inner location is null, sends null for both
 * latitude and longitude instead of throwing.
 */
internal fun fetchDataDoctorDetail(
    viewModel: ConsultationDoctorDetailViewModel,
    doctorId: String,
    stateSelectedDate: LocalDate,
    selectedLocation: ConsultationUserLocation?
) {
    viewModel.fetchData(
        doctorId,
        stateSelectedDate,
        selectedLocation?.location?.latitude,
        selectedLocation?.location?.longitude,

        )
}

@Composable
private fun DoctorDetailSheetSection(
    state: UIState<ConsultationTimeSlotResultEntity>,
    onDismiss: () -> Unit
) {
    // The safe cast leaves data null unless the state is Success, so the sheet still renders while
    // loading or after a failure. with(PatientProfile) brings getValueOrDash into scope as an
    // extension on each nullable field.
    val data = (state as? UIState.Success)?.data
    val about = with(PatientProfile) { data?.about.getValueOrDash() }
    val sip = with(PatientProfile) { data?.doctorSip.getValueOrDash() }
    val clinicName = with(PatientProfile) { data?.clinicName.getValueOrDash() }
    val clinicAddress = with(PatientProfile) { data?.clinicAddr.getValueOrDash() }
    // isShowArrow is false, so the arrow is not used and an empty onClickArrow is enough.
    ConsultationDoctorDetailSheet(
        about = about,
        sip = sip,
        clinicName = clinicName,
        clinicAddress = clinicAddress,
        isShowArrow = false,
        onClickArrow = {},
        onDismiss = { onDismiss() }
    )
}

@Composable
internal fun DoctorCardSection(
    state: UIState<ConsultationTimeSlotResultEntity>,
    onClickRetry: () -> Unit,
    onShowDialog: () -> Unit
) {
    // The card's content depends on the state: Success shows the avatar, name, speciality and view
    // button; Loading shows a shimmer; Failure shows an ErrorView wired to retry; any other state
    // leaves the card empty.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
        content = {
            when (state) {
                is UIState.Success -> {
                    val data = state.data
                    Row(
                        Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The avatar loads from the doctor's URL, with a local drawable as the
                        // placeholder. It is drawn at 80dp and clipped to a circle, and Crop fills
                        // the circle without letterboxing.
                        Image(
                            painter = UiImage.DynamicImage(
                                imageUrl = data.doctorAvatarUrl,
                                placeHolderDrawable = R.drawable.ic_avatar_profile
                            ).asPainter(),
                            contentDescription = "Profile Picture",
                            modifier = Modifier
                                .size(80.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                        Column(
                            modifier = Modifier.padding(start = 12.dp)
                        ) {
                            // The name and the speciality below it are each capped at two lines
                            // with an ellipsis, so long values cannot push the button out of the
                            // card.
                            ElvarixStandardText(
                                text = data.doctorName,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 20.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                            ElvarixStandardText(
                                text = data.doctorSpeciality,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 20.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                            // This button only triggers onShowDialog, which the root turns into a
                            // sheetState.show() launch.
                            ElvarixRoundedButtonWithOutline(
                                text = stringResource(id = R.string.book_consultation_button_view),
                                onClick = onShowDialog,
                                modifier = Modifier
                                    .padding(top = 12.dp)
                                    .wrapContentWidth(),
                                fontSize = 10.sp,
                                maxLines = 1
                            )
                        }
                    }
                }

                is UIState.Loading -> {
                    LoadingShimmerDoctorSection()
                }

                is UIState.Failure -> {
                    ErrorView(onClickAction = onClickRetry)
                }

                else -> {}
            }
        }
    )
}

@Composable
private fun LoadingShimmerDoctorSection() {
    // The shimmer matches the success layout: an 80dp circle plus a column of three bars, matching
    // the name, speciality and button rows, so the card keeps roughly the same size when data
    // arrives.
    Row(
        Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Circle Shimmer (Image Placeholder)
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .background(shimmerBrush())
        )

        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            repeat(3) {
                Box(
                    modifier = Modifier
                        .size(width = 141.dp, height = 24.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(shimmerBrush())
                )
            }
        }
    }
}

@Composable
internal fun DoctorScheduleSection(
    date: LocalDate,
    timeSlot: ConsultationTimeSlotItemEntity?,
    state: UIState<List<ConsultationTimeSlotItemEntity>>,
    fragmentManager: FragmentManager,
    onClickRetry: () -> Unit,
    onClickSelectDate: (LocalDate) -> Unit,
    onClickSchedule: (ConsultationTimeSlotItemEntity) -> Unit,
) {
    // State switching for the schedule is delegated to SchedulePickerView. This card only supplies
    // one slot each for success, loading, empty and error, and forwards date picks.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
        content = {
            Column {
                // LocalDate.now() is evaluated on each recomposition, so both ends of the
                // selectable window move forward if the screen stays open past midnight.
                SchedulePickerView(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    fragmentManager = fragmentManager,
                    selectedDate = date,
                    minimumDate = LocalDate.now(),
                    // Selectable range covers today and the following 29 days
                    maximumDate = LocalDate.now().plusDays(29),
                    state = state,
                    successContent = { timeSlots: List<ConsultationTimeSlotItemEntity> ->
                        DoctorTimePickerSection(Modifier, timeSlot, timeSlots, onClickSchedule)
                    },
                    loadingContent = {
                        LoadingShimmerDoctorScheduleSection()
                    },
                    emptyContent = {
                        EmptyTimeSlotView(Modifier)
                    },
                    errorContent = {
                        ErrorView(onClickAction = onClickRetry)
                    },
                    onSelectDate = onClickSelectDate,
                )
            }
        }
    )
}

/**
 * Shown when the picker reports no slots for the chosen date. The Column applies the caller's
 * modifier, because EmptyView is called here without one.
 */
@Composable
internal fun EmptyTimeSlotView(modifier: Modifier) {
    Column(modifier) {
        EmptyView(
            description = UiText.StringResource(R.string.vaccination_timeslot_empty_result),
            image = R.drawable.bg_not_found,
            imageMaxWidth = 120.dp,
        )
    }
}

@Composable
private fun LoadingShimmerDoctorScheduleSection() {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        mainAxisSpacing = 12.dp,
        crossAxisSpacing = 12.dp
    ) {
    }
}

@Composable
internal fun DoctorTimePickerSection(
    modifier: Modifier,
    timeSlot: ConsultationTimeSlotItemEntity?,
    timeSlots: List<ConsultationTimeSlotItemEntity>,
    onClickSchedule: (ConsultationTimeSlotItemEntity) -> Unit,
) {
    // FlowRow wraps the chips onto new lines when they overflow the width, with 12dp spacing both
    // between chips and between rows.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        mainAxisSpacing = 12.dp,
        crossAxisSpacing = 12.dp
    ) {
        // One chip is added per slot, in list order, each labelled with its timeStart. isSelected
        // uses equals, so which chip is highlighted depends on how the entity defines equality.
        for (schedule in timeSlots) {
            ChipSelector(
                id = schedule,
                text = schedule.timeStart,
                isSelected = timeSlot == schedule,
                onSelect = { onClickSchedule(it) },
            )
        }
    }
}

/**
 * Only the Success state shows the price and book button. Loading shows a placeholder surface, and
 * Failure or any other state leaves an empty elevated surface.
 */
@Composable
internal fun BottomBarSection(
    state: UIState<ConsultationTimeSlotResultEntity>,
    date: LocalDate,
    timeSlot: ConsultationTimeSlotItemEntity?,
    navController: NavController
) {
    Surface(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 5.dp,
        content = {
            when (state) {
                is UIState.Success -> {
                    val data = state.data
                    // The price is paymentSummary.totalAmount formatted by toCurrency and inserted
                    // into the book_consultation_price string. The button label is upper-cased
                    // from the action_book resource.
                    ElvarixBottomPriceButton(
                        displayPrice = stringResource(
                            R.string.book_consultation_price,
                            data.paymentSummary.totalAmount.toCurrency()
                        ),
                        displayText = stringResource(
                            R.string.payment_details_exclude_tax
                        ),
                        buttonText = stringResource(
                            R.string.action_book
                        ).uppercase(),
                        buttonEnabledState = (timeSlot != null && timeSlot.hourStart.isNotEmpty()),
                        earnPoint = "",
                        onClick = BottomBarSectionBookingAction(date, timeSlot, navController, data)
                    )
                }

                is UIState.Loading -> {
                    LoadingShimmerBottomBarSection()
                }

                else -> {}
            }
        }
    )
}

@Composable
private fun LoadingShimmerBottomBarSection() {
    Surface(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 5.dp,
        content = {
        }
    )
}

/**
 * The preview uses the Loading state, so it shows the doctor card shimmer rather than real doctor
 * data.
 */
@Preview
@Composable
fun DoctorCardSectionPreview() {
    DoctorCardSection(
        state = UIState.Loading(),
        onClickRetry = {},
        onShowDialog = {},
    )
}
