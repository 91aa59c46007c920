/*
 * Shows the lab locations to choose from as a callable composable object. When invoked with
 * scaffold padding, it shows a selectable list of locations, or fallback text if there are none.
 * The continue-button flag, the selected location and the saved lab id come from the caller and
 * are passed to LazyColumnContent unchanged, so the caller and the list share the same state
 * holders.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

import kotlin.jvm.internal.Ref

class ScheduleLabTestContent(
    private val isHomeService: Boolean,
    private val labTestLocations: List<LabTestLocation>,
    private val enableContinueButton: MutableState<Boolean>,
    private val savedLabId: Ref.ObjectRef<String>,
    private val viewModel: RescheduleLabTestViewModel,
    private val selectedLocation : MutableState<LabTestLocation?>,
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Only the bottom inset is used; the scaffold's top and side padding are not applied to
        // the list.
        val bottomPadding = values.calculateBottomPadding()

        // For lab visits the continue button is turned on at every composition, whatever is
        // selected. For home service this code leaves the flag as it is.
        if (!isHomeService) {
            enableContinueButton.value = true
        }

        // An empty location list never builds a LazyColumn; UnavailableText is shown in its place.
        if (labTestLocations.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = bottomPadding)
                    .selectableGroup(),
                content = LazyColumnContent(
                    labTestLocations = labTestLocations,
                    savedLabId = savedLabId,
                    viewModel = viewModel,
                    isHomeService = isHomeService,
                    selectedLocation = selectedLocation,
                    enableContinueButton = enableContinueButton
                )
            )
        } else UnavailableText()
    }
}
