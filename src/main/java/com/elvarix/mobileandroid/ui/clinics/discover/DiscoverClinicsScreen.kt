/*
 * Builds a clinic discovery screen: a Google map of clinic markers behind a draggable bottom sheet
 * that lists nearby clinics, plus a floating button that recenters the map on the user.
 * DiscoverClinicsScreen owns the shared UI state (sheet peek height, button icon, a click counter
 * and the camera position) and passes values and setters down to DiscoverClinicsContent,
 * ClinicListSheetContent and FloatingComponent. Location is fetched by sending
 * OnGetCurrentLocation to the view model once GPS and both location permissions are confirmed. The
 * resulting state.currentLatLng drives the camera animation, and a marker tap selects a clinic and
 * scrolls the list to the top, where the selected clinic appears first.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberMarkerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.extension.allPermissionGranted
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SearchBarView
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.isLocationEnable
import com.elvarix.mobileandroid.utils.noRippleClickable
import java.util.Locale
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DiscoverClinicsScreen(
    navController: NavController,
    viewModel: DiscoverClinicsViewModel = viewModel()
) {
    // The sheet always starts collapsed, so the screen opens showing the map with only the peek
    // area of the list visible.
    val scaffoldState =
        rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed))

    val bottomSheetState = scaffoldState.bottomSheetState
    val snackbarHostState = remember { SnackbarHostState() }
    val state by viewModel.state.collectAsStateLifecycleAware()
    // Two paging streams are collected: clinics feeds the sheet list and markerClinics feeds the
    // map markers, so each can load its pages on its own.
    val clinics = viewModel.clinics.collectAsLazyPagingItems()
    val markerClinics = viewModel.markerClinics.collectAsLazyPagingItems()
    val lazyListState = rememberLazyListState()
    val context = LocalContext.current
    // The camera position is saved across recreation by the map library's Saver, so the start
    // position of state.currentLatLng at zoom 12 is used only the first time this is composed.
    val cameraState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(state.currentLatLng, 12f)
        }
    }

    // The button fades as the sheet moves. For example, collapsed with progress 0.3 gives alpha
    // 0.7, expanded with progress 0.4 gives 0.4, and fully expanded gives 0. The value is derived
    // state, so recomposition happens only when the result changes, not on every progress change.
    val fabAlpha by remember(bottomSheetState) {
        derivedStateOf {
            when {
                bottomSheetState.currentValue == BottomSheetValue.Expanded && bottomSheetState.progress == 1f -> 0f
                bottomSheetState.currentValue == BottomSheetValue.Expanded -> bottomSheetState.progress
                bottomSheetState.progress == 1f -> 1f
                else -> 1f - bottomSheetState.progress
            }
        }
    }

    val permissions = arrayOf(
        ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION
    )

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionData ->
        val allPermissionsGranted = permissionData.isNotEmpty() && permissionData.values.all { it }
        if (allPermissionsGranted) {
            viewModel.onEvent(DiscoverClinicsEvent.OnGetCurrentLocation)
        }
    }

    // Computed once when first composed. Later changes come only from the sheet drag handler or
    // the recenter button, not from the system settings changing.
    val sheetPeekHeight = remember {
        mutableStateOf(
            // Peek height depends on whether the current location is available
            if (isLocationEnable(context) && context.allPermissionGranted(permissions)
            ) {
                // 324dp leaves room for the list under the map when a location is available; 90dp
                // shows little more than the handle and search bar.
                324.dp
            } else {
                90.dp
            }
        )
    }

    val fabIconCurrentLocation = remember {
        mutableStateOf(R.drawable.ic_navigation_blue_outlined)
    }

    // A counter rather than a flag, so each tap is a new value that restarts the recenter effect
    // in DiscoverClinicsContent, even when the location has not changed.
    val onClickButtonCurrentLocation = rememberSaveable {
        mutableStateOf(0)
    }

    // Runs once per entry into composition. When GPS is off nothing is requested, and the sheet
    // keeps its 90dp peek height.
    LaunchedEffect(Unit) {
        // GPS Enable
        if (isLocationEnable(context)) {
            if (context.allPermissionGranted(permissions)
            ) {
                viewModel.onEvent(DiscoverClinicsEvent.OnGetCurrentLocation)
            } else {
                // Get Permission
                launcher.launch(permissions)
            }
        }
    }

    BoxWithConstraints {
        val density = LocalDensity.current
        // The sheet is 120dp shorter than the available height, so part of the map always stays
        // visible above a fully expanded sheet.
        val sheetHeight = with(density) {
            constraints.maxHeight.toDp()
        } - 120.dp

        BottomSheetScaffold(sheetContent = {
            ClinicListSheetContent(
                sheetHeight = sheetHeight,
                bottomSheetState = bottomSheetState,
                state = state,
                lazyListState = lazyListState,
                clinics = clinics,
                onChangeSheetPeekHeight = { sheetPeekHeight.value = it },
                onNavigateSeeAll = NavigateToClinicListLambda(navController),
                onNavigateToDetail = NavigateToClinicDetailsLambda(navController)
            )
        }, scaffoldState = scaffoldState,
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState)
            },
            floatingActionButton = {
                FloatingComponent(
                    fabAlpha = fabAlpha,
                    fabIconCurrentLocation = fabIconCurrentLocation.value,
                    onClickFab = {
                        if (isLocationEnable(context) && context.allPermissionGranted(permissions)) {
                            // The peek height is raised before the fetch, so the list area is
                            // visible when the new location arrives and the camera recenters.
                            sheetPeekHeight.value = 324.dp
                            viewModel.onEvent(DiscoverClinicsEvent.OnGetCurrentLocation)
                            // Incremented even if the location is unchanged, which forces
                            // DiscoverClinicsContent to animate back to the current location after
                            // the user has panned away.
                            onClickButtonCurrentLocation.value += 1
                        } else {
                            // Without GPS or permission, the tap only asks for permissions; the
                            // launcher callback then triggers the fetch if both are granted.
                            launcher.launch(permissions)
                        }
                    }
                )
            },
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            sheetElevation = 0.dp,
            sheetBackgroundColor = Color.White,
            sheetPeekHeight = sheetPeekHeight.value,
            content = { _ ->
                DiscoverClinicsContent(
                    modifier = Modifier,
                    isGpsEnabled = isLocationEnable(context),
                    isLocationPermissionGranted = context.allPermissionGranted(permissions),
                    sheetPeekHeight = sheetPeekHeight.value,
                    cameraState = cameraState,
                    lazyListState = lazyListState,
                    state = state,
                    onClickButtonCurrentLocation = onClickButtonCurrentLocation.value,
                    markerClinics = markerClinics,
                    onEvent = viewModel::onEvent,
                    onSetFabIconCurrentLocation = { fabIconCurrentLocation.value = it }
                )
            })
    }
}

/**
 * Draws the map and its markers and keeps the camera and the recenter icon in step with the
 * location state and button taps. The icon turns filled after a recenter animation and outlined
 * whenever the camera moves.
 */
