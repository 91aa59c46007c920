/*
 * Shows where the officer of a home-service lab visit is and what state the visit is in. The
 * fragment asks TrackHomeServiceViewModel for the order's visit status and collects its uiState
 * into a BottomSheetScaffold. The sheet and the body of that scaffold are filled only once the
 * order detail entity is there. TrackHomeServiceContent places home, clinic and officer markers
 * and a decoded route on a map. The sheet composables choose the agent, schedule and status from
 * the selected visit tab. A lifecycle observer turns location updates on at resume and off at
 * pause, and each change of the chat room id in uiState becomes a snackbar or a move to the chat
 * screen.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.base.BaseFragment
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.ui.chat.chatagent.ChatAgentFragmentArgs
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.formatDateAppointment
import com.elvarix.mobileandroid.ui.diagnostics.model.HomeServiceOrderStatus
import com.elvarix.mobileandroid.utils.UiImage
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberCameraPositionState
import dagger.hilt.android.AndroidEntryPoint
import com.galralin.patient.R as PatientR

/**
 * Live tracking of a home-service lab visit (nav `trackHomeServiceFragment`, arg orderId): a map
 * with the officer, home and clinic while the officer is on the way or has arrived, otherwise the
 * visit cards only. Chatting with the officer opens ChatAgentFragment once a room is found.
 */
@AndroidEntryPoint(BaseFragment::class)
class TrackHomeServiceFragment : Hilt_TrackHomeServiceFragment() {

    /**
     * Scoped to this fragment, so it outlives recompositions but not the fragment.
     */
    private val viewModel: TrackHomeServiceViewModel by viewModels()
    private val args: TrackHomeServiceFragmentArgs by navArgs()

    /**
     * The order id comes from the navigation arguments, and the view model is asked for that
     * order's visit status.
     */
    override fun initView() {
        viewModel.getOrderVisitStatus(args.orderId)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun ComposeContent() {
        // Every new uiState recomposes the whole screen; collection stops while the lifecycle is
        // below STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val coroutineScope = rememberCoroutineScope()
        // The sheet starts collapsed, so only the peek height shows at first.
        val bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
        val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)
        // Shared between the sheet or page content that writes it and AgentProfilePictureDialog
        // that reads it; it starts empty.
        val showAgentProfilePictureUrl = remember { mutableStateOf("") }
        // Extra dp added to TRACK_SHEET_PEEK_HEIGHT; for example an adjustment of 40 gives a peek
        // height of 300dp.
        val sheetPeekHeightAdjustment = remember { mutableStateOf(0) }
        // 60% of the screen height; a screen 800dp tall gives 480dp.
        val sheetHeight = (LocalConfiguration.current.screenHeightDp * 0.6f).dp
        // Resolved here during composition because the LaunchedEffect body below is not composable
        // and cannot call stringResource.
        val chatErrorMessage = stringResource(PatientR.string.track_home_service_chat_error)
        val chatNotStartedMessage = stringResource(PatientR.string.track_home_service_chat_not_started)

        // Tracking polls only while the screen is in front.
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner, so a new lifecycle owner gets a fresh observer and the old one is
        // handed to the disposal result.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> viewModel.setUpdatingLocation(true)
                    Lifecycle.Event.ON_PAUSE -> viewModel.setUpdatingLocation(false)
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // The owner and observer are handed to the object that DisposableEffect runs when the
            // effect leaves or its key changes.
            LifecycleObserverDisposable(lifecycleOwner, observer)
        }

