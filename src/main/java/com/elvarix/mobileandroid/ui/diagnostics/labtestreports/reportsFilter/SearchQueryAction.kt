/*
 * Passes each search query to the search extension on the filtered list, with the full list as its
 * source.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

private class SearchQueryAction(
    private val filteredList: SnapshotStateList<ChipFilterModel>,
    private val dataList: SnapshotStateList<ChipFilterModel>
) : (String) -> Unit {
    override fun invoke(query: String) {
        filteredList.search(dataList, query)
    }
}
