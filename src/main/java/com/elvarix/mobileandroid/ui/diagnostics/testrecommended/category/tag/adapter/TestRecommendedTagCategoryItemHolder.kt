/*
 * Draws one category tag row and copies the item's selected flag onto both the root and the text
 * view. It also sets a listener that opens testRecommendedFragment with the tag id and a
 * src_recommended flag set to true.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.tag.adapter

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.ItemTestRecommendedTagCategoryBinding
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.tag.model.TestRecommendedTagCategoryItem

class TestRecommendedTagCategoryItemHolder(private val binding: ItemTestRecommendedTagCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindItemView(testRecommendedCategoryItem: TestRecommendedTagCategoryItem) {
        binding.tvCategoryTag.text = testRecommendedCategoryItem.name
        binding.root.isSelected = testRecommendedCategoryItem.selected
        binding.tvCategoryTag.isSelected = testRecommendedCategoryItem.selected

        // A new listener is set on each bind, so it captures the id of the item currently bound to
        // this holder.
        binding.tagLayout.setOnClickListener {
            val bundle = bundleOf(
                Pair("tag", testRecommendedCategoryItem.id),
                Pair("src_recommended", true)
            )
            Navigation.findNavController(it).navigate(R.id.testRecommendedFragment, bundle)
        }
    }
}
