/*
 * Runs resetFilters on the full chip list and then on the filtered view, so a reset reaches both
 * lists and not only the one on screen.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

private class ResetAllFiltersAction(
    private val dataList: SnapshotStateList<ChipFilterModel>,
    private val filteredList: SnapshotStateList<ChipFilterModel>
) : () -> Unit {
    override fun invoke() {
        resetFilters(dataList)
        resetFilters(filteredList)
    }
}
