/*
 * Works out whether the continue button is enabled from the service type and the shared selection
 * states, then renders ContinueButton with that flag, whether any lab locations exist, and the
 * continue callback.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

internal class ContinueButtonContent(
    private val isHomeService: Boolean,
    private val labTestLocations: List<LabTestLocation>,
    private val onContinue: () -> Unit,
    private val isSecondVisitState: State<Boolean>,
    private val selectedLocationState: MutableState<LabTestLocation?>,
    private val hasSelectedSlotState: MutableState<Boolean>,
    private val hasSecondSelectedSlotState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The states are read inside invoke, so a change to any of them recomposes the button with
        // a freshly computed flag; for example, a home service with a second visit, a chosen
        // location and only the first slot stays disabled.
        ContinueButton(
            // Home service needs a slot per visit; clinic visits only need a location.
            isEnabled = if (isHomeService && isSecondVisitState.value) selectedLocationState.value != null &&
                hasSelectedSlotState.value && hasSecondSelectedSlotState.value
            else if (isHomeService) selectedLocationState.value != null && hasSelectedSlotState.value
            else selectedLocationState.value != null,
            hasLabAvailable = labTestLocations.isNotEmpty(),
            onContinue = onContinue
        )
    }
}
