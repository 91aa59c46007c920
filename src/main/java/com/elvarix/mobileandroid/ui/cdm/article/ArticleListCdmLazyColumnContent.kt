package com.elvarix.mobileandroid.ui.cdm.article

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity

/**
 * Builds the list content: the status bar and header always come first, then a body chosen by the
 * refresh load state.
 */
private class ArticleListCdmLazyColumnContent(
    private val article: LazyPagingItems<Article.ArticleData>,
    private val defaultStatusBarColor: Long,
    private val headerPageContent: HeaderPageContentEntity,
    private val navController: NavController,
    private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item {
                ArticleListCdmStatusBarLambda(defaultStatusBarColor)
            }
            item {
                ArticleListCdmHeaderLambda(headerPageContent)
            }

            // Only the refresh state picks the body, so during a reload the shimmer replaces any
            // rows already shown.
            when (article.loadState.refresh) {
                is LoadState.Loading -> {
                    item {
                        ArticleShimmerList()
                    }
                }

                is LoadState.Error -> {
                    item {
                        ArticleListCdmErrorLambda(article)
                    }
                }

                is LoadState.NotLoading -> {
                    // No items after a finished refresh means an empty result, so the empty view
                    // shows only in this case.
                    if (article.itemCount == 0) {
                        item {
                            ArticleListCdmEmptyLambda(navController)
                        }
                    } else {
                        // Keys from itemKey keep rows stable as further pages are added.
                        items(
                            count = article.itemCount,
                            key = article.itemKey(),
                            contentType = article.itemContentType()
                        ) { index ->
                            ArticleListCdmItemLambda(article, navController, index)
                        }
                        // The footer follows the last row, so it appears only when rows exist.
                        item {
                            ArticleListCdmFooterLambda(article, context)
                        }
                    }
                }
            }
        }
    }
}