@Composable
internal fun DiscoverClinicsContent(
    modifier: Modifier,
    isGpsEnabled: Boolean,
    isLocationPermissionGranted: Boolean,
    sheetPeekHeight: Dp,
    cameraState: CameraPositionState,
    lazyListState: LazyListState,
    state: DiscoverClinicsState,
    onClickButtonCurrentLocation: Int,
    markerClinics: LazyPagingItems<NearestClinic>,
    onEvent: (DiscoverClinicsEvent) -> Unit,
    onSetFabIconCurrentLocation: (Int) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Both trackers are saveable, so after recreation the effects below do not animate the camera
    // again for a location or tap count they already handled.
    val lastCenteredLatLng = rememberSaveable { mutableStateOf<LatLng?>(null) }
    val lastHandledClick = rememberSaveable { mutableStateOf(0) }

    // Fires at the start of any camera movement, whether a user pan or a recenter animation. This
    // is why the filled icon is set only after centerOnLocation returns.
    LaunchedEffect(cameraState.isMoving) {
        if (cameraState.isMoving) {
            onSetFabIconCurrentLocation(R.drawable.ic_navigation_blue_outlined)
        }
    }

    LaunchedEffect(state.currentLatLng) {
        // Starts as null, so the first location always centers the map. After that, repeated or
        // restored values with the same coordinates are skipped.
        if (lastCenteredLatLng.value == state.currentLatLng) return@LaunchedEffect
        lastCenteredLatLng.value = state.currentLatLng
        // Suspends until the animation ends. If the effect is cancelled by a new location, the
        // icon update after it is skipped.
        cameraState.centerOnLocation(state.currentLatLng)
        onSetFabIconCurrentLocation(R.drawable.ic_navigation_blue_filled)
    }

    LaunchedEffect(onClickButtonCurrentLocation) {
        // Both values start at 0, so the first composition does nothing; only a tap that raises
        // the counter recenters the map.
        if (lastHandledClick.value == onClickButtonCurrentLocation) return@LaunchedEffect
        lastHandledClick.value = onClickButtonCurrentLocation
        cameraState.centerOnLocation(state.currentLatLng)
        onSetFabIconCurrentLocation(R.drawable.ic_navigation_blue_filled)
    }

    BoxWithConstraints {
        GoogleMap(
            modifier = modifier
                .fillMaxSize()
                .padding(bottom = sheetPeekHeight),
            cameraPositionState = cameraState,
            properties = MapProperties(
                isMyLocationEnabled = isGpsEnabled && isLocationPermissionGranted
            ),
            uiSettings = MapUiSettings(
                compassEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false
            )
        ) {
            // Reading markerClinics by index also tells the paging library which items are in use,
            // which can trigger loading more pages. Placeholder (null) entries are skipped.
            for (index in 0 until markerClinics.itemCount) {
                val clinic = markerClinics[index] ?: continue
                val selected = clinic.clinicId == state.selectedNearestClinic.clinicId
                // The clinic id and selected flag act as keys, so the marker's bitmap is redrawn
                // when selection changes rather than on every recomposition.
                MarkerComposable(
                    clinic.clinicId, selected,
                    state = rememberMarkerState(
                        key = clinic.clinicId,
                        position = LatLng(clinic.latitude, clinic.longitude)
                    ),
                    onClick = {
                        onEvent(DiscoverClinicsEvent.OnSelectedNearestClinic(clinic))
                        coroutineScope.launch { lazyListState.animateScrollToItem(0) }
                        true
                    }
                ) {
                    CustomMarker(
                        selected = selected,
                        painter = painterResource(id = R.drawable.ic_marker_clinic),
                        title = clinic.name
                    )
                }
            }
        }
    }
}

