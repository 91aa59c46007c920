package com.elvarix.mobileandroid.ui.cdm.article

/**
 * Loads both articles and article tags for the same locale.
 */
fun ArticleListCdmViewModel.fetchData(locale: String) {
    getArticles(true, locale, 9, 61, null)
    getArticleTags(locale)
}
