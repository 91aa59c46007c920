/*
 * Holds tag fetch parameters, which carry only the locale and no page number.
 */
package com.elvarix.mobileandroid.domain.article.model

data class ArticleTagRequest(
    val locale: String
)