        // "empty" and "error" are the view model's markers for no room and a failed lookup.
        LaunchedEffect(uiState.agentRoomId) {
            // The effect restarts only when agentRoomId changes. Clearing it in every branch lets
            // the same value, such as a second empty result, fire again later.
            when (uiState.agentRoomId) {
                "" -> Unit
                "empty" -> {
                    viewModel.clearAgentRoomId()
                    ChatNotStartedSnackbar(scaffoldState.snackbarHostState, chatNotStartedMessage).show()
                }
                "error" -> {
                    viewModel.clearAgentRoomId()
                    ChatErrorSnackbar(scaffoldState.snackbarHostState, chatErrorMessage).show()
                }
                else -> {
                    // The room id goes into a local before the clear, because uiState is read
                    // through its State delegate on each access and may already hold the cleared
                    // value.
                    val roomId = uiState.agentRoomId
                    viewModel.clearAgentRoomId()
                    // The agent id, name and photo for the chat screen are read from the same
                    // uiState as the room id.
                    navController.navigate(
                        PatientR.id.chatAgentFragment,
                        ChatAgentFragmentArgs(
                            roomId = roomId,
                            agentId = uiState.selectedAgentId,
                            agentName = uiState.selectedAgentName,
                            urlImageAgent = uiState.selectedAgentProfilePath
                        ).toBundle()
                    )
                }
            }
        }

        // Takes only non-null strings; the page content below turns nulls into empty strings
        // before calling it.
        val onChatClicked: (String, String, String, String) -> Unit = { hsId, agentId, agentName, agentPhotoUrl ->
            viewModel.getChatRoomByHsIdUseCase(hsId, agentId, agentName, agentPhotoUrl)
        }

        // The loading and picture dialogs are drawn after the scaffold so they sit over it.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Null until the order detail arrives; until then the sheet and the body stay empty.
            val entity = uiState.labTestOrderDetailEntity
            BottomSheetScaffold(
                sheetContent = {
                    if (entity != null) {
                        // invoke(this) passes the sheet's ColumnScope to the slot.
                        BottomSheetContentSlot(
                            mainVisitStatus = uiState.mainVisitStatus,
                            bottomSheetScaffoldState = scaffoldState,
                            entity = entity,
                            visitNumber = uiState.numberOfVisits,
                            firstVisitStatus = uiState.firstAgentVisitStatus,
                            secondVisitStatus = uiState.secondAgentVisitStatus,
                            sheetHeight = sheetHeight,
                            bottomSheetState = bottomSheetState,
                            showAgentProfilePictureUrl = showAgentProfilePictureUrl,
                            onChatClicked = onChatClicked,
                            sheetPeekHeightAdjustment = sheetPeekHeightAdjustment,
                            coroutineScope = coroutineScope
                        ).invoke(this)
                    }
                },
                scaffoldState = scaffoldState,
                topBar = { ContentToolbar(navController).invoke() },
                snackbarHost = { SnackbarHost(hostState = it, snackbar = { snackbarData -> TrackHomeServiceSnackbar(snackbarData) }) },
                sheetPeekHeight = if (uiState.mainVisitStatus.useBottomSheet && entity != null) {
                    (TRACK_SHEET_PEEK_HEIGHT + sheetPeekHeightAdjustment.value).dp
                } else {
                    // A zero peek height, together with gestures turned off, keeps the sheet out
                    // of view for statuses that do not use it or while no entity is loaded.
                    0.dp
                },
                sheetGesturesEnabled = uiState.mainVisitStatus.useBottomSheet
            ) { paddingValues ->
                if (entity != null) {
                    // Missing locations fall back to DEFAULT_LAT_LNG and a missing route to an
                    // empty string.
                    TrackHomeServiceScaffoldContent(
                        paddingValues = paddingValues,
                        mainVisitStatus = uiState.mainVisitStatus,
                        homeLocation = uiState.destination ?: DEFAULT_LAT_LNG,
                        clinicLocation = uiState.clinicLatLng ?: DEFAULT_LAT_LNG,
                        agentLocation = uiState.agentLocationLatLng ?: DEFAULT_LAT_LNG,
                        encodedPolyline = uiState.polyline.orEmpty(),
                        entity = entity,
                        visitNumber = uiState.numberOfVisits,
                        firstVisitStatus = uiState.firstAgentVisitStatus,
                        secondVisitStatus = uiState.secondAgentVisitStatus,
                        sheetHeight = sheetHeight,
                        showAgentProfilePictureUrl = showAgentProfilePictureUrl,
                        onChatClicked = { hsId, agentId, agentName, agentPhotoUrl ->
                            onChatClicked(
                                hsId.orEmpty(),
                                agentId.orEmpty(),
                                agentName.orEmpty(),
                                agentPhotoUrl.orEmpty()
                            )
                        }
                    )
                }
            }
            // The loading dialog covers the screen both before the first result and during
            // loading.
            if (uiState.isIdle || uiState.isLoading) {
                ElvarixDialogLoading()
            }
            AgentProfilePictureDialog(showAgentProfilePictureUrl)
        }
    }

    private companion object {
        /**
         * In dp, since it is turned into Dp with the sheet peek adjustment.
         */
        const val TRACK_SHEET_PEEK_HEIGHT = 260
        /**
         * The point at latitude 0 and longitude 0, used for any location that is not known yet.
         */
        val DEFAULT_LAT_LNG = LatLng(0.0, 0.0)
    }
}