/**
 * Draws a marker's icon. When selected, it widens to a 298dp box with the icon centered at 58dp
 * and the clinic name at the right edge; when not selected, it takes the icon's natural size.
 */
@Composable
internal fun CustomMarker(
    selected: Boolean,
    painter: Painter,
    title: String
) {
    val markWidth = if (selected) { Modifier.width(298.dp) } else { Modifier }
    val imageSize = if (selected) { Modifier.width(58.dp) } else { Modifier }
    Box(modifier = markWidth) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = imageSize
                .align(Alignment.Center)
        )

        if (selected) {
            ElvarixMediumText(
                modifier = Modifier
                    .width(120.dp)
                    .align(Alignment.CenterEnd),
                text = title,
                color = colorResource(com.galralin.patient.R.color.accent_color)
            )
        }
    }
}

/**
 * Animates to the given point at zoom 12, the same zoom used for the first camera position, and
 * suspends until the animation completes.
 */
private suspend fun CameraPositionState.centerOnLocation(location: LatLng) {
    animate(
        update = CameraUpdateFactory.newLatLngZoom(
            location,
            12f
        )
    )
}

/**
 * Lays out the sheet: a drag handle, a search bar, a header with a "see all" link and refresh
 * indicator, then a paged list led by the selected clinic. The boolean passed to onNavigateSeeAll
 * is true from the search bar and false from "see all". The boolean passed to onNavigateToDetail
 * is true only for the selected clinic's row.
 */
