/*
 * Reacts to keyword input only when it becomes empty. It clears the stored keyword, then refetches
 * articles with a delay. The fetch uses the current locale and tag, the given category and an
 * empty keyword.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.runtime.State

internal class EmptyKeywordHandler(
    private val viewModel: ArticleListViewModel,
    private val cdmCategory: Int,
    private val state: State<ArticleListDataState>,
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        // Any non-empty input, even whitespace, does nothing here.
        if (keyword.isEmpty()) {
            viewModel.updateKeywordString(newKeyword = "")
            viewModel.fetchArticleData(
                useDelay = true,
                locale = articleListState(state).locale,
                newKeyword = "",
                newTag = articleListState(state).tag,
                cdmCategory = cdmCategory,
            )
        }
    }
}