/**
 * The map: home (destination), clinic and officer markers, and the officer's route while it is
 * known. The camera follows the officer.
 */
@Composable
internal fun TrackHomeServiceContent(
    modifier: Modifier,
    bottomPaddingInc: Dp,
    homeLocation: LatLng,
    clinicLocation: LatLng,
    agentLocation: LatLng,
    encodedPolyline: String,
) {
    // Needed to load the marker drawables.
    val context = LocalContext.current
    // The initial camera is centred on the officer; this block runs only on the first composition,
    // and later moves come from the effect below.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(agentLocation, TRACK_MAP_ZOOM)
    }
    // Restarts whenever the officer's location changes, cancelling an animation that has not
    // finished yet.
    LaunchedEffect(agentLocation) {
        CameraPositionAnimator(
            cameraPositionState,
            CameraPosition.fromLatLngZoom(agentLocation, TRACK_MAP_ZOOM)
        ).animate()
    }
    // The bottom content padding keeps the camera target centred in the part of the map above
    // bottomPaddingInc, and the built-in controls are turned off.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        contentPadding = androidx.compose.foundation.layout.PaddingValues(bottom = bottomPaddingInc),
        uiSettings = MapUiSettings(
            compassEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            zoomControlsEnabled = false
        )
    ) {
        // Icons are rebuilt from vector drawables on each recomposition. A null icon leaves the
        // default marker.
        Marker(
            state = MarkerState(position = homeLocation),
            icon = vectorToBitmapDescriptor(context, R.drawable.ic_home_location),
            onClick = MarkerFilterFirst
        )
        Marker(
            state = MarkerState(position = clinicLocation),
            icon = vectorToBitmapDescriptor(context, R.drawable.ic_pinpoint_clinic_orange),
            onClick = MarkerFilterSecond
        )
        Marker(
            state = MarkerState(position = agentLocation),
            icon = vectorToBitmapDescriptor(context, R.drawable.ic_track_motor_cycle),
            onClick = MarkerFilterThird
        )
        // The route is drawn only when an encoded string is present; an empty one would decode to
        // no points anyway.
        if (encodedPolyline.isNotEmpty()) {
            // The width is in screen pixels.
            Polyline(
                points = decodePolyline(encodedPolyline),
                color = colorResource(R.color.color_indicator_active),
                width = 12f
            )
        }
    }
}

/**
 * The visit cards: officer profile (with a tab per visit when there are two), the schedule and
 * the status. Used as the bottom sheet over the map and as the full page for other statuses.
 */
