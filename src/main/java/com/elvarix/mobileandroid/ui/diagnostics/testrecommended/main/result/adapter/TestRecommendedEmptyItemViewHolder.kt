package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.databinding.ItemEmptyResponseBinding
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedEmptyItem

/**
 * Empty-state row of the recommended-test list; its layout holds a fixed illustration and text.
 */
class TestRecommendedEmptyItemViewHolder(
    binding: ItemEmptyResponseBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindItemView(testRecommendedEmptyItem: TestRecommendedEmptyItem) = Unit
}
