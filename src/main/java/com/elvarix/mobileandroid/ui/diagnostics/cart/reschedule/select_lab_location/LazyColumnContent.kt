/*
 * Fills a lazy list with one LabTestItem row per lab location and is passed as the list's content
 * lambda. It shares selectedLocation and enableContinueButton state with its caller and mirrors
 * each choice into the view model. savedLabId is a reference the caller owns, so clearing it here
 * also affects later compositions.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.diagnostics.cart.components.LabTestItem
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

import kotlin.jvm.internal.Ref

internal class LazyColumnContent(
    private val labTestLocations: List<LabTestLocation>,
    private val savedLabId: Ref.ObjectRef<String>,
    private val viewModel: RescheduleLabTestViewModel,
    private val isHomeService: Boolean,
    private val selectedLocation: MutableState<LabTestLocation?>,
    private val enableContinueButton: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            items = labTestLocations
        ) { item ->
            // Preselect the previously saved lab once, then clear the saved id
            if (item.labId == savedLabId.element) {
                viewModel.setSelectedLabTestLocation(item)
                selectedLocation.value = item
                // Clearing the shared reference stops later recompositions of this row from
                // overwriting a location the user has picked since.
                savedLabId.element = ""
            }
            // Choosing a location does not enable continue; only choosing a slot sets the flag,
            // and nothing here sets it back to false.
            LabTestItem(
                isHomeService = isHomeService,
                labTestLocation = item,
                selected = item.labId == selectedLocation.value?.labId,
                onSlotSelected = {
                    viewModel.setSelectedSlot(it)
                    enableContinueButton.value = true
                },
                onSelect = {
                    selectedLocation.value = it
                    viewModel.setSelectedLabTestLocation(it)
                },
            )
        }
    }
}
