/*
 * Writes edited doctor chips back into the shared list at matching positions and then calls the
 * save callback.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

private class DoctorSelectionSaveAction(
    private val onClickSave: () -> Unit,
    private val doctors: SnapshotStateList<ChipFilterModel>
) : (List<ChipFilterModel>) -> Unit {
    override fun invoke(items: List<ChipFilterModel>) {
        items.forEachIndexed { index, item ->
            doctors[index] = item
        }
        // This runs after all writes, so the callback sees the updated doctor list.
        onClickSave()
    }
}
