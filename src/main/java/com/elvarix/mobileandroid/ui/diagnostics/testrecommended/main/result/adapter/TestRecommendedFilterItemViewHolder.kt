/*
 * Binds the two-option filter row. It sets the test and panel labels, marks which option is
 * selected, and forwards taps to the item's onFilterClicked callback with SINGLE or PANEL.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.adapter

import androidx.recyclerview.widget.RecyclerView

import com.elvarix.mobileandroid.databinding.ItemTestRecommendedFilterBinding
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedFilterItem

class TestRecommendedFilterItemViewHolder(
    private val binding: ItemTestRecommendedFilterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindItemView(testRecommendedFilterItem: TestRecommendedFilterItem) = with(binding) {
        testFilterText.text = testRecommendedFilterItem.nameTestFilter
        panelFilterText.text = testRecommendedFilterItem.namePanelFilter
        updatedSelectedState(testRecommendedFilterItem.isTestSelected)
        // Listeners are set again on every bind, so a recycled holder reports to the item it
        // currently shows.
        testFilterLayout.setOnClickListener {
            testRecommendedFilterItem.onFilterClicked(TestAndPanelListingEntity.TestType.SINGLE)
        }
        panelFilterLayout.setOnClickListener {
            testRecommendedFilterItem.onFilterClicked(TestAndPanelListingEntity.TestType.PANEL)
        }
    }

    private fun updatedSelectedState(isTestSelected: Boolean?) = with(binding) {
        // A non-null flag selects exactly one side: true highlights test and false highlights
        // panel. Both the layout and its text are set so their selector states stay matched.
        isTestSelected?.let { isSelected ->
            testFilterLayout.isSelected = isSelected
            testFilterText.isSelected = isSelected
            panelFilterLayout.isSelected = !isSelected
            panelFilterText.isSelected = !isSelected
        } ?: run {
            testFilterLayout.isSelected = false
            testFilterText.isSelected = false
            panelFilterText.isSelected = false
            panelFilterLayout.isSelected = false
        }
    }
}
