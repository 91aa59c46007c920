/*
 * Sets a section title to the label for the item's TestType, a space, then its category; for
 * example, a PANEL item gets the panels label followed by the category.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.databinding.ItemRiskAreasHeaderBinding
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaPanelHeaderItem

class RiskAreaPanelHeaderViewHolder(
    private val headerLabels: Map<TestAndPanelListingEntity.TestType, String>,
    private val binding: ItemRiskAreasHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindItemView(item: RiskAreaPanelHeaderItem) {
        // A type missing from headerLabels would show as the text null.
        binding.header.text = "${headerLabels[item.type]} ${item.category}"
    }
}
