package com.elvarix.mobileandroid.ui.orderdetail.components

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Adds exactly one shimmer placeholder item to the lazy list.
 */
internal object ShimmerLazyRatingItems : (LazyListScope) -> Unit {

    override operator fun invoke(lazyListScope: LazyListScope) {

        lazyListScope.items(1, itemContent = { ShimmerItem() })

    }
}
