/*
 * Flips the selected state of one branch chip by putting a copy with the opposite flag into the
 * shared list at that chip's position.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

private class BranchChipToggleAction(
    private val branches: SnapshotStateList<ChipFilterModel>
) : (ChipFilterModel) -> Unit {
    override fun invoke(chip: ChipFilterModel) {
        val index = branches.indexOf(chip)
        branches[index] = chip.copy(isSelected = !chip.isSelected)
    }
}
