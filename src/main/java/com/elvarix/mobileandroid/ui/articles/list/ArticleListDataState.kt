/*
 * Defines the article list screen's UI state and two helpers that read the current value from a
 * Compose State. By default the state is on its first init, has no keyword or tag, uses an empty
 * locale and keeps the filter sheet hidden.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.runtime.State
import com.elvarix.mobileandroid.domain.article.model.ArticleTag

data class ArticleListDataState(
    val firstInit: Boolean = true,
    val keyword: String? = null,
    val tag: ArticleTag.ArticleTagData? = null,
    val locale: String = "",
    val filterTagSheet: FilterTagSheet = FilterTagSheet.Hidden
)

internal fun articleListState(state: State<ArticleListDataState>): ArticleListDataState = state.value

internal fun articleListKeyword(keywordState: State<String>): String = keywordState.value
