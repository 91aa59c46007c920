/*
 * Shows a mixed list of header rows and test rows in a RecyclerView, and ListAdapter diffs each
 * submitted list with RiskAreaItemDiff. getItemViewType asks each item for its type code,
 * onCreateViewHolder turns that code into a header or test holder, and onBindViewHolder casts the
 * item to match the holder class. Every test holder receives both callbacks: a nullable one for
 * add-to-cart taps and one that reports whether an item is already in the cart. An item's type
 * code must match its subclass, or the cast while binding fails.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.databinding.ItemRiskAreasTestHeaderBinding
import com.elvarix.mobileandroid.databinding.ItemTestRecommendedResultsBinding
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.adapter.RiskAreaViewType.VIEW_TYPE_HEADER
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.adapter.RiskAreaViewType.VIEW_TYPE_TEST_ITEM
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model.RiskAreaTestHeaderItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model.RiskAreaTestItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model.RiskAreaTestSuperItem

class RiskAreaTestAdapter(
    private val onAddToCartClick: ((RiskAreaTestItem) -> Unit)?,
    private val verifyIfItemInCart: (RiskAreaTestItem) -> Boolean
) : ListAdapter<RiskAreaTestSuperItem, RecyclerView.ViewHolder>(RiskAreaItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any code other than VIEW_TYPE_HEADER (1) or VIEW_TYPE_TEST_ITEM (2) throws
        // IllegalArgumentException.
        return when(viewType) {
            VIEW_TYPE_HEADER -> {
                RiskAreaTestHeaderItemViewHolder(
                    ItemRiskAreasTestHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            VIEW_TYPE_TEST_ITEM -> {
                RiskAreaTestItemViewHolder(
                    ItemTestRecommendedResultsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ),
                    onAddToCartClick,
                    verifyIfItemInCart
                )
            }
            else -> throw IllegalArgumentException("No view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class, so a holder of any other class is left unbound.
        when(holder) {
            is RiskAreaTestHeaderItemViewHolder -> {
                holder.bindItemView(getItem(position) as RiskAreaTestHeaderItem)
            }
            is RiskAreaTestItemViewHolder -> {
                holder.bindItemView(getItem(position) as RiskAreaTestItem)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The value returned here reaches onCreateViewHolder as viewType, so getItemType must
        // return one of the RiskAreaViewType codes or holder creation throws.
        return getItem(position).getItemType()
    }

}
