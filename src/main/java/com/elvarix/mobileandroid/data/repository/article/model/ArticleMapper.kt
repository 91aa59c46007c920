/*
 * Converts article API responses into domain models. Nullable scalars pass through orEmpty, and
 * missing lists become empty lists. Page wrappers map their page count and each item, and items
 * map their nested tags through the same extensions.
 */
package com.elvarix.mobileandroid.data.repository.article.model

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.domain.article.model.ArticleTag

fun PaginationArticleResponse<ArticleResponse>.toEntity(): Article = Article(
    pagination?.totalPages.orEmpty(),
    data?.map { it.toEntity() } ?: emptyList(),
)

/**
 * Both extensions erase to the same JVM signature with a PaginationArticleResponse receiver, so
 * without this rename the file would not compile.
 */
@JvmName("toArticleTagEntity")
fun PaginationArticleResponse<ArticleTagResponse>.toEntity(): ArticleTag = ArticleTag(
    pagination?.totalPages.orEmpty(),
    data?.map { it.toEntity() } ?: emptyList(),
)

fun ArticleResponse.toEntity() = Article.ArticleData(
    articleId = id.orEmpty(),
    articleTitle = title.orEmpty(),
    articleUrl = url.orEmpty(),
    imageUrl = image?.landscape?.url.orEmpty(),
    imageSource = image?.landscape?.source.orEmpty(),
    tags = tag?.map { it.toEntity() } ?: emptyList(),
    author = author.orEmpty(),
)

fun ArticleTagResponse.toEntity() = ArticleTag.ArticleTagData(
    id = id.orEmpty(),
    title = title.orEmpty(),
    color = color.orEmpty(),
    textColor = textColor.orEmpty(),
)
