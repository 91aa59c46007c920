/*
 * Builds the article list's rows inside a LazyListScope: a single not-found row when no articles
 * are loaded, otherwise one row per paged article followed by one footer row.
 */
package com.elvarix.mobileandroid.ui.articles.list

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.domain.article.model.ArticleTag

class ArticleListLazyColumnContent(
    private val article: LazyPagingItems<Article.ArticleData>,
    private val viewModel: ArticleListViewModel,
    private val tags: LazyPagingItems<ArticleTag.ArticleTagData>,
    private val navController: NavController,
    private val context: Context
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // With zero articles, only the empty row is added, so the view model's filters are not
        // updated and no footer appears.
        if (article.itemCount == 0) {
            lazyColumn.item {
                EmptyArticleListItem()
            }
        } else {
            // On each pass that has articles, hands the tags loaded so far to the view model.
            viewModel.updateLatestSelectedFilters(tags.itemSnapshotList)
            lazyColumn.items(
                count = article.itemCount,
                key = article.itemKey(),
                contentType = article.itemContentType()
            ) { index ->
                ArticleListItemContent(article, navController)(this, index)
            }
            lazyColumn.item {
                ArticleFooterContent(article, context)(this)
            }
        }
    }

}
