/*
 * Composes the category section as a lazy list item. It passes the language, the category state
 * flow and both category click handlers on to CategorySection. When the change flags show the
 * unchanged pattern and the composer is skipping, the group is skipped instead. The flags handed
 * to CategorySection are built from two integers fixed when the item is constructed.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.domain.healthshop.products.model.category.ProductCategory

import kotlinx.coroutines.flow.StateFlow

internal class RootViewCategoryItem(
    private val language: Language,
    private val productCategoryState: StateFlow<HealthShopUiState<ProductCategory>>,
    private val onClickCategory: (ProductCategory) -> Unit,
    private val onClickOtherCategory: () -> Unit,
    private val rootViewDirty: Int,
    private val rootViewDirty1: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when, of the bits in 0x51, just the 16 bit is set and the composer is
        // skipping; any other combination recomposes.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1241238379,
                    changed,
                    -1, "com.elvarix.mobileandroid.ui.healthshop.RootView.<anonymous>.<anonymous>.<anonymous> (HealthShopScreen.kt:315)"
                )
            }
            CategorySection(
                language,
                productCategoryState,
                onClickCategory,
                onClickOtherCategory,
                composer,
                (rootViewDirty and 0xe) or 0x40 or (rootViewDirty1 shl 0x3 and 0x380) or (rootViewDirty1 shl 0x3 and 0x1c00)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
