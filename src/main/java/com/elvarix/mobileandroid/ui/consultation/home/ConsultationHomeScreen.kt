/*
 * Shows a patient's upcoming consultations under a top bar that has a back arrow, a title and a
 * locality chip. Tapping a card opens a modal bottom sheet with that consultation's details.
 * ConsultationHomeScreen owns the sheet state and the current page, held in sheetType as INIT,
 * DETAIL, RESCHEDULE or CANCEL. It passes that page and a setter down to ConsultationDetailSheet,
 * and sets the page back to INIT whenever the sheet hides. The list comes from the view model's
 * uiState after one getUpcomingConsultations call, and the chip reads
 * selectedConsultationLocation. A tap on the chip asks for location permission, fetches the
 * current location or opens the map, depending on permission and on whether the dialog was already
 * raised.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.ui.myplan.model.IconScrollViewItem
import com.elvarix.mobileandroid.ui.orders.models.BottomSheetContent
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.consultation.entity.v2.UpcomingConsultationEntity
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import com.elvarix.mobileandroid.design.shimmer.shimmerBrush
import com.elvarix.mobileandroid.ui.consultation.home.components.UpcomingConsultationCard
import com.elvarix.mobileandroid.ui.orders.models.ConsultationType
import com.elvarix.mobileandroid.utils.utcToLocalDeviceTz
import com.elvarix.mobileandroid.utils.UiImage
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import com.elvarix.mobileandroid.design.text.ElvarixTextWithLeadingAndTrailingIcon
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow
import com.elvarix.mobileandroid.ui.orders.models.BottomSheetScreen
import com.elvarix.mobileandroid.utils.PermissionDialog
import com.elvarix.mobileandroid.utils.RequestLocationPermission
import com.elvarix.mobileandroid.utils.getCurrentLocationData
import com.elvarix.mobileandroid.utils.isLocationPermissionGranted
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.utils.rippleClickable
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.ui.orders.components.ConsultationDoctorDetailSheet
import com.elvarix.mobileandroid.ui.orders.components.OrderRescheduleHomeServiceSheet
import com.elvarix.mobileandroid.utils.dialPhoneNumber
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

// Builds the consultation home screen with its bottom sheet, status bar colour and back handling.
@Composable
fun ConsultationHomeScreen(
    navController: NavController,
    model: ConsultationHomeViewModel = viewModel(),
    quickLinksList: List<IconScrollViewItem>
) {
    // Showing and hiding the sheet are suspend calls, so they are launched in this scope, which is
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Holds the consultation the sheet shows. While it is null, every text in the sheet falls back
    // to an empty string and the avatar to the placeholder.
    val selectedOrder by model.selectedOrder.collectAsStateLifecycleAware()
    // Picks which page the sheet draws. It lives in remember, so it survives recomposition but
    // starts again at INIT each time the screen is re-entered.
    var sheetType by remember { mutableStateOf(BottomSheetState.INIT) }
    val systemUiController = rememberSystemUiController()
    // This runs on every recomposition, so the status bar stays white for as long as this screen
    // is composed.
    systemUiController.setStatusBarColor(
        color = colorResource(id = R.color.primary_white)
    )
    // The colour is read here, during composition, because colorResource is composable and cannot
    // be called inside onDispose.
    val defaultStatusBarColor = colorResource(id = R.color.primary_yellow)
    // Restore the default status bar colour when the screen leaves composition
    DisposableEffect(Unit) {
        // Keyed on Unit, the effect is set up once, so the colour it restores is the one read in
        // the composition that started it.
        onDispose { systemUiController.setStatusBarColor(defaultStatusBarColor) }
    }

    // skipHalfExpanded, together with a confirmValueChange that rejects HalfExpanded, keeps the
    // sheet at Hidden or Expanded only, even while it is being dragged.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // The view model decides which policy screen is current, and getBottomSheetContent turns that
    // into text and an icon.
    val bottomSheetScreen by model.bottomSheetScreen.collectAsStateLifecycleAware()
    val bottomSheetContent = remember { mutableStateOf(BottomSheetContent("", "", -1)) }
    // This is reassigned on every recomposition from the current bottomSheetScreen. Screens
    // without a policy map to an empty title, empty content and icon -1.
    bottomSheetContent.value = getBottomSheetContent(bottomSheetScreen)

    // Back handling is enabled only while the sheet is visible, so Back closes the sheet first;
    // once the sheet is hidden, Back goes to normal navigation.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch {
            hideSheet(sheetState)
        }
    }

    // Keyed on Unit, the fetch runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.getUpcomingConsultations()
    }

    // This restarts whenever visibility flips. On hide it resets the page, so the next card opens
    // at INIT: open CANCEL, swipe down, tap another card, and INIT is shown.
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible) {
            sheetType = BottomSheetState.INIT
        }
    }

    // Only the top corners are rounded, so the bottom of the sheet meets the screen edge.
    val shape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen.margin_2),
        topEnd = dimensionResource(R.dimen.margin_2)
    )

    // The sheet content is composed even while it is hidden, which is why every read of entity
    // below must handle null.
    ModalBottomSheetLayout(
        sheetContent = {
            ConsultationDetailSheet(
                state = sheetType,
                entity = selectedOrder,
                onSheetTypeChanged = { sheetType = it },
                onDismiss = { coroutineScope.launch { hideSheetOnAction(sheetState) } }
            )
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = shape,
        content = {
            ConsultationHomeScreenContent(
                navController = navController,
                quickLinksList = quickLinksList,
                onClick = { entity ->
                    coroutineScope.launch {
                        // A card tap passes the tapped entity, the view model and the sheet state
                        // to showCancelSheet, launched because it runs in a coroutine.
                        showCancelSheet(
                            model,
                            entity,
                            sheetState
                        )
                    }
                }
            )
        }
    )
}

private fun bottomSheetStateOf(state: MutableState<BottomSheetState>): BottomSheetState {
    return state.value
}

private fun bottomSheetContentOf(state: MutableState<BottomSheetContent>): BottomSheetContent {
    return state.value
}

/**
 * Lays out the top bar and the scrolling list. Its model default is viewModel(), which under the
 * same ViewModelStoreOwner returns the same instance the parent uses, so both read the same flows.
 */
