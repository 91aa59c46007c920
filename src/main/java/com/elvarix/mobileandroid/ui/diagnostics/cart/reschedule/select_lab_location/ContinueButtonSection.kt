/*
 * Wraps ContinueButton for the lab-location step, passing whether any locations exist and the
 * shared enableContinueButton flag, which LazyColumnContent sets to true once a slot is picked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

internal class ContinueButtonSection(
    private val labTestLocations: List<LabTestLocation>,
    private val onContinue : () -> Unit,
    private val enableContinueButton: MutableState<Boolean>
){
    @Composable
    fun Content() {
        // Reading enableContinueButton.value here makes this composable recompose whenever the
        // flag changes.
        ContinueButton(
            hasLabAvailable = labTestLocations.isNotEmpty(),
            onContinue = onContinue,
            hasClinicSelected = enableContinueButton.value
        )
    }
}
