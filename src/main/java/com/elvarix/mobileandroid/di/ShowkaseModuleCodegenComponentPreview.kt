/*
 * Holds a list of health shop product models and, when invoked as a composable, passes that list
 * to HealthShopScreenPreview.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.healthshop.HealthShopScreenPreview
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopProductUiModel

internal class ShowkaseModuleCodegenComponentPreview(
    private val previewParam: List<HealthShopProductUiModel>,
) {
    @Composable
    public operator fun invoke() {
        HealthShopScreenPreview(previewParam)
    }
}
