/*
 * Shows RiskAreaPanelItem entries in a RecyclerView and works out list changes with
 * RiskAreaPanelItemDiff. Each row gets a fresh panel binding, and the holder fills that binding
 * from the item at its position.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.panel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.elvarix.mobileandroid.databinding.ItemRiskAreasPanelBinding
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.panel.model.RiskAreaPanelItem

class RiskAreaPanelAdapter: ListAdapter<RiskAreaPanelItem, RiskAreaPanelItemViewHolder>(RiskAreaPanelItemDiff()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RiskAreaPanelItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemRiskAreasPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RiskAreaPanelItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RiskAreaPanelItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItemView(item)
    }
}