@Composable
fun ClinicListSheetContent(
    sheetHeight: Dp,
    bottomSheetState: BottomSheetState,
    state: DiscoverClinicsState,
    lazyListState: LazyListState,
    clinics: LazyPagingItems<NearestClinic>,
    onChangeSheetPeekHeight: (Dp) -> Unit,
    onNavigateSeeAll: (Boolean) -> Unit,
    onNavigateToDetail: (String, Double?, Boolean) -> Unit
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeight(sheetHeight)
            .then(
                if (bottomSheetState.isCollapsed) {
                    // The drag handler is attached only while collapsed. It changes the peek
                    // height instead of expanding the sheet: upward motion sets 600dp and downward
                    // motion sets 90dp. Each drag event is consumed so the sheet itself does not
                    // also move.
                    Modifier.pointerInput(Unit) {
                        detectDragGestures(onDrag = { change, dragAmount ->
                            change.consume()
                            val (_, y) = dragAmount
                            when {
                                y < 0 -> {
                                    // up
                                    onChangeSheetPeekHeight(600.dp)
                                }

                                y > 0 -> {
                                    // down
                                    onChangeSheetPeekHeight(90.dp)
                                }
                            }
                        })
                    }
                } else {
                    Modifier
                }
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(width = 104.dp, height = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(com.galralin.patient.R.color.cart_disable_background))
        )

        Spacer(modifier = Modifier.height(16.dp))

        SearchBarView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            clickableSearch = { onNavigateSeeAll(true) },
            hint = stringResource(id = R.string.location_name)
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 33.dp),
            verticalAlignment = Alignment.Top
        ) {
            ElvarixMediumText(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.nearest_elvarix),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

            ElvarixMediumText(
                modifier = Modifier.noRippleClickable {
                    onNavigateSeeAll(false)
                },
                text = stringResource(R.string.title_see_all).uppercase(Locale.ROOT),
                color = colorResource(com.galralin.patient.R.color.accent_color),
                fontWeight = FontWeight.SemiBold
            )

            // Shows a small spinner beside the header while the first page or a refresh is
            // loading.
            if (clinics.loadState.refresh is LoadState.Loading) {
                Spacer(modifier = Modifier.width(4.dp))
                LoadingIndicator(
                    modifier = Modifier.size(24.dp)
                )
            }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = lazyListState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The "not found" message appears only after a refresh has finished with zero items. A
            // refresh still loading or ending in error falls through to the normal list with no
            // rows.
            if (clinics.loadState.refresh is LoadState.NotLoading && clinics.itemCount == 0) {
                item {
                    ElvarixMediumText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.clinic_not_found)
                    )
                }
            } else {
                // An empty clinicId means nothing is selected, so the highlighted row is left out.
                if (state.selectedNearestClinic.clinicId.isNotEmpty()) {
                    item {
                        val selectedClinic = state.selectedNearestClinic
                        ElvarixMediumText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .noRippleClickable {
                                    onNavigateToDetail(selectedClinic.clinicId, selectedClinic.distance, true)
                                },
                            text = selectedClinic.name,
                            color = colorResource(com.galralin.patient.R.color.accent_color)
                        )
                    }
                }

                items(
                    count = clinics.itemCount,
                    key = clinics.itemKey(),
                    contentType = clinics.itemContentType()
                ) { i ->
                    val clinic = clinics[i]
                    // Null entries are placeholders for items not yet loaded and render nothing.
                    if (clinic != null) {
                        ElvarixMediumText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .noRippleClickable {
                                    onNavigateToDetail(clinic.clinicId, clinic.distance, false)
                                },
                            text = clinic.name
                        )
                    }
                }

                // A footer that shows progress while the next page loads, and a toast when that
                // load fails.
                item {
                    val appendState = clinics.loadState.append
                    if (appendState is LoadState.Loading) {
                        LoadingIndicator(
                            modifier = Modifier.size(24.dp)
                        )
                    } else if (appendState is LoadState.Error) {
                        // Keyed on the error state, so the toast shows once per failure rather
                        // than on every recomposition.
                        LaunchedEffect(appendState) {
                            Toast.makeText(context, appendState.error.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps the recenter button in a layout that takes the size of its largest child and places every
 * child at the top-left corner. Taps are ignored unless the button is fully opaque, so a faded
 * button during a sheet drag does nothing.
 */
@Composable
internal fun FloatingComponent(
    fabAlpha: Float,
    fabIconCurrentLocation: Int,
    onClickFab: () -> Unit
) {
    Layout(
        content = {
            FloatingActionButton(
                onClick = {
                    if (fabAlpha == 1f) onClickFab()
                },
                modifier = Modifier
                    .size(40.dp)
                    .alpha(fabAlpha),
                backgroundColor = Color.White
            ) {
                Image(
                    painter = painterResource(id = fabIconCurrentLocation),
                    contentDescription = "Navigation"
                )
            }
        },
        measurePolicy = { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width } ?: 0
            val height = placeables.maxOfOrNull { it.height } ?: 0
            layout(width, height) {
                placeables.forEach { it.place(0, 0) }
            }
        }
    )
}
