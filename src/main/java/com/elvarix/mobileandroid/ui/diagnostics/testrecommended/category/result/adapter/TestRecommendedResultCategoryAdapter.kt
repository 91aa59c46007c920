/*
 * Shows result categories in a RecyclerView list. TestRecommendedResultCategoryItemDiff compares
 * the items, and TestRecommendedResultCategoryItemHolder fills each row. Tapping any row navigates
 * to the diagnosticNavigation destination, whichever item the row shows.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.result.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.ItemTestRecommendedResultCategoryBinding
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.result.model.TestRecommendedResultCategoryItem

class TestRecommendedResultCategoryAdapter :
    ListAdapter<TestRecommendedResultCategoryItem, TestRecommendedResultCategoryItemHolder>(
        TestRecommendedResultCategoryItemDiff()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TestRecommendedResultCategoryItemHolder {
        val binding = ItemTestRecommendedResultCategoryBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        val viewHolder = TestRecommendedResultCategoryItemHolder(binding)
        // The listener is attached once per created holder, not on each bind, so it never reads
        // the bound item, and every row navigates to the same destination.
        binding.root.setOnClickListener {
            Navigation.findNavController(it).navigate(
                R.id.diagnosticNavigation
            )
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: TestRecommendedResultCategoryItemHolder, position: Int) {
        val epeItem = getItem(position)
        holder.bindItemView(epeItem)
    }

}
