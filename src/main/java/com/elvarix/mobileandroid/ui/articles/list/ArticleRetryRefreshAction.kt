/*
 * Gives a retry callback that calls refresh, so the whole paged article list reloads rather than
 * just the failed page.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.paging.compose.LazyPagingItems

import com.elvarix.mobileandroid.domain.article.model.Article

class ArticleRetryRefreshAction(private val article: LazyPagingItems<Article.ArticleData>) : Function0<Unit> {
    override fun invoke() {
        article.refresh()
    }
}
