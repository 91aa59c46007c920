package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.LabTestItemModel

/**
 * A named no-op object stands in for the click handler. It ignores the tapped item id, so
 * tapping in the preview does nothing.
 */
object LabTestItemCardPreviewClick : (String) -> Unit {
    override fun invoke(itemId: String) {}
}
