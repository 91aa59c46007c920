/*
 * Fills a lazy grid with six fixed loading placeholders, each a white row padded by 6dp that holds
 * a ShimmmerItem. The count does not depend on any product data, so the same six cells appear
 * however many products later load.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private object ProductListLazyGridItems : (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        lazyVerticalGrid.items(6) {
            Row(
                Modifier
                    .padding(6.dp)
                    .background(Color.White)) {
                ShimmmerItem()
            }
        }
    }
}
