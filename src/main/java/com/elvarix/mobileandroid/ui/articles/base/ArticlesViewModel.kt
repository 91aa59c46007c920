/*
 * Exposes a paged article list as a StateFlow that starts empty and is filled by getArticles. Each
 * call builds an ArticleRequest from its arguments, cancels any earlier load and launches a
 * coroutine that collects the use case's paging stream into the state. Only the latest call's
 * stream updates the state.
 */
package com.elvarix.mobileandroid.ui.articles.base

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.domain.article.model.ArticleRequest
import com.elvarix.mobileandroid.domain.article.usecase.GetArticlesUseCase
import com.elvarix.mobileandroid.domain.common.getData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
open class ArticlesViewModel @Inject constructor(
    private val getArticlesUseCase: GetArticlesUseCase,
) : ViewModel() {

    private val _articles = MutableStateFlow<PagingData<Article.ArticleData>>(PagingData.empty())
    val articles: StateFlow<PagingData<Article.ArticleData>> = _articles.asStateFlow()

    /**
     * Holds the running collection so the next call can cancel it; null until the first call.
     */
    private var getArticlesJob: Job? = null

    fun getArticles(
        usePaging: Boolean,
        locale: String,
        limit: Int,
        tagId: Int? = null,
        query: String? = null
    ) {
        val request = ArticleRequest(
            usePaging = usePaging,
            locale = locale,
            limit = limit,
            tagId = tagId,
            query = query
        )

        // Cancelling first stops pages from an older request, such as a previous query, from
        // overwriting results of the new one.
        getArticlesJob?.cancel()
        getArticlesJob = viewModelScope.launch {
            // If getData yields null the safe calls skip collecting and the state keeps its last
            // value; cachedIn(this) scopes the cache to this job, so cancelling the job drops it.
            getArticlesUseCase(request).getData()?.cachedIn(this)?.collect { pagingData ->
                _articles.update { pagingData }
            }
        }
    }
}
