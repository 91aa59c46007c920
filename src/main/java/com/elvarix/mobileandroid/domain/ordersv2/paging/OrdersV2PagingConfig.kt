/*
 * Shared paging settings: 25-item pages, prefetching within 10 items of an edge.
 */
package com.elvarix.mobileandroid.domain.ordersv2.paging

import androidx.paging.PagingConfig

fun ordersV2PagingConfig() =
    PagingConfig(
        pageSize = 25,
        prefetchDistance = 10,
        initialLoadSize = 25
    )
