/*
 * Holds two grid-item lambdas that ignore their Int index and draw one ShimmmerItem each.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

// Shimmer placeholder cells for the product grid
internal object `ComposableSingletons$ProductListScreenKt` {
    internal var lambda_1: @Composable LazyGridItemScope.(Int) -> Unit = {
        ShimmmerItem()
    }

    /**
     * Same body as lambda_1, but changing one does not change the other.
     */
    internal var lambda_2: @Composable LazyGridItemScope.(Int) -> Unit = {
        ShimmmerItem()
    }
}
