/*
 * Renders one product tile of a lazy list as an item function that receives the item scope, the
 * index, the composer and change flags. It first records in the dirty flags whether itemScope and
 * index changed. When nothing relevant changed and the composer is skipping, it skips the group.
 * Otherwise it reads items[index], sizes a tile from the screen width and hands the tile to
 * HealthShopItemComponent. Clicks on the tile and quantity changes are forwarded, together with
 * the item's product, to onClickProduct and updateCartItem.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.healthshop.components.HealthShopItemComponent
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopProductUiModel

public class ProductRecommendationItemContent(
    private val items: List<Any?>,
    private val onClickProduct: (Product) -> Unit,
    private val updateCartItem: (Product, Int) -> Boolean
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        sourceInformation(composer, "C145@6530L22:LazyDsl.kt#428nma")
        // If the caller left the scope bits unset, bit 2 is set when the composer reports that
        // itemScope changed, and bit 1 is set when it did not.
        if (dirty and 0b1110 == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 0b0100 else 0b0010
        }
        // The index is recorded the same way in the next bit group: 0b00100000 when it changed,
        // 0b00010000 when it did not.
        if (dirty and 0b01110000 == 0) {
            dirty = dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
        }
        // Recompose unless both the scope and the index are known to be unchanged
        if (dirty and 0b1011011011 != 0b10010010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
            }
            val item = items[index]
            // Every entry in items must be a HealthShopProductUiModel; any other value makes this
            // cast throw.
            val data = item as HealthShopProductUiModel
            sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
            // The current configuration is read through the composition local, so the tile size
            // follows the screen width the composer provides.
            val configuration = composer.consume(LocalConfiguration)
            sourceInformationMarkerEnd(composer)
            val screenWidth = configuration.screenWidthDp.dp
            // Two tiles share the width left after subtracting 48dp. On a 360dp screen each tile
            // is (360 - 48) / 2 = 156dp wide and about 116.8dp tall.
            val itemWidth = (screenWidth - 48.dp) / 2
            val itemHeight = itemWidth * 0.749f
            HealthShopItemComponent(
                Modifier.width(itemWidth),
                Modifier.height(itemHeight),
                data,
                { onClickProduct.invoke(data.product) },
                { quantity ->
                    updateCartItem.invoke(data.product, quantity)
                },
                composer,
                512,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing relevant changed, so the content already composed for this item is kept.
            composer.skipToGroupEnd()
        }
    }
}
