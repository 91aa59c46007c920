/*
 * Holds article fetch parameters, and the tag and query filters default to null.
 */
package com.elvarix.mobileandroid.domain.article.model

data class ArticleRequest(
    val usePaging: Boolean,
    val locale: String,
    val limit: Int,
    val tagId: Int? = null,
    val query: String? = null
)