@Composable
internal fun TrackHomeServiceSheetContent(
    resolvedEntity: LabTestOrderDetailEntity?,
    mainVisitDay: Int,
    mainVisitStatus: HomeServiceOrderStatus,
    firstVisitStatus: HomeServiceOrderStatus?,
    secondVisitStatus: HomeServiceOrderStatus?,
    sheetMaxHeight: Dp,
    canAcceptNewVisitDayUpdate: Boolean = true,
    bottomSheetState: BottomSheetState? = null,
    isLoading: Boolean = false,
    onPageChanged: (Int) -> Unit = {},
    onAgentProfilePictureClicked: (String) -> Unit,
    onChatNowClick: (String, String, String, String) -> Unit,
    onPeekHeightChanged: (Int) -> Unit = EmptyPeekHeightListener,
) {
    // Draws nothing until the order entity is known.
    val entity = resolvedEntity ?: return
    // The second visit's tab is chosen first when the second visit is the current one.
    val selectedFirstTab = remember(if (canAcceptNewVisitDayUpdate) mainVisitDay else 0) {
        // With canAcceptNewVisitDayUpdate false the key stays 0, so a later mainVisitDay does not
        // reset the tab the user picked; with true, each new mainVisitDay resets it. Example:
        // mainVisitDay 2 gives false (second tab), while 1 gives true.
        mutableStateOf(mainVisitDay < 2)
    }
    // The height is capped at sheetMaxHeight, so longer content scrolls inside the list.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = sheetMaxHeight)
            .background(colorResource(PatientR.color.primary_white))
    ) {
        // Switching tabs updates the local tab and reports page 0 for the first visit or 1 for the
        // second.
        item {
            AgentProfileCard(
                entity = entity,
                mainVisitStatus = mainVisitStatus,
                visitNumber = mainVisitDay,
                selectedFirstTab = selectedFirstTab.value,
                bottomSheetState = bottomSheetState,
                onClickProfile = onAgentProfilePictureClicked,
                onChatClicked = onChatNowClick,
                onToggleTab = { selected ->
                    selectedFirstTab.value = selected
                    onPageChanged(if (selected) 0 else 1)
                },
                onPeekHeightChanged = onPeekHeightChanged
            )
        }
        // The schedule follows the selected tab, not mainVisitDay.
        item {
            HomeServiceScheduleCard(
                entity = entity,
                mainVisitStatus = mainVisitStatus,
                visitNumber = if (selectedFirstTab.value) 1 else 2
            )
        }
        item {
            // The second tab shows secondVisitStatus and the first tab shows firstVisitStatus when
            // they are present; otherwise mainVisitStatus is used for both slots.
            HomeServiceOrderStatusCard(
                firstVisitStatus = firstVisitStatus ?: mainVisitStatus,
                mainVisitStatus = if (!selectedFirstTab.value && secondVisitStatus != null) {
                    secondVisitStatus
                } else if (selectedFirstTab.value && firstVisitStatus != null) {
                    firstVisitStatus
                } else {
                    mainVisitStatus
                },
                hasSecondVisit = entity.agentInfo.any { it.secondVisit }
            )
        }
        // The loading row is added at the end of the cards.
        if (isLoading) {
            item { ElvarixDialogLoading() }
        }
    }
}

/**
 * Agent card: optional first and second visit tabs, the officer photo and name, and a chat link
 * for the agent of the selected tab.
 */
