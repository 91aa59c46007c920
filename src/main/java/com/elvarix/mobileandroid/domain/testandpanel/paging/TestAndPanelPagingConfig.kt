/*
 * Sets the shared page size and Paging configuration used by the test and panel paging sources.
 */
package com.elvarix.mobileandroid.domain.testandpanel.paging

import androidx.paging.PagingConfig

const val TEST_AND_PANEL_SIZE_PER_PAGE = 20

fun testAndPanelPagingConfig() = PagingConfig(
    pageSize = TEST_AND_PANEL_SIZE_PER_PAGE,
    prefetchDistance = 1,
    initialLoadSize = TEST_AND_PANEL_SIZE_PER_PAGE
)
