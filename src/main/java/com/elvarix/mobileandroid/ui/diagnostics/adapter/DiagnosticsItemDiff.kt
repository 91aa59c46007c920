package com.elvarix.mobileandroid.ui.diagnostics.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsItem

/**
 * Rows are the same row when they have the same view type (getItemId() is a new random id on every call, so it cannot identify a row); contents are compared with equals.
 */
class DiagnosticsItemDiff : DiffUtil.ItemCallback<DiagnosticsItem>() {
    override fun areItemsTheSame(oldItem: DiagnosticsItem, newItem: DiagnosticsItem): Boolean =
        oldItem.getItemType() == newItem.getItemType()

    override fun areContentsTheSame(oldItem: DiagnosticsItem, newItem: DiagnosticsItem): Boolean =
        oldItem == newItem
}