@Composable
internal fun AgentProfileCard(
    entity: LabTestOrderDetailEntity,
    mainVisitStatus: HomeServiceOrderStatus,
    visitNumber: Int,
    selectedFirstTab: Boolean,
    bottomSheetState: BottomSheetState?,
    onClickProfile: (String) -> Unit,
    onChatClicked: (String, String, String, String) -> Unit,
    onToggleTab: (Boolean) -> Unit,
    onPeekHeightChanged: (Int) -> Unit,
) {
    val hasSecondVisit = entity.agentInfo.any { it.secondVisit }
    // The handler is rebuilt only when one of its three inputs changes.
    val onTabSelected = remember(onToggleTab, mainVisitStatus, onPeekHeightChanged) {
        AgentProfileCardSelectionHandler(onToggleTab, mainVisitStatus, onPeekHeightChanged)
    }
    // The first tab looks for an agent with secondVisit false and the second tab for one with
    // true. If none matches, the first agent is used, and with no agents DEFAULT is used. Example:
    // a single first-visit agent with the second tab selected still shows that agent.
    val agent = entity.agentInfo.firstOrNull { it.secondVisit == !selectedFirstTab }
        ?: entity.agentInfo.firstOrNull()
        ?: LabTestOrderDetailEntity.AgentInfo.DEFAULT
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // Tabs appear only when some agent is marked for a second visit.
        if (hasSecondVisit) {
            TabRow(
                selectedTabIndex = if (selectedFirstTab) 0 else 1,
                backgroundColor = colorResource(PatientR.color.primary_white)
            ) {
                Tab(
                    selected = selectedFirstTab,
                    onClick = { onTabSelected(true) },
                    text = { ElvarixStandardText(text = stringResource(PatientR.string.track_home_service_first_visit)) }
                )
                Tab(
                    selected = !selectedFirstTab,
                    onClick = { onTabSelected(false) },
                    text = { ElvarixStandardText(text = stringResource(R.string.schedule_label_second_visit)) }
                )
            }
            Spacer(modifier = Modifier.size(12.dp))
        }
        ElvarixStandardText(
            text = stringResource(R.string.home_service_officer),
            fontSize = 12.sp,
            color = colorResource(PatientR.color.sys_grey_4)
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the placeholder avatar while no photo is set; the photo opens only when its
            // URL is not empty.
            Image(
                painter = UiImage.DynamicImage(
                    imageUrl = agent.agentPhoto,
                    placeHolderDrawable = R.drawable.ic_default_avatar
                ).asPainter(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .clickable(enabled = agent.agentPhoto.isNotEmpty()) { onClickProfile(agent.agentPhoto) }
            )
            // An empty name is shown as "-".
            ElvarixStandardText(
                modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
                text = agent.agentName.ifEmpty { "-" },
                fontWeight = FontWeight.Medium
            )
            // The chat link appears only when the status allows chat and the agent has an hsId,
            // which is passed on with the agent's id, name and photo.
            if (mainVisitStatus.showChatSection && agent.hsId.isNotEmpty()) {
                ElvarixStandardText(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable {
                            onChatClicked(agent.hsId, agent.agentId, agent.agentName, agent.agentPhoto)
                        }
                        .padding(8.dp),
                    text = stringResource(R.string.start_chat),
                    fontWeight = FontWeight.Medium,
                    color = colorResource(R.color.color_indicator_active)
                )
            }
        }
    }
}

/**
 * Schedule card: appointment time, address and the expandable list of ordered items for the chosen
 * visit.
 */
@Composable
internal fun HomeServiceScheduleCard(
    entity: LabTestOrderDetailEntity,
    mainVisitStatus: HomeServiceOrderStatus,
    visitNumber: Int,
) {
    // Visit 2 uses the second appointment only when one is set; otherwise the first appointment is
    // shown.
    val appointment = if (visitNumber == 2 && entity.appointmentDatetime2.isNotEmpty()) {
        entity.appointmentDatetime2
    } else {
        entity.appointmentDatetime
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        ElvarixStandardText(
            text = stringResource(R.string.schedule),
            fontSize = 12.sp,
            color = colorResource(PatientR.color.sys_grey_4)
        )
        // An empty formatted date is shown as "-", and the time is bold when the status highlights
        // it.
        ElvarixStandardText(
            modifier = Modifier.padding(top = 4.dp),
            text = formatDateAppointment(appointment, "dd MMM yyyy, HH:mm").ifEmpty { "-" },
            fontWeight = if (mainVisitStatus.isHighlightTime) FontWeight.Bold else FontWeight.Medium
        )
        ElvarixStandardText(
            modifier = Modifier.padding(top = 4.dp),
            text = entity.addressDescription,
            fontSize = 12.sp
        )
        // One row per order item. Each row keeps its own expanded flag, keyed on the item id.
        entity.orderItems.forEach { item ->
            val expanded = remember(item.itemId) { mutableStateOf(false) }
            // Clicking hands this item's expanded state to ToggleExpandedAction.
            ElvarixStandardText(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = ToggleExpandedAction(expanded))
                    .padding(vertical = 8.dp),
                text = item.name,
                fontWeight = FontWeight.Medium
            )
            // The item details slide in and out with the flag.
            AnimatedVisibility(visible = expanded.value) {
                // Content is a member of the item content object, so it is called inside with.
                with(HomeServiceScheduleItemContent(item)) { Content() }
            }
        }
    }
}

