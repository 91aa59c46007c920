/*
 * Hosts a vertically scrolling nested list of tests inside one row of the main list, passing the
 * cart callbacks down to its RiskAreaTestAdapter.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.databinding.ItemRiskAreasTestMainBinding
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaMainTestItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.adapter.RiskAreaTestAdapter
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model.RiskAreaTestItem

class RiskAreaTestViewHolder(
    binding: ItemRiskAreasTestMainBinding,
    onAddToCartClick: ((RiskAreaTestItem) -> Unit)?,
    verifyIfItemInCart: (RiskAreaTestItem) -> Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    private var layoutManagerTests = LinearLayoutManager(
        itemView.context, LinearLayoutManager.VERTICAL, false
    )
    /**
     * Assigned in init; binding is only a constructor parameter, so the holder does not keep it
     * once construction ends.
     */
    private var adapterTests: RiskAreaTestAdapter

    init {
        binding.riskAreaTestRecyclerView.layoutManager = layoutManagerTests
        // The nullable add-to-cart callback and the in-cart check go unchanged to the inner
        // adapter, which decides how to use them.
        adapterTests = RiskAreaTestAdapter(
            onAddToCartClick,
            verifyIfItemInCart,
        )
        binding.riskAreaTestRecyclerView.adapter = adapterTests
    }

    /**
     * A rebind of a recycled holder only submits the new testItems to the same inner adapter.
     */
    fun bindItemView(riskAreaTestItem: RiskAreaMainTestItem) {
        adapterTests.submitList(riskAreaTestItem.testItems)
    }
}
