/*
 * Makes period chips single-select by first clearing every selected chip and then selecting the
 * chosen one.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

private class PeriodChipSelectAction(
    private val periods: SnapshotStateList<ChipFilterModel>
) : (ChipFilterModel) -> Unit {
    override fun invoke(selected: ChipFilterModel) {
        val it = periods.listIterator()
        while (it.hasNext()) {
            val item = it.next()
            if (item.isSelected) it.set(item.copy(isSelected = false))
        }

        // Equality includes isSelected. If the tapped chip was already selected, its matching
        // entry was just cleared, so indexOf returns -1 and no period stays selected.
        val index = periods.indexOf(selected)
        // After the clearing pass, any chip that is found here is unselected, so it gets selected.
        if (index != -1 && !periods[index].isSelected) {
            periods[index] = selected.copy(isSelected = !selected.isSelected)
        }
    }
}
