/*
 * Shows an error view whose retry action calls refresh on the paged articles, which reloads them
 * from the first page.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.ui.general.ErrorView

class ErrorItem(
    private val article: LazyPagingItems<Article.ArticleData>
) {

    @Composable
    fun LazyItemScope.Content() {
        ErrorView(
            onClickAction = { article.refresh() },
        )
    }
}
