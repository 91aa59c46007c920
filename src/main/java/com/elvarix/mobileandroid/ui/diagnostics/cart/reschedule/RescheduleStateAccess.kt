/*
 * Each setter assigns the given value to its Compose state holder, so composables that read it
 * recompose. The single getter returns the current value, which may be null.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

// Accessors the reschedule actions use to write and read the screen's state holders.
internal fun setSelectedTime(state: MutableState<String>, value: String) { state.value = value }
internal fun setSelectedTimeSecondVisit(state: MutableState<String>, value: String) { state.value = value }
internal fun setLabTestLocationSelected(state: MutableState<LabTestLocation>, value: LabTestLocation) { state.value = value }
internal fun setIsEmptyDataTime(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setIsSelectedDate(state: MutableState<Boolean>, value: Boolean) { state.value = value }
/**
 * Returns null while no clinic is selected.
 */
internal fun getSelectedClinic(state: State<LabTestLocation?>) = state.value
