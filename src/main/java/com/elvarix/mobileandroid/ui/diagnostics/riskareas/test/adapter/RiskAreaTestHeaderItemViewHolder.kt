/*
 * Binds a header row by copying the header text of a RiskAreaTestHeaderItem into the inflated
 * layout, and it keeps no other state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.databinding.ItemRiskAreasTestHeaderBinding
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model.RiskAreaTestHeaderItem

class RiskAreaTestHeaderItemViewHolder(
    private val binding: ItemRiskAreasTestHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindItemView(riskAreaTestHeaderItem: RiskAreaTestHeaderItem) {
        binding.header.text = riskAreaTestHeaderItem.header
    }

}
