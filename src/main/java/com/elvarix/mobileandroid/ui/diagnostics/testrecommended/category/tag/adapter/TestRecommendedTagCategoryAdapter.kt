/*
 * Lists category tags in a RecyclerView and keeps at most one tag selected. It does this by
 * changing the mutable selected flag on list items and redrawing the rows affected. lastPosition
 * links successive clicks: each click clears the previously selected row, then marks and records
 * the clicked one.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.tag.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.elvarix.mobileandroid.databinding.ItemTestRecommendedTagCategoryBinding
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.tag.model.TestRecommendedTagCategoryItem

class TestRecommendedTagCategoryAdapter :
    ListAdapter<TestRecommendedTagCategoryItem, TestRecommendedTagCategoryItemHolder>(
        TestRecommendedTagCategoryItemDiff()
    ) {

    /**
     * Adapter position of the currently selected tag, or -1 before any tag has been clicked.
     */
    private var lastPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TestRecommendedTagCategoryItemHolder {
        val binding = ItemTestRecommendedTagCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val viewHolder = TestRecommendedTagCategoryItemHolder(binding)

        // Single selection: clear the previously selected tag, then select the clicked one
        binding.root.setOnClickListener {
            if (lastPosition != -1) {
                getItem(lastPosition).selected = false
                notifyItemChanged(lastPosition)
            }
            // For example, tapping row 2 and then row 5 clears and redraws row 2, sets and redraws
            // row 5, and lastPosition becomes 5.
            getItem(viewHolder.adapterPosition).selected = true
            notifyItemChanged(viewHolder.adapterPosition)
            lastPosition = viewHolder.adapterPosition
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: TestRecommendedTagCategoryItemHolder, position: Int) {
        val epeItem = getItem(position)
        holder.bindItemView(epeItem)
    }

}
