/*
 * Sets up a recommended-tests row that holds two horizontal lists, tag categories and result
 * categories, each with its own layout manager, adapter and spacing decoration. All of this is
 * wired once in init, when the holder is created, so binding only submits new lists. Tapping the
 * title navigates to the test-recommended destination with a flag marking the recommended source.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvarix.mobileandroid.databinding.ItemDiagnosticsTestRecommendBinding
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsTestRecommendItem
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.result.adapter.TestRecommendedResultCategoryAdapter
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.tag.adapter.TestRecommendedCategoryItemDecoration
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.tag.adapter.TestRecommendedTagCategoryAdapter
import com.galralin.patient.R

class DiagnosticsTestRecommendItemHolder(binding: ItemDiagnosticsTestRecommendBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each RecyclerView needs its own layout manager, because one instance cannot be attached to
     * two lists.
     */
    private var layoutManagerTagCategory: LinearLayoutManager =
        LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    private var layoutManagerResultCategory: LinearLayoutManager =
        LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

    private lateinit var adapterTagCategory: TestRecommendedTagCategoryAdapter
    private lateinit var adapterResultCategory: TestRecommendedResultCategoryAdapter


    init {
        binding.rvTagCategory.layoutManager = layoutManagerTagCategory
        adapterTagCategory = TestRecommendedTagCategoryAdapter()
        binding.rvTagCategory.adapter = adapterTagCategory
        // The decoration is added once here, since adding it in bindItemView would stack extra
        // spacing every time the holder is reused.
        binding.rvTagCategory.addItemDecoration(
            TestRecommendedCategoryItemDecoration(
                itemView.context.resources.getDimensionPixelSize(R.dimen.margin_1p25)
            )
        )

        binding.rvResultCategory.layoutManager = layoutManagerResultCategory
        adapterResultCategory = TestRecommendedResultCategoryAdapter()
        binding.rvResultCategory.adapter = adapterResultCategory
        binding.rvResultCategory.addItemDecoration(
            TestRecommendedCategoryItemDecoration(
                itemView.context.resources.getDimensionPixelSize(R.dimen.margin_1p25)
            )
        )

        // The dimension comes from the imported R, while this destination id is fully qualified
        // with the other R package.
        binding.rlTitle.setOnClickListener {
            val bundle = bundleOf(
                "src_recommended" to true
            )
            Navigation.findNavController(it).navigate(com.elvarix.mobileandroid.R.id.testRecommendedFragment, bundle)
        }

    }

    /**
     * Only the list contents change per bind, and the adapters and decorations set up in init are
     * reused when the holder is recycled.
     */
    fun bindItemView(item: DiagnosticsTestRecommendItem) {
        adapterTagCategory.submitList(item.tagCategory)
        adapterResultCategory.submitList(item.resultCategory)
    }

}
