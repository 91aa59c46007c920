/*
 * Holds a page of tags plus the total page count, and a tag's title is its only mutable field.
 */
package com.elvarix.mobileandroid.domain.article.model

data class ArticleTag(
    val totalPages: Int = 0,
    val data: List<ArticleTagData> = emptyList()
) {
    data class ArticleTagData(
        val id: Int = 0,
        var title: String = "",
        val color: String = "",
        val textColor: String = ""
    )
}
