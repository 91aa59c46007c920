package com.elvarix.mobileandroid.ui.diagnostics.bannerstatus

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.databinding.ItemDiagnosticsBannerStatusBinding
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsItem

/**
 * Holds the banner-status row, a single ComposeView. The bound item carries only its view type, so
 * binding sets no content from it.
 */
class DiagnosticsBannerStatusItemHolder(
    private val binding: ItemDiagnosticsBannerStatusBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindItemView(diagnosticsItem: DiagnosticsItem) = with(binding) {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }
}
