/*
 * Flips the selected state of one doctor chip by putting a copy with the opposite flag into the
 * shared list at that chip's position.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

private class DoctorChipToggleAction(
    private val doctors: SnapshotStateList<ChipFilterModel>
) : (ChipFilterModel) -> Unit {
    override fun invoke(chip: ChipFilterModel) {
        val index = doctors.indexOf(chip)
        doctors[index] = chip.copy(isSelected = !chip.isSelected)
    }
}
