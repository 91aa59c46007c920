package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.databinding.ItemTestRecommendedFooterBinding
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedFooterItem

/**
 * Bottom spacer row of the recommended-test list; its layout has nothing to fill in.
 */
class TestRecommendedFooterItemViewHolder(
    binding: ItemTestRecommendedFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindItemView(testRecommendedFooterItem: TestRecommendedFooterItem) = Unit
}
