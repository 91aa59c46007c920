/*
 * Draws one row of the paged article list: the item at the given index, which opens the article's
 * URL in the web view destination when tapped, followed by a divider unless it is the last row.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.ui.articles.webview.ArticleWebViewFragmentArgs

class ArticleListItemContent(
    private val article: LazyPagingItems<Article.ArticleData>,
    private val navController: NavController
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Paging items return null at an index that has no loaded item yet, and then nothing is
        // drawn for this row.
        article[index]?.let { data ->
            ArticleItem(data = data) { selectedArticle ->

                val typedFragmentArgs = ArticleWebViewFragmentArgs(
                    articleUrl = selectedArticle.articleUrl
                )

                navController.navigate(
                    R.id.articleWebViewFragment,
                    typedFragmentArgs.toBundle()
                )
            }

            // With itemCount 5, rows 0 to 3 get a divider and row 4 does not.
            if (index < article.itemCount - 1) {
                Divider()
            }
        }
    }


}
