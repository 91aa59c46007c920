/*
 * Hilt view model for the CDM article list, built on ArticlesViewModel. It keeps an
 * ArticleListDataState flow whose locale and firstInit fields are changed by atomic copy updates.
 * It also exposes a flow of paged article tags that is reloaded per locale. On creation it fills a
 * snapshot list with the recently used tags.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvarix.mobileandroid.domain.article.model.ArticleTag
import com.elvarix.mobileandroid.domain.article.model.ArticleTagRequest
import com.elvarix.mobileandroid.domain.article.usecase.GetArticleTagsUseCase
import com.elvarix.mobileandroid.domain.article.usecase.GetArticlesUseCase
import com.elvarix.mobileandroid.domain.article.usecase.GetRecentArticleTagsUseCase
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.ui.articles.base.ArticlesViewModel
import com.elvarix.mobileandroid.ui.articles.list.ArticleListDataState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ArticleListCdmViewModel
@Inject
constructor(
    getArticlesUseCase: GetArticlesUseCase,
    private val getArticleTagsUseCase: GetArticleTagsUseCase,
    private val getRecentArticleTagsUseCase: GetRecentArticleTagsUseCase,
) : ArticlesViewModel(getArticlesUseCase) {
    private var getArticleTagsJob: Job? = null

    private var _state = MutableStateFlow(ArticleListDataState())
    val state: StateFlow<ArticleListDataState> = _state.asStateFlow()
    private val _tags = MutableStateFlow(PagingData.empty<ArticleTag.ArticleTagData>())
    val tags: StateFlow<PagingData<ArticleTag.ArticleTagData>> = _tags.asStateFlow()
    // This list is declared before the init block, so it already exists when the block appends to
    // it.
    var latestSelectedFilter: SnapshotStateList<ArticleTag.ArticleTagData> = mutableStateListOf()

    fun getArticleTags(locale: String) {
        // Any earlier collection is cancelled first, so only one locale's tags write to _tags at a
        // time.
        getArticleTagsJob?.cancel()
        getArticleTagsJob =
            viewModelScope.launch {
                // If getData() returns null, nothing is collected and _tags keeps its last value,
                // which starts as empty. cachedIn is tied to this job's scope, so cancelling the
                // job also drops the cached pages.
                getArticleTagsUseCase(ArticleTagRequest(locale)).getData()?.cachedIn(this)?.collect {
                    // The old value is ignored and each new PagingData replaces it whole.
                    _tags.update { _ -> it }
                }
            }
    }

    init {
        viewModelScope.launch {
            // This runs once for each view model instance. A null result adds nothing, and addAll
            // appends without removing duplicates.
            latestSelectedFilter.addAll(getRecentArticleTagsUseCase(Unit).getData().orEmpty())
        }
    }

    // update applies the copy atomically, so a concurrent change to firstInit is not lost.
    fun setLocale(value: String) {
        _state.update { it.copy(locale = value) }
    }

    fun setFirstInit(value: Boolean) {
        _state.update { it.copy(firstInit = value) }
    }
}
