/*
 * Wraps an inflated quick-access item layout as a RecyclerView view holder, handing the binding's
 * root view to the base class.
 */
package com.elvarix.mobileandroid.ui.diagnostics.quickaccess

import androidx.recyclerview.widget.RecyclerView

import com.elvarix.mobileandroid.databinding.ItemDiagnosticsQuickAccessBinding

class DiagnosticsQuickAccessItemHolder(binding: ItemDiagnosticsQuickAccessBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindItemView(){

    }
}
