/*
 * Binds a RecyclerView row so that tapping anywhere on its layout runs the phone-booking callback
 * passed in at construction.
 */
package com.elvarix.mobileandroid.ui.diagnostics.bookphones

import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.databinding.ItemDiagnosticsBookOverPhonesBinding
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsItem

class DiagnosticsBookOverPhonesItemHolder(
    private val binding: ItemDiagnosticsBookOverPhonesBinding,
    private val onBookThroughPhone: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each bind replaces the layout's click listener, so a recycled holder never stacks callbacks.
     */
    fun bindItemView(diagnosticsItem: DiagnosticsItem) {
        binding.constraintLayout.setOnClickListener { onBookThroughPhone.invoke() }
    }
}
