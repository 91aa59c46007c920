/*
 * Picks the content for one pager page of the test and panel list. Page 0 shows the tests paging
 * data and page 1 the panels, both through the same Content composable with the view model's
 * pageType and the same click callbacks.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.google.accompanist.pager.PagerScope
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity

@Composable
internal fun PagerScope.TestPanelPage(
    page: Int,
    context: Context,
    isForCDM: Boolean,
    viewModel: TestPanelGenericListViewModel,
    testData: LazyPagingItems<TestAndPanelListingEntity>,
    panelData: LazyPagingItems<TestAndPanelListingEntity>,
    onAddToCartClick: (id: String, category: String, label: String) -> Unit,
    onItemClick: (id: String) -> Unit,
    onClickEmptyStateCDM: () -> Unit,
) {

    // Any page index other than 0 or 1 renders nothing, so a pager with more than two pages would
    // show blank pages past index 1.
    when (page) {
        0 -> {

            Content(
                context = context,
                index = page,
                isForCDM = isForCDM,
                enumType = viewModel.pageType,
                data = testData,
                onAddToCartClick = onAddToCartClick,
                onItemClick = onItemClick,
                onClickEmptyStateCDM = onClickEmptyStateCDM
            )
        }

        1 -> {
            Content(
                context = context,
                index = page,
                isForCDM = isForCDM,
                enumType = viewModel.pageType,
                data = panelData,
                onAddToCartClick = onAddToCartClick,
                onItemClick = onItemClick,
                onClickEmptyStateCDM = onClickEmptyStateCDM
            )
        }
    }
}
