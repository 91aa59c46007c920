/*
 * Shows one row of a lazy list of filter chips as a full-width checkbox, driven by the item at the
 * row's index in items. Ticking or unticking it writes a copy of that item, with the new
 * selection, into both state lists, dataList and filteredList. The invoke override passes the
 * scope, index, composer and change flags on to the composable content lambda.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixCheckBox
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

/** Row of the [LazyListScope.items] list in [SeeAllContent]: a checkbox per filter that updates both lists. */
class SeeAllItemsContentLambda(
    private val items: List<ChipFilterModel>,
    private val dataList: SnapshotStateList<ChipFilterModel>,
    private val filteredList: SnapshotStateList<ChipFilterModel>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * The dataList position is found by matching key, but the filteredList position is found by
     * whole-model equality, so the entry must still equal the row's item, including its
     * isSelected. For example, unselected item "a" ticked on becomes a copy with isSelected true
     * in both lists.
     */
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val availableContentFilter = items[index]
        ElvarixCheckBox(
            modifier = Modifier.fillMaxWidth(),
            checked = availableContentFilter.isSelected,
            title = availableContentFilter.name,
            onChecked = {
                val dataIndex = dataList.indexOfFirst { it.key == availableContentFilter.key }
                dataList[dataIndex] =
                    availableContentFilter.copy(isSelected = it)

                val filteredIndex = filteredList.indexOf(availableContentFilter)
                filteredList[filteredIndex] =
                    availableContentFilter.copy(isSelected = it)
            },
        )
    }

    // A composable item lambda is compiled to a function taking the scope, the index, the composer and the change flags.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
    }
}
