/*
 * Renders one row of a paged article list inside a lazy list. The row shows the article at the
 * given index, opens that article's URL in the web-view destination when tapped, and draws an
 * inset divider under every row except the last.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.ui.articles.webview.ArticleWebViewFragmentArgs

class ArticleItemsContent(
    private val article: LazyPagingItems<Article.ArticleData>,
    private val navController: NavController
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Paging returns null for a placeholder that has not loaded yet, so the row draws nothing
        // until the item arrives.
        val articleData = article[index] ?: return
        ArticleItem(
            data = articleData
        ) {
            // The URL is passed as a Safe Args bundle for the web-view destination.
            val argument = ArticleWebViewFragmentArgs(articleUrl = it.articleUrl)
            navController.navigate(R.id.articleWebViewFragment, argument.toBundle())
        }

        // Add divider after each item except the last one
        if (index < article.itemCount - 1) {
            Divider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}
