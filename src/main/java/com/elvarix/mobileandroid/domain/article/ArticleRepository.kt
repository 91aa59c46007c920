/*
 * Declares suspending calls that fetch one page of articles or article tags for a locale, where
 * articles can be filtered by tag or query, plus plain calls to store and read recent tags.
 */
package com.elvarix.mobileandroid.domain.article

import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.domain.article.model.ArticleTag

interface ArticleRepository {
    suspend fun getArticles(locale: String, page: Int, limit: Int, tagId: Int? = null, query: String? = null): Article
    suspend fun getArticleTags(locale: String, page: Int): ArticleTag

    fun updateRecentTags(recentTags: List<ArticleTag.ArticleTagData>)
    fun getRecentTags(): List<ArticleTag.ArticleTagData>
}
