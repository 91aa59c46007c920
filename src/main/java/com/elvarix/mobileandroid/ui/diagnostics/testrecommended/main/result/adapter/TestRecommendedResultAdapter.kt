/*
 * Shows a mixed list of filter, result, footer and empty rows in one RecyclerView. Each
 * TestRecommendedItem reports its own itemType, and getItemViewType passes that through.
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the item back to its
 * concrete model based on the holder's class. ListAdapter diffs submitted lists with
 * TestRecommendedItemDiff. Only result holders receive the cart callbacks.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.elvarix.mobileandroid.databinding.ItemEmptyResponseBinding
import com.elvarix.mobileandroid.databinding.ItemTestRecommendedFilterBinding
import com.elvarix.mobileandroid.databinding.ItemTestRecommendedFooterBinding
import com.elvarix.mobileandroid.databinding.ItemTestRecommendedResultsBinding
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedEmptyItem
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedFilterItem
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedFooterItem
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedItem
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedResultItem

/**
 * onAddToCartClick may be null, in which case tapping add to cart does nothing. verifyIfItemInCart
 * decides whether a result row shows its button enabled.
 */
class TestRecommendedResultAdapter(
    private val onAddToCartClick: ((TestRecommendedResultItem) -> Unit)?,
    private val verifyIfItemInCart: (TestRecommendedResultItem) -> Boolean
) : ListAdapter<TestRecommendedItem, RecyclerView.ViewHolder>(TestRecommendedItemDiff()) {
    /**
     * Any itemType outside the four TestRecommendedViewType values throws
     * IllegalArgumentException, so a new item kind needs both a constant and a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TestRecommendedViewType.VIEW_TYPE_FILTER ->
                TestRecommendedFilterItemViewHolder(
                    ItemTestRecommendedFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            TestRecommendedViewType.VIEW_TYPE_TEST_RESULT ->
                TestRecommendedResultItemViewHolder(
                    ItemTestRecommendedResultsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onAddToCartClick,
                    verifyIfItemInCart
                )
            TestRecommendedViewType.VIEW_TYPE_FOOTER ->
                TestRecommendedFooterItemViewHolder(
                    ItemTestRecommendedFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            TestRecommendedViewType.VIEW_TYPE_EMPTY ->
                TestRecommendedEmptyItemViewHolder(
                    ItemEmptyResponseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

            else -> throw IllegalArgumentException("No view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on each item's itemType matching its class; an item that reports another
        // kind's type throws ClassCastException here. A holder of any other class is left unbound.
        when (holder) {
            is TestRecommendedFilterItemViewHolder -> {
                holder.bindItemView(getItem(position) as TestRecommendedFilterItem)
            }
            is TestRecommendedResultItemViewHolder -> {
                holder.bindItemView(getItem(position) as TestRecommendedResultItem)
            }
            is TestRecommendedFooterItemViewHolder -> {
                holder.bindItemView(getItem(position) as TestRecommendedFooterItem)
            }
            is TestRecommendedEmptyItemViewHolder -> {
                holder.bindItemView(getItem(position) as TestRecommendedEmptyItem)
            }
        }
    }
}