/**
 * Status card: icon, title and description of one visit status.
 */
@Composable
internal fun HomeServiceOrderStatusCard(
    firstVisitStatus: HomeServiceOrderStatus,
    mainVisitStatus: HomeServiceOrderStatus,
    hasSecondVisit: Boolean,
) {
    // With a second visit the caller's tab-based mainVisitStatus is shown; otherwise
    // firstVisitStatus is shown.
    val status = if (hasSecondVisit) mainVisitStatus else firstVisitStatus
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A status whose icon is -1 is shown without an icon or its spacer.
        if (status.icon != -1) {
            Image(
                painter = painterResource(id = status.icon),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        Column {
            ElvarixStandardText(
                text = stringResource(status.titleLabel),
                fontWeight = FontWeight.Bold
            )
            ElvarixStandardText(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(status.descriptionLabel),
                fontSize = 12.sp,
                color = colorResource(PatientR.color.sys_grey_4)
            )
        }
    }
}

/**
 * Shows only the message, after a decorative close icon; the action label is never drawn.
 */
@Composable
private fun TrackHomeServiceSnackbar(snackbarData: SnackbarData) {
    // The snackbar shape, elevation and colours are fixed here rather than taken from the theme.
    Snackbar(
        modifier = Modifier.padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = dimensionResource(id = PatientR.dimen.margin_0p25),
        backgroundColor = colorResource(id = R.color.color_text_primary_dark),
        contentColor = colorResource(id = PatientR.color.primary_white),
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_rounded_close),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                // The colour is passed as a resource id, not as a Color.
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier.padding(start = 8.dp),
                    text = snackbarData.message,
                    color = PatientR.color.primary_white,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    )
}

/**
 * Used for both the first camera position and every follow-up animation.
 */
private const val TRACK_MAP_ZOOM = 15f

/**
 * Returns null when the drawable cannot be loaded, which leaves that marker with the default icon.
 */
private fun vectorToBitmapDescriptor(context: Context, drawableRes: Int): BitmapDescriptor? {
    val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
    // Vector drawables without an intrinsic size report -1, and createBitmap throws for a size of
    // 0 or less, so each side is at least 1 pixel.
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    // ARGB_8888 keeps the transparent areas around the icon.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Without bounds the drawable has an empty area and draws nothing.
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * Decodes a Google encoded polyline (the directions API's overview_polyline.points).
 */
private fun decodePolyline(encoded: String): List<LatLng> {
    // lat and lng hold the running totals in units of 1e-5 degrees, because each encoded pair is a
    // change from the previous point.
    val points = mutableListOf<LatLng>()
    var index = 0
    var lat = 0
    var lng = 0
    // Each pass reads one latitude value and then one longitude value.
    while (index < encoded.length) {
        var result = 0
        var shift = 0
        var b: Int
        do {
            // Each character stands for 5 bits plus 63. A value of 0x20 or more means more chunks
            // follow, and each new chunk is placed 5 bits higher. Example: chunks 0x21 and then
            // 0x01 give 1 or (1 shl 5) = 33.
            b = encoded[index++].code - 63
            result = result or ((b and 0x1f) shl shift)
            shift += 5
        } while (b >= 0x20 && index < encoded.length)
        // The lowest bit carries the sign. Example: 33 is odd, so it becomes (16).inv() = -17,
        // while 34 becomes 17.
        lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
        // Reset before the longitude, since both values are built in the same variables.
        result = 0
        shift = 0
        do {
            b = encoded[index++].code - 63
            result = result or ((b and 0x1f) shl shift)
            shift += 5
        } while (b >= 0x20 && index < encoded.length)
        // The longitude is decoded the same way and added to its own total.
        lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
        // Dividing by 1E5 turns the totals into degrees; for example a total of 3850000 gives
        // 38.5.
        points.add(LatLng(lat / 1E5, lng / 1E5))
    }
    return points
}
