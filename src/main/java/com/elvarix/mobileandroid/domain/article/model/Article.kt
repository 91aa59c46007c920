/*
 * Holds one page of article results with the total page count, and every field defaults to zero,
 * empty text or an empty list.
 */
package com.elvarix.mobileandroid.domain.article.model

data class Article(
    val totalPages: Int = 0,
    val data: List<ArticleData> = emptyList()
) {
    data class ArticleData(
        val articleId: Int = 0,
        val articleTitle: String = "",
        val articleUrl: String = "",
        val imageUrl: String = "",
        val imageSource: String = "",
        val tags: List<ArticleTag.ArticleTagData> = emptyList(),
        val author: String = "",
    )
}
