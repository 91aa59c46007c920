/*
 * Undoes search narrowing by refilling the filtered view from the full chip list.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

private class RestoreFilteredListAction(
    private val filteredList: SnapshotStateList<ChipFilterModel>,
    private val dataList: SnapshotStateList<ChipFilterModel>
) : () -> Unit {
    // Replaces the filtered list with the full data list.
    override fun invoke() {
        filteredList.clear()
        // Clearing first means no stale entries remain, and the view ends up with the full list's
        // elements in the same order.
        filteredList.addAll(dataList)
    }
}
