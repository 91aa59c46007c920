/*
 * Shows an address-picking screen with a map in the upper part and the chosen address plus a
 * confirm button below. MapScreen collects address, location and locality from MapViewModel as
 * Compose state. MapViewContainer puts a draggable marker at the view model's location and passes
 * the marker's final position to viewModel.updateLocation when a drag ends. The confirm button
 * either returns the result to the previous screen or moves forward to the add-address screen,
 * depending on isEditMode.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.map

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBlack
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextWithSmallFontInBold
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow

/**
 * isEditMode decides where the confirm button sends the result: back to the caller's saved state,
 * or forward in a bundle. flowType is passed along unchanged in both cases.
 */
@Composable
fun MapScreen(
    navController: NavController,
    viewModel: MapViewModel,
    isEditMode: Boolean,
    flowType: AddressFlow,
) {
    // These are read through .value inside the click lambda, so confirm uses the values current at
    // click time, not those from when the lambda was created.
    val address = viewModel.address.collectAsState()
    val location = viewModel.location.collectAsState()
    val locality = viewModel.locality.collectAsState()
    // The by-delegation needs viewModel.addressText to be a MutableState. remember keeps that same
    // state object across recompositions, so writes to addressText go to the view model's state.
    var addressText by remember { viewModel.addressText }
    val mapView = rememberMapViewWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        TopBar(stringResource(R.string.address),
            backgroundColor = com.galralin.patient.R.color.primary_white,
            contentColor = com.galralin.patient.R.color.primary_black,
            onBackClick = {
                navController.popBackStack()
            }
        )

        // The 0.6 and 0.4 weights split the height left below the top bar between the map and the
        // lower panel.
        Box(modifier = Modifier
            .fillMaxWidth()
            .weight(0.6f)) {
            // Passing true turns on all map gestures, which lets the user drag the marker.
            MapViewContainer(true, mapView, viewModel)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.4f)
                .padding(bottom = 5.dp),
        ) {
            // Disabled field only serves as an entry point to the search screen
            OutlinedTextField(
                enabled = false,
                modifier = Modifier
                    .padding(18.dp, 18.dp, 18.dp, 16.dp)
                    .fillMaxWidth()
                    .clickable {
                        // The field is disabled, so this click modifier is its only action. It
                        // navigates by destination id.
                        navController.navigate(R.id.searchFragment)
                    },
                value = "",
                onValueChange = {},
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent
                ),
                placeholder = {
                    Text(
                        text = "Enter location",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                },
                leadingIcon = {
                    Icon(
                        modifier = Modifier.size(22.dp),
                        imageVector = Icons.Filled.Search,
                        contentDescription = "Search",
                        tint = Color.Black
                    )
                }
            )

            ElvarixBodyContentTextInBlack(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp),
                stringResource(R.string.address_map_label),
            )

            // This runs on every recomposition of this column. addressText therefore holds the
            // latest collected address before it is shown and before confirm reads it.
            addressText = address.value

            ElvarixBodyTitleTextWithColorAndFont(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp, top = 4.dp, bottom = 5.dp),
                text = addressText,
                colorResourceId = com.galralin.patient.R.color.sys_grey_5,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Button(
                    shape = RoundedCornerShape(25.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 30.dp, end = 30.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_black)
                    ),
                    onClick = {
                        if (isEditMode) {
                            // In edit mode the result goes back through the previous entry's
                            // savedStateHandle. If there is no previous entry, the safe calls skip
                            // all writes, but popBackStack still runs. Only this path sends
                            // locality.
                            navController.previousBackStackEntry?.savedStateHandle?.apply {
                                set("Address", addressText)
                                set("Lat", location.value.latitude)
                                set("Long", location.value.longitude)
                                set("FLOW_TYPE", flowType)
                                set("LOCALITY_KEY", locality.value)
                            }
                            navController.popBackStack()
                        } else {
                            // The new-address path sends the same keys as edit mode, except
                            // LOCALITY_KEY.
                            val bundle = bundleOf(
                                "Address" to addressText,
                                "Lat" to location.value.latitude,
                                "Long" to location.value.longitude,
                                "FLOW_TYPE" to flowType
                            )
                            navController.navigate(R.id.addAddressFragment, bundle)
                        }
                    }
                ) {
                    ElvarixBodyContentTextWithSmallFontInBold(text = "Confirm & continue")
                }
            }
        }
    }
}

/**
 * Hosts the already-created MapView in Compose. It syncs the marker and camera to the view model's
 * location each time the update block runs.
 */
@Composable
private fun MapViewContainer(
    isEnabled: Boolean,
    mapView: MapView,
    viewModel: MapViewModel,
) {
    // This is a plain local, not remembered. Each recomposition of this function starts with null,
    // so the update block clears the map and adds a new marker.
    var marker: Marker? = null
    val context = LocalContext.current
    // The factory returns the existing mapView instead of creating one. The trailing lambda is the
    // update block, which runs after creation and on later recompositions.
    AndroidView({ mapView }
    ) {
        mapView.getMapAsync { map ->
            map.uiSettings.setAllGesturesEnabled(isEnabled)
            // This reads the StateFlow's current value directly. Nothing here collects it.
            val latLng = LatLng(viewModel.location.value.latitude, viewModel.location.value.longitude)
            val markerOptions = MarkerOptions().position(latLng).draggable(true)
            if (marker == null) {
                // Clearing first leaves only one marker on the map after each re-add.
                map.clear()
                marker = map.addMarker(markerOptions)
                marker?.isDraggable = true
            }
            map.uiSettings.isZoomControlsEnabled = true
            // Each update run recenters at zoom 18 on the stored location. After any recomposition
            // the camera returns to the view model's position, not to where the user panned.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
            // Setting the listener replaces any previous one, so repeated update runs never stack
            // listeners.
            map.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
                // Only the end of a drag reports the position, so updateLocation is called once
                // per drag and not on every move. The parameter shadows the outer marker variable.
                override fun onMarkerDragEnd(marker: Marker) {
                    viewModel.updateLocation(
                        context,
                        marker.position.latitude,
                        marker.position.longitude
                    )
                }

                // These no-op overrides exist only because the interface requires them.
                override fun onMarkerDrag(marker: Marker) {}
                override fun onMarkerDragStart(marker: Marker) {}
            })
        }
    }
}
