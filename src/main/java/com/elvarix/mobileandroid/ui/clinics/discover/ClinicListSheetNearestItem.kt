/*
 * Shows the currently selected nearest clinic as a single list card. Tapping the card passes that
 * clinic's id, distance and home-service flag to the detail navigation callback.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.clinics.component.ClinicItemCard

private class ClinicListSheetNearestItem(
    private val state: DiscoverClinicsState,
    private val onNavigateToDetail: (String, Double, Boolean) -> Unit
) {
    /**
     * The click lambda reads the values from the held state when the card is tapped, not when it
     * is composed.
     */
    @Composable
    fun LazyItemScope.Item() =
        ClinicItemCard(
            data = state.selectedNearestClinic,
            onClick = {
                onNavigateToDetail(
                    state.selectedNearestClinic.clinicId,
                    state.selectedNearestClinic.distance,
                    state.selectedNearestClinic.isAvailableHomeServiceClinic
                )
            }
        )
}
