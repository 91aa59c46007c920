/*
 * When invoked, passes dataList itself, not a copy, to onSaved, so the receiver sees the same
 * snapshot list that the checkbox rows edit.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

import kotlin.Unit

internal class SeeAllSaveAction(
    private val onSaved: (List<ChipFilterModel>) -> Unit,
    private val dataList: SnapshotStateList<ChipFilterModel>
) : () -> Unit {
    override fun invoke() {
        onSaved(dataList)
    }
}
