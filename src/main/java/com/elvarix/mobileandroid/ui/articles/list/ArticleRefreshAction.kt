/*
 * Exposes the paged article list's refresh as a no-argument callback that reloads the list from
 * its start.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.paging.compose.LazyPagingItems

import com.elvarix.mobileandroid.domain.article.model.Article

class ArticleRefreshAction(private val article: LazyPagingItems<Article.ArticleData>) : Function0<Unit> {
    override fun invoke() {
        article.refresh()
    }
}
