/*
 * Hosts a horizontally scrolling nested list of panels inside one row of the main list.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.databinding.ItemRiskAreasPanelMainBinding
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaMainPanelItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.panel.adapter.RiskAreaPanelAdapter

class RiskAreaPanelViewHolder(
    private val binding: ItemRiskAreasPanelMainBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The layout manager and the inner adapter are created once for each holder and attached in
     * init, so a recycled holder keeps them.
     */
    private var layoutManagerPanels = LinearLayoutManager(
        itemView.context, LinearLayoutManager.HORIZONTAL, false
    )
    private var adapterPanels = RiskAreaPanelAdapter()

    init {
        binding.riskAreaPanelRecyclerView.layoutManager = layoutManagerPanels
        binding.riskAreaPanelRecyclerView.adapter = adapterPanels
    }

    /**
     * A bind only passes the item's panels to the same inner adapter through submitList and
     * changes no other view state.
     */
    fun bindItemView(riskAreaPanelItem: RiskAreaMainPanelItem) {
        adapterPanels.submitList(riskAreaPanelItem.panels)
    }

}
