/*
 * Binds a diagnostics row that hosts a nested list of risk-area cards. Each bind passes the card
 * list the click callback and the item's risk areas, then scrolls it to the given position. The
 * callback receives the tapped card's index.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas

import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.databinding.ItemDiagnosticsRiskAreasBinding
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsRiskAreasItem

class DiagnosticsRiskAreasItemHolder(private val binding: ItemDiagnosticsRiskAreasBinding,
                                     private val onClickItem: (index: Int) -> Unit)
    : RecyclerView.ViewHolder (binding.root){
    fun bindItemView(item : DiagnosticsRiskAreasItem, position: Int) = with(binding) {
        riskAreaCards.setOnClickItem(onClickItem)
        riskAreaCards.submitList(item.riskAreas)
        //scroll to desired position
        riskAreaCards.scrollToPosition(position)
    }
}
