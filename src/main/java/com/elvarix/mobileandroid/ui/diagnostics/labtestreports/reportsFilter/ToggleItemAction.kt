/*
 * Sets one chip's checked state in both the full chip list and the filtered view, so both lists
 * agree.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

internal class ToggleItemAction(
    private val dataList: SnapshotStateList<ChipFilterModel>,
    private val item: ChipFilterModel,
    private val filteredList: SnapshotStateList<ChipFilterModel>
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // The full list is searched by key, so it matches whatever the entry's selection state is.
        val dataIndex = dataList.indexOfFirst { it.key == item.key }
        dataList[dataIndex] = item.copy(isSelected = isChecked)
        // The filtered list is searched by full equality, so it must still hold the exact item
        // captured at construction, including its old isSelected value.
        val filteredIndex = filteredList.indexOf(item)
        filteredList[filteredIndex] = item.copy(isSelected = isChecked)
    }
}
