/*
 * Builds the clinic discovery screen body from state holders that the caller creates and passes
 * in. It draws a back button above the full-size clinic content. It unwraps each held state into a
 * plain value for that content. It passes the content's events to the view model, and the
 * content's chosen location icon is written back into the shared icon state.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import com.google.maps.android.compose.CameraPositionState
import com.elvarix.mobileandroid.core.common.ui.helper.extension.allPermissionGranted
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic
import com.elvarix.mobileandroid.utils.isLocationEnable
import com.galralin.patient.R

/**
 * Each dependency is held by reference, so the same state objects persist across recompositions of
 * this body.
 */
internal class DiscoverClinicsScreenBody(
    private val context: Context,
    private val permissions: Array<String>,
    private val cameraState: CameraPositionState,
    private val lazyListState: LazyListState,
    private val markerClinics: LazyPagingItems<NearestClinic>,
    private val viewModel: DiscoverClinicsViewModel,
    private val fabIconCurrentLocation: MutableState<Int>,
    private val navController: NavController,
    private val sheetPeekHeight: MutableState<Dp>,
    private val state: State<DiscoverClinicsState>,
    private val onClickButtonCurrentLocation: MutableState<Int>,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box {
            // zIndex 1f draws this box above the content declared after it, which would otherwise
            // cover the button; the fixed 56 dp height with centered alignment vertically centers
            // the icon in that strip.
            Box(modifier = Modifier.zIndex(1f).align(Alignment.TopStart).height(56.dp)) {
                IconButton(
                    onClick = { navController.navigateUp() },
                    modifier = Modifier.align(Alignment.Center),
                    content = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) },
                )
            }
            // GPS and permission status are computed from the context on each composition rather
            // than observed, so a change only shows on the next recomposition; the icon callback
            // is remembered per state object, which keeps the same lambda instance across
            // recompositions.
            DiscoverClinicsContent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = colorResource(R.color.bg_color_gray)),
                isGpsEnabled = isLocationEnable(context),
                isLocationPermissionGranted = context.allPermissionGranted(permissions),
                sheetPeekHeight = sheetPeekHeight.value,
                cameraState = cameraState,
                lazyListState = lazyListState,
                state = state.value,
                onClickButtonCurrentLocation = onClickButtonCurrentLocation.value,
                markerClinics = markerClinics,
                onEvent = { event: DiscoverClinicsEvent -> viewModel.onEvent(event) },
                onSetFabIconCurrentLocation = remember(fabIconCurrentLocation) {
                    { icon: Int -> fabIconCurrentLocation.value = icon }
                },
            )
        }
    }
}
