/*
 * Draws one clinic card by list index, highlighting it when its name equals selected, and wires
 * the card's click to report that clinic.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity

private class SelectBranchSearchSectionItemContent(
    private val items: List<VaccinationClinicEntity>,
    private val selected: String,
    private val onSelected: (VaccinationClinicEntity) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // index must lie in 0 until items.size, or this lookup throws.
        val item = items[index]

        BranchCardItem(
            isSelected = selected == item.name,
            title = item.name,
            distance = calculateDistance(item.distance),
            address = item.address,
            onSelected = SelectBranchSearchSectionSelectAction(
                onSelected = onSelected,
                entity = item,
            )
        )
    }

}
