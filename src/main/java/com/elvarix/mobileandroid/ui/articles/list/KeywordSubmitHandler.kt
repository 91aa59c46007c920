/*
 * Submits a search when the keyword is not blank. It refetches articles without delay using the
 * current locale, tag and category, then stores the keyword.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.runtime.State

internal class KeywordSubmitHandler(
    private val viewModel: ArticleListViewModel,
    private val cdmCategory: Int,
    private val state: State<ArticleListDataState>,
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        // isNotBlank alone already excludes the empty string, so input such as three spaces is
        // skipped.
        if (keyword.isNotEmpty() && keyword.isNotBlank()) {
            viewModel.fetchArticleData(
                useDelay = false,
                locale = articleListState(state).locale,
                newKeyword = keyword,
                newTag = articleListState(state).tag,
                cdmCategory = cdmCategory,
            )
            // The fetch receives the keyword directly, so storing it only after the fetch starts
            // does not change what is fetched.
            viewModel.updateKeywordString(newKeyword = keyword)
        }
    }
}
