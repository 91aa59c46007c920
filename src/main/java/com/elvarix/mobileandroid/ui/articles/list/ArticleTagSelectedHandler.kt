/*
 * Handles a tag pick by hiding the filter tag sheet, then refetching articles without delay. The
 * fetch uses the current locale and keyword with the picked tag; a null tag is passed through
 * unchanged.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.runtime.State
import com.elvarix.mobileandroid.domain.article.model.ArticleTag.ArticleTagData

internal class ArticleTagSelectedHandler(
    private val viewModel: ArticleListViewModel,
    private val state: State<ArticleListDataState>,
) : (ArticleTagData?) -> Unit {
    override fun invoke(tag: ArticleTagData?) {
        viewModel.setFilterTagSheet(FilterTagSheet.Hidden)
        viewModel.fetchArticleData(
            useDelay = false,
            locale = articleListState(state).locale,
            newKeyword = articleListState(state).keyword,
            newTag = tag,
        )
    }
}