@Composable
fun ConsultationHomeScreenContent(
    navController: NavController,
    model: ConsultationHomeViewModel = viewModel(),
    quickLinksList: List<IconScrollViewItem>,
    onClick: (UpcomingConsultationEntity) -> Unit
) {
    // This is passed to SelectLocation, which shows it as the locality when location permission is
    // not granted.
    val location = model.selectedConsultationLocation.collectAsStateLifecycleAware().value

    // This is kept as a State object rather than unwrapped, and handed whole to the list content
    // so that it does its own reading.
    val viewState = model.uiState.collectAsStateLifecycleAware()
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Filled.ArrowBack,
                    contentDescription = "back icon",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { navController.navigateUp() },
                )
                // The weights split the width left after the icon and the gaps. For a 360dp row:
                // 360 - 32 padding - 24 icon - 16 spacing = 288dp, so the title gets 172.8dp and
                // the location chip 115.2dp.
                ElvarixMediumText(
                    modifier = Modifier
                        .weight(0.6f)
                        .padding(top = 2.dp),
                    text = stringResource(R.string.consultation_title),
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                SelectLocation(
                    modifier = Modifier.weight(0.4f),
                    location = location,
                    controller = navController,
                )
            }
        },
        bottomBar = {},
        content = { scaffoldPadding ->
            LazyColumn(
                modifier = Modifier
                    .background(colorResource(id = R.color.doctor_consultation_main_background))
                    .fillMaxSize()
                    .padding(scaffoldPadding),
                contentPadding = PaddingValues(vertical = 24.dp)
            ) {
                // ConsultationHomeLazyColumnContent returns a function of the list scope, and it
                // is invoked here with this, so it must stay inside the LazyColumn block.
                ConsultationHomeLazyColumnContent(
                    quickLinksList = quickLinksList,
                    onClick = onClick,
                    uiState = viewState
                )(this)
            }
        }
    )
}

