/*
 * Shows a DiagnosticsHabitsItem in a list row: each bind gives the inner card list the click
 * callback and the habit cards, then scrolls that list.
 */
package com.elvarix.mobileandroid.ui.diagnostics.habits

import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.databinding.ItemDiagnosticsHabitsBinding
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsHabitsItem

class DiagnosticsHabitsItemHolder(
    private val binding: ItemDiagnosticsHabitsBinding,
    private val onClickItem: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bindItemView(item: DiagnosticsHabitsItem, position: Int) {
        with(binding.habitCards) {
            setOnClickItem(onClickItem)
            submitList(item.habits)
            // The position argument scrolls the inner list, and this happens after its new cards
            // are submitted.
            scrollToPosition(position)
        }
    }
}
