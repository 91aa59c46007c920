/*
 * Feeds a RecyclerView a mixed list of RiskAreaItem rows: section headers, rows holding a
 * horizontal set of panels, and rows holding a vertical list of tests. getItemViewType asks each
 * item for its type, onCreateViewHolder turns that type into one of three holders, and
 * onBindViewHolder casts the item at that position to the matching model class and hands it to the
 * holder. Only test rows receive the two cart callbacks, which they pass on to a nested adapter.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.ItemRiskAreasHeaderBinding
import com.elvarix.mobileandroid.databinding.ItemRiskAreasPanelMainBinding
import com.elvarix.mobileandroid.databinding.ItemRiskAreasTestMainBinding
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaMainPanelItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaMainTestItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaPanelHeaderItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model.RiskAreaTestItem

/**
 * Every test-row holder this adapter creates gets these callbacks, so they must stay valid while
 * the list is shown; onAddToCartClick may be null.
 */
class RiskAreaMainAdapter(
    private val onAddToCartClick: ((RiskAreaTestItem) -> Unit)?,
    private val verifyIfItemInCart: (RiskAreaTestItem) -> Boolean,
) :
    ListAdapter<RiskAreaItem, RecyclerView.ViewHolder>(RiskAreaMainDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than the three RiskAreaMainViewType values throws, so each item's
        // getItemType must return one of them.
        return when (viewType) {
            RiskAreaMainViewType.VIEW_TYPE_HEADER -> {
                val binding = ItemRiskAreasHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // Both section labels are read from the parent's resources once for each header
                // holder, so every later bind of that holder reuses them.
                val labels = with(parent.context) {
                    mapOf(
                        TestAndPanelListingEntity.TestType.PANEL to getString(R.string.panels_for_category),
                        TestAndPanelListingEntity.TestType.SINGLE to getString(R.string.tests_for_category)
                    )
                }

                RiskAreaPanelHeaderViewHolder(labels, binding)
            }
            RiskAreaMainViewType.VIEW_TYPE_PANEL_ITEM -> {
                val binding = ItemRiskAreasPanelMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RiskAreaPanelViewHolder(binding)
            }
            RiskAreaMainViewType.VIEW_TYPE_TEST_ITEM -> {
                val binding = ItemRiskAreasTestMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RiskAreaTestViewHolder(
                    binding,
                    onAddToCartClick,
                    verifyIfItemInCart
                )
            }
            else -> throw IllegalArgumentException("No view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on getItemType and the model class agreeing: an item typed as a test row
        // that is not a RiskAreaMainTestItem fails with ClassCastException. A holder of any other
        // class is left unbound.
        when (holder) {
            is RiskAreaPanelHeaderViewHolder -> {
                holder.bindItemView(getItem(position) as RiskAreaPanelHeaderItem)
            }
            is RiskAreaPanelViewHolder -> {
                holder.bindItemView(getItem(position) as RiskAreaMainPanelItem)
            }
            is RiskAreaTestViewHolder -> {
                holder.bindItemView(getItem(position) as RiskAreaMainTestItem)
            }
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).getItemType()

}