// Shows the upcoming consultation cards, or a shimmer placeholder while they load.
@Composable
fun UpcomingConsultationSection(
    model: ConsultationHomeViewModel = viewModel(),
    onClick: (UpcomingConsultationEntity) -> Unit,
) {
    // States other than Loading and Success fall into the empty else branch and draw nothing below
    // the padding.
    val state by model.uiState.collectAsStateLifecycleAware()

    Column(Modifier.padding(16.dp)) {
        when (val uState = state) {
            is UpcomingConsultationUiState.Loading -> {
                // Draws two skeleton cards, each with a round avatar, two text bars and three
                // icon-and-label rows, so the layout roughly matches a loaded card.
                repeat(2) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 0.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(32.dp)
                                    .clip(CircleShape)
                                    .background(shimmerBrush())
                            )
                            Column(modifier = Modifier.fillMaxWidth()) {
                                Box(
                                    modifier = Modifier
                                        .padding(bottom = 8.dp)
                                        .size(width = 70.dp, height = 12.dp)
                                        .clip(RoundedCornerShape(50))
                                        .background(shimmerBrush())
                                )
                                Box(
                                    modifier = Modifier
                                        .padding(bottom = 8.dp)
                                        .size(width = 180.dp, height = 12.dp)
                                        .clip(RoundedCornerShape(50))
                                        .background(shimmerBrush())
                                )
                            }
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                repeat(3) {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Box(
                                            modifier = Modifier
                                                .size(12.dp)
                                                .clip(CircleShape)
                                                .background(shimmerBrush())
                                        )
                                        Box(
                                            modifier = Modifier
                                                .padding(bottom = 8.dp)
                                                .size(width = 70.dp, height = 10.dp)
                                                .clip(RoundedCornerShape(50))
                                                .background(shimmerBrush())
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            is UpcomingConsultationUiState.Success -> {
                // Each consultation becomes one card followed by a 16dp spacer, so an empty result
                // list shows only the column padding.
                uState.orderResults.forEach { item ->
                    var localTimeStr = item.consultationStartTimeUtc.orEmpty()
                    // A null or blank time skips conversion and the card gets an empty string.
                    // Otherwise a UTC stamp with a literal T and Z is shown in the device zone as
                    // weekday, day, short month, year and 24-hour time.
                    if (localTimeStr.isNotBlank()) {
                        localTimeStr = localTimeStr.utcToLocalDeviceTz(
                            inputPattern = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            outputPattern = "EEE, d MMM yyyy • HH:mm"
                        )
                    }

                    // consultationType is compared to IN_CLINIC ignoring case. Any other value,
                    // null included, shows as Online, and joining a call is always off on these
                    // cards.
                    UpcomingConsultationCard(
                        consultationDateTime = localTimeStr,
                        doctorName = item.doctorName.orEmpty(),
                        doctorSpeciality = item.doctorSpeciality.orEmpty(),
                        doctorImage = UiImage.DynamicImage(
                            imageUrl = item.doctorAvatarUrl.orEmpty(),
                            placeHolderDrawable = R.drawable.ic_avatar_profile
                        ),
                        clinicAddress = item.clinicAddress.orEmpty(),
                        consultationType = if (item.consultationType.equals("IN_CLINIC", ignoreCase = true)) ConsultationType.Clinic
                        else ConsultationType.Online,
                        onClick = { onClick(item) },
                        canJoinCall = false,
                    )

                    Spacer(Modifier.height(16.dp))
                }
            }

            else -> {}
        }
    }
}

@Composable
private fun SelectLocation(
    modifier: Modifier = Modifier,
    location: ConsultationUserLocation,
    controller: NavController,
) {
    // Both permission slots render LocationItem. The granted slot passes true, and the failed slot
    // passes false along with the callback that asks for permission again.
    RequestLocationPermission(
        permissionGrantedContent = { LocationItem(modifier, location, controller, true) },
        permissionFailed = { _, onRequestPermission ->
            LocationItem(
                modifier,
                location,
                controller,
                isPermissionGranted = false,
                onRequestPermission = onRequestPermission
            )
        }
    )
}

/**
 * Renders the locality chip and, when needed, the permission dialog. A tap does one of three
 * things, decided by isPermissionGranted and the remembered showDialog flag.
 */
@Composable
private fun LocationItem(
    modifier: Modifier = Modifier,
    location: ConsultationUserLocation,
    controller: NavController,
    isPermissionGranted: Boolean = false,
    model: ConsultationHomeViewModel = viewModel(),
    onRequestPermission: () -> Unit = { },
) {
    // openPermissionDialog controls whether the dialog is visible. showDialog records that the
    // dialog was raised, which makes the next tap go to the map.
    val openPermissionDialog = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val selectedLocation =
        model.selectedConsultationLocation.collectAsStateLifecycleAware().value

    // With permission granted, the locality comes from the view model's selected location; without
    // it, from the location passed in. A null locality shows as an empty chip.
    val locality = if (isPermissionGranted) {
        selectedLocation.locality
    } else {
        location.locality
    }
    ElvarixTextWithLeadingAndTrailingIcon(
        modifier = modifier,
        leadingIcon = R.drawable.ic_small_pin,
        trailingIcon = R.drawable.ic_dropdown,
        value = locality ?: "",
        onClick = {
            // CHECK IF PERMISSION IS GRANTED
            if (!isPermissionGranted && !showDialog.value) {
                // Both flags are set together. While showDialog stays true, the next tap takes the
                // map branch whatever isPermissionGranted is, even if the dialog was dismissed.
                showDialog.value = true
                openPermissionDialog.value = true
            }
            // FETCH THE CURRENT LOCATION IF THE PERMISSION IS GRANTED
            else if (!showDialog.value) {
                // This branch is reached only with permission granted and no pending dialog. The
                // result is handled by LocationItemCallback, which is given the view model,
                // context and controller.
                getCurrentLocationData(context, LocationItemCallback(model, context, controller))
            } else {
                // NAVIGATE TO THE MAP FRAGMENT ONCE THE PERMISSION DIALOG HAS BEEN SHOWN
                showDialog.value = false
                // Both flags are cleared first, so a tap after returning from the map starts the
                // sequence again: dialog, or location fetch.
                openPermissionDialog.value = false
                // The map destination opens in edit mode for the doctor-consultation flow, seeded
                // with the address of the location passed in rather than the view model's
                // location.
                val args = bundleOf(
                    "IsEditMode" to true,
                    "FLOW_TYPE" to AddressFlow.DOCTOR_CONSULTATION,
                    "Address" to location.address
                )
                controller.navigate(R.id.mapFragment, args)
            }
        }
    )

    // Permission is rechecked on every recomposition, so once it is granted the dialog disappears
    // even if openPermissionDialog is still true.
    if (!isLocationPermissionGranted(context) && openPermissionDialog.value) {
        PermissionDialog(
            title = stringResource(id = R.string.permission_dialog_location),
            message = stringResource(id = R.string.permission_dialog_location_message),
            openDialog = openPermissionDialog.value,
            onConfirm = { onRequestPermission() },
            setDialog = { openPermissionDialog.value = it }
        )
    }
}

/**
 * Maps the cancel and reschedule consultation screens to their policy title, description and
 * illustration. Any other screen gives empty strings and icon id -1.
 */
@Composable
private fun getBottomSheetContent(screen: BottomSheetScreen): BottomSheetContent {
    return when (screen) {
        BottomSheetScreen.ORDER_CANCEL_CONSULTATION -> {
            BottomSheetContent(
                title = stringResource(id = R.string.my_orders_cancel_policy),
                content = stringResource(id = R.string.my_orders_cancel_policy_description),
                icon = R.drawable.bg_calender_dialog
            )
        }

        BottomSheetScreen.ORDER_RESCHEDULE_CONSULTATION -> {
            BottomSheetContent(
                title = stringResource(id = R.string.my_orders_reschedule_policy),
                content = stringResource(
                    id = R.string.my_orders_reschedule_policy_description
                ),
                icon = R.drawable.ic_reschedule_illustration
            )
        }

        else -> {
            BottomSheetContent("", "", -1)
        }
    }
}

/**
 * Draws one sheet page for each BottomSheetState and changes pages only through
 * onSheetTypeChanged. The DETAIL, RESCHEDULE and CANCEL pages go back to INIT through their arrow
 * or cancel action, and only DETAIL receives onDismiss.
 */
@Composable
private fun ConsultationDetailSheet(
    state: BottomSheetState,
    entity: UpcomingConsultationEntity?,
    onSheetTypeChanged: (BottomSheetState) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Resolved once at the top, because stringResource is composable and cannot be called from the
    // click lambdas that dial the number.
    val phoneNumber = stringResource(R.string.phone_number_elvarix)
    when (state) {
        BottomSheetState.INIT -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A missing avatar URL falls back to the profile placeholder, drawn as a 40dp
                    // circle over a grey background.
                    Image(
                        painter = UiImage.DynamicImage(
                            entity?.doctorAvatarUrl ?: "",
                            R.drawable.ic_avatar_profile
                        ).asPainter(),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(colorResource(com.galralin.patient.R.color.sys_grey_4))
                    )
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ElvarixStandardText(
                            text = entity?.doctorName ?: "",
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 20.sp
                        )
                        // The speciality line is drawn only when it is not blank, so a null entity
                        // or empty speciality leaves just the name.
                        if (entity?.doctorSpeciality.orEmpty().isNotBlank()) {
                            ElvarixStandardText(
                                text = entity?.doctorSpeciality ?: "",
                                color = colorResource(com.galralin.patient.R.color.sys_grey_5),
                                fontSize = 20.sp
                            )
                        }
                    }
                    // The chevron is the only way into the DETAIL page.
                    Icon(
                        painter = painterResource(com.galralin.patient.R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .rippleClickable {
                                onSheetTypeChanged(BottomSheetState.DETAIL)
                            }
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // entity?.consultationType is null when entity is null, and equals
                            // then returns false, so a missing consultation gets the stethoscope
                            // icon.
                            Icon(
                                painter = painterResource(
                                    when (entity?.consultationType.equals("IN_CLINIC", true)) {
                                        true -> R.drawable.ic_location
                                        else -> R.drawable.ic_stethoscope_orange
                                    }
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = colorResource(com.galralin.patient.R.color.accent_color)
                            )
                            // This uses the same IN_CLINIC test as the icon: clinic consultations
                            // show the clinic address, and all others show the online consultation
                            // label.
                            ElvarixBodyTitleTextWithColorAndFont(
                                text = when (entity?.consultationType.equals("IN_CLINIC", true)) {
                                    true -> entity?.clinicAddress ?: ""
                                    else -> stringResource(R.string.my_orders_online_consultation)
                                },
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                color = com.galralin.patient.R.color.gradient_dark_loyalty_history
                            )
                        }

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_calendar),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = colorResource(com.galralin.patient.R.color.accent_color)
                            )
                            // The same UTC-to-local formatting as the list cards; a blank or
                            // missing time passes through as an empty string.
                            ElvarixBodyTitleTextWithColorAndFont(
                                text = entity?.consultationStartTimeUtc.orEmpty().let { raw ->
                                    if (raw.isNotBlank()) {
                                        val sourcePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                                        raw.utcToLocalDeviceTz(
                                            inputPattern = sourcePattern,
                                            outputPattern = "EEE, d MMM yyyy • HH:mm"
                                        )
                                    } else raw
                                },
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                color = com.galralin.patient.R.color.gradient_dark_loyalty_history
                            )
                        }
                    }
                }

                Spacer(
                    modifier = Modifier.height(77.dp)
                )

                // The primary button opens the RESCHEDULE page. Its label is the fixed text held
                // in date, styled as 12sp semibold.
                ElvarixRoundedButtonWithColor(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onSheetTypeChanged(BottomSheetState.RESCHEDULE)
                    },
                    text = {
                        val date =
                            "Jadwal tidak tersedia"
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        fontWeight = FontWeight.SemiBold,
                                        fontSize = 12.sp
                                    )
                                ) {
                                    append(date)
                                }
                            },
                            style = MaterialTheme.typography.body1,
                            textAlign = TextAlign.Center
                        )
                    },
                )

                // The cancel button appears only when the consultation has no health plan
                // subscription id, either null or empty; otherwise only the reschedule button is
                // offered.
                if (entity?.healthPlanSubscriptionId.isNullOrEmpty())
                    ElvarixRoundedButtonWithOutline(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            onSheetTypeChanged(BottomSheetState.CANCEL)
                        },
                        text = stringResource(R.string.order_reschedule_sheet_home_cancel_appointment),
                        fontSize = 12.sp
                    )
            }
        }

        BottomSheetState.DETAIL -> {
            // About is fixed to a dash. The SIP text goes through getValueOrDash, an extension
            // reachable only inside with(PatientProfile). The arrow returns to INIT.
            ConsultationDoctorDetailSheet(
                about = "-",
                sip = with(PatientProfile) { entity?.doctorSip.getValueOrDash() },
                clinicName = entity?.clinicName ?: "",
                clinicAddress = entity?.clinicAddress ?: "",
                isShowArrow = true,
                onClickArrow = { onSheetTypeChanged(BottomSheetState.INIT) },
                onDismiss = onDismiss
            )
        }

        BottomSheetState.RESCHEDULE -> {
            val title =
                stringResource(R.string.order_reschedule_sheet_reschedule_consultation)
            val description =
                stringResource(R.string.order_reschedule_sheet_description_reschedule_consultation)

            // The reschedule and cancel pages share this sheet and differ only in title and
            // description. Call dials the resolved support number, and cancel returns to INIT.
            OrderRescheduleHomeServiceSheet(
                title = title,
                icon = R.drawable.ic_reschedule_illustration,
                description = description,
                onCallTap = {
                    context.dialPhoneNumber(phoneNumber)
                },
                onCancelTap = {
                    onSheetTypeChanged(BottomSheetState.INIT)
                }
            )
        }

        BottomSheetState.CANCEL -> {
            val title =
                stringResource(R.string.order_reschedule_sheet_cancel_consultation)
            val description =
                stringResource(R.string.order_reschedule_sheet_description_cancel_consultation)

            OrderRescheduleHomeServiceSheet(
                title = title,
                icon = R.drawable.ic_reschedule_illustration,
                description = description,
                onCallTap = {
                    context.dialPhoneNumber(phoneNumber)
                },
                onCancelTap = {
                    onSheetTypeChanged(BottomSheetState.INIT)
                }
            )
        }

        else -> {}
    }
}

// Disabled icons are drawn at reduced opacity.
@Composable
fun IconView(
    uiImage: UiImage,
    modifier: Modifier = Modifier,
    imageWidth: Dp = dimensionResource(R.dimen.my_plan_horizontal_scroller_image_size),
    imageHeight: Dp = dimensionResource(R.dimen.my_plan_horizontal_scroller_image_size),
    isEnabled: Boolean = true,
    isGrayScale: Boolean = false
) {
    // The grayscale flag is passed to the painter. Crop fills the size and may trim edges, and
    // disabled images are drawn at alpha 0.6. Both sizes default to the same dimension, giving a
    // square.
    Image(
        painter = uiImage.asPainter(isGrayScale),
        contentDescription = "",
        modifier = modifier
            .size(width = imageWidth, height = imageHeight),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
        alpha = if (isEnabled) 1.0f else 0.6f
    )
}
