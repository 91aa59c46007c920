/*
 * Fills a lazy list with one full-width checkbox row for each entry of filteredList, showing the
 * entry's name and selected state. Each row's toggle gets dataList, the entry and filteredList
 * through ToggleItemAction, so the toggle can reach both shared snapshot lists.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixCheckBox
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

internal class SeeAllLazyColumnContent(
    private val filteredList: SnapshotStateList<ChipFilterModel>,
    private val dataList: SnapshotStateList<ChipFilterModel>
) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        // No key function is given, so rows are keyed by position; because filteredList is a
        // snapshot list, changes to it recompose the rows.
        LazyColumn.items(filteredList) {
            ElvarixCheckBox(
                modifier = Modifier.fillMaxWidth(),
                checked = it.isSelected,
                title = it.name,
                onChecked = ToggleItemAction(dataList, it, filteredList)
            )
        }
    }
}
