/*
 * Fills a LazyColumn with the CDM article list. The status bar spacer and the header are always
 * added first. After them, the paging refresh state picks exactly one body: a loading row, an
 * error row, an empty row, or the articles followed by a footer row. articleListItems builds the
 * content object and applies it to the receiving scope right away.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity

private class ArticleListCdmLazyColumnContent(
    private val article: LazyPagingItems<Article.ArticleData>,
    private val defaultStatusBarColor: Color,
    private val headerPageContent: HeaderPageContentEntity,
    private val navController: NavController,
    private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item {
                with(StatusBarSpacerItem(defaultStatusBarColor)) { Content() }
            }
            item {
                with(HeaderItem(headerPageContent)) { Content() }
            }

            // Only the refresh state is checked here, so while a new first load runs, the whole
            // body is swapped for a single loading row.
            when (article.loadState.refresh) {
                is LoadState.Loading -> {
                    item {
                        ArticleListCdmLoadingItem()
                    }
                }

                is LoadState.Error -> {
                    item {
                        with(ErrorItem(article)) { Content() }
                    }
                }

                is LoadState.NotLoading -> {
                    // A finished load with zero items shows the empty row, which gets the
                    // NavController, instead of an empty list.
                    if (article.itemCount == 0) {
                        item {
                            with(EmptyItem(navController)) { Content() }
                        }
                    } else {
                        // Keys and content types come from the paging items, so Compose keeps each
                        // row's identity when pages are added or refreshed.
                        items(
                            count = article.itemCount,
                            key = article.itemKey(),
                            contentType = article.itemContentType()
                        ) { index ->
                            with(ArticleItemsContent(article, navController)) { Content(index) }
                        }
                        // This row comes after the last article and only when at least one article
                        // exists. It gets the paging items and the Context.
                        item {
                            with(LoadStateItem(article, context)) { Content() }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Adds the article list rows to a LazyColumn through ArticleListCdmLazyColumnContent.
 */
internal fun LazyListScope.articleListItems(
    pagingItems: LazyPagingItems<Article.ArticleData>,
    defaultStatusColor: Color,
    headerPageContent: HeaderPageContentEntity,
    navController: NavController,
    context: Context,
) = ArticleListCdmLazyColumnContent(pagingItems, defaultStatusColor, headerPageContent, navController, context)(this)
