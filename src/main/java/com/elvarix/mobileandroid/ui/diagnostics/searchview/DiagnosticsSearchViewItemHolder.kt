/*
 * Binds a search-result row so that tapping anywhere on it navigates to the test-recommended
 * destination.
 */
package com.elvarix.mobileandroid.ui.diagnostics.searchview

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.ItemDiagnosticsSearchBinding
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsItem

class DiagnosticsSearchViewItemHolder(
    private val binding: ItemDiagnosticsSearchBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bindItemView(diagnosticsItem: DiagnosticsItem) = with(binding) {
        root.setDisableChildrenTouchEvents(true);
        root.setOnClickListener {
            // The controller is looked up from the clicked view at click time, so the row must be
            // shown inside a navigation host or this call throws.
            Navigation.findNavController(it).navigate(R.id.testRecommendedFragment)
        }
    }
}
