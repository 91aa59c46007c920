/*
 * Places a map marker for each loaded clinic in the paged marker list. The selected nearest clinic
 * gets the orange pin and all others get the yellow pin. Tapping a marker sends a selection event
 * for that clinic and scrolls the clinic list back to its first item.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class DiscoverClinicsMarkers(
    private val markerClinics: LazyPagingItems<NearestClinic>,
    private val state: DiscoverClinicsState,
    private val onEvent: (DiscoverClinicsEvent) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState
) {
    @Composable
    fun Content() {
        (0 until markerClinics.itemCount).forEach {
            val clinic = markerClinics[it]

            if (clinic != null) {
                // The active marker is found by equality with the clinic held in state, not by id.
                val isActiveMarker = clinic == state.selectedNearestClinic

                val customMarker = painterResource(
                    id = when {
                        isActiveMarker -> R.drawable.ic_pinpoint_clinic_orange
                        else -> R.drawable.ic_pinpoint_clinic_yellow
                    }
                )

                // The keys include the painter and the active flag, so the marker's rendered
                // content is redrawn when the selection changes. The click handler returns false,
                // so the map's default marker-click behaviour still runs.
                MarkerComposable(
                    keys = arrayOf(customMarker, isActiveMarker),
                    state = MarkerState(
                        position = LatLng(
                            clinic.latitude,
                            clinic.longitude
                        )
                    ),
                    onClick = {
                        onEvent(DiscoverClinicsEvent.OnSelectedNearestClinic(clinic))

                        coroutineScope.launch {
                            // The scroll is launched in the supplied scope because the marker
                            // click callback cannot suspend.
                            lazyListState.animateScrollToItem(0)
                        }

                        false
                    }
                ) {
                    CustomMarker(
                        selected = isActiveMarker,
                        painter = customMarker,
                        title = clinic.name
                    )
                }
            }
        }
    }
}
