/*
 * Drives an article list screen by holding the search keyword, the screen's filter state, a paged
 * list of tags, and up to three recently chosen tags. fetchArticleData cancels any earlier fetch,
 * optionally waits, stores the keyword and tag in state, records the tag as recent, then passes a
 * paged query to the inherited getArticles. Recent tags are loaded once at creation and written
 * back through a use case whenever they change. getArticleTags replaces any earlier tag collection
 * with a new one cached in its own job's scope.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvarix.mobileandroid.domain.article.model.ArticleTag.ArticleTagData
import com.elvarix.mobileandroid.domain.article.model.ArticleTagRequest
import com.elvarix.mobileandroid.domain.article.usecase.GetArticleTagsUseCase
import com.elvarix.mobileandroid.domain.article.usecase.GetArticlesUseCase
import com.elvarix.mobileandroid.domain.article.usecase.GetRecentArticleTagsUseCase
import com.elvarix.mobileandroid.domain.article.usecase.UpdateRecentArticleTagsUseCase
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.ui.articles.base.ArticlesViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ArticleListViewModel @Inject constructor(
    getArticlesUseCase: GetArticlesUseCase,
    private val getArticleTagsUseCase: GetArticleTagsUseCase,
    private val getRecentArticleTagsUseCase: GetRecentArticleTagsUseCase,
    private val updateRecentArticleTagsUseCase: UpdateRecentArticleTagsUseCase
) : ArticlesViewModel(
    getArticlesUseCase = getArticlesUseCase
){
    /**
     * Holds only the latest fetch, so a new call cancels a pending one, including one still
     * waiting out its delay, and rapid typing sends a single request.
     */
    private var fetchArticleJob: Job? = null
    private var getArticleTagsJob: Job? = null
    private val _keywordString: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Same object as the private flow but typed as mutable, so callers outside the class can also
     * write the keyword.
     */
    val keywordString: MutableStateFlow<String> = _keywordString
    private val _state: MutableStateFlow<ArticleListDataState> = MutableStateFlow(ArticleListDataState())
    val state: StateFlow<ArticleListDataState> = _state.asStateFlow()
    private val _tags: MutableStateFlow<PagingData<ArticleTagData>> = MutableStateFlow(PagingData.empty())
    val tags: StateFlow<PagingData<ArticleTagData>> = _tags.asStateFlow()

    /**
     * Newest-first list of at most three tags; a snapshot list, so Compose readers see every
     * change.
     */
    var latestSelectedFilter: SnapshotStateList<ArticleTagData> = mutableStateListOf<ArticleTagData>()

    init {
        viewModelScope.launch {
            // Null data falls back to an empty list, leaving the recent tags empty.
            val recentArticleTags = getRecentArticleTagsUseCase.invoke(Unit).getData() ?: emptyList()
            latestSelectedFilter.addAll(recentArticleTags)
        }
    }

    fun updateKeywordString(newKeyword: String) {
        keywordString.update { newKeyword }
    }

    fun fetchArticleData(
        useDelay: Boolean,
        locale: String,
        newKeyword: String?,
        newTag: ArticleTagData?,
        cdmCategory: Int = 0
    ) {
        var tagId: Int? = null

        fetchArticleJob?.cancel()
        fetchArticleJob = viewModelScope.launch {
            if (useDelay) delay(1000) // debounce of 1 sec

            _state.update {
                it.copy(
                    keyword = newKeyword,
                    tag = newTag
                )
            }

            setLatestSelectedFilter(newTag)

            // A positive cdmCategory overrides the chosen tag: with cdmCategory 7 and a state tag
            // of id 3, articles are queried for tag 7. Zero or a negative value uses the state
            // tag's id, or null when no tag is set.
            tagId = if (cdmCategory <= 0) {
                state.value.tag?.id
            } else cdmCategory

            // Keyword and tag are read back from the state just updated, so they equal newKeyword
            // and newTag.
            getArticles(
                usePaging = true,
                locale = locale,
                limit = 25,
                tagId = tagId,
                query = state.value.keyword
            )
        }
    }

    fun getArticleTags(locale: String) {
        val articleTagRequest = ArticleTagRequest(
            locale = locale
        )

        getArticleTagsJob?.cancel()
        getArticleTagsJob = viewModelScope.launch {
            // cachedIn(this) ties the paging cache to this job, so cancelling the job on the next
            // call also ends the old cache. Null data leaves the current tags unchanged.
            getArticleTagsUseCase.invoke(articleTagRequest).getData()?.let { mapper ->
                mapper.cachedIn(this).collect{ data ->
                    _tags.update {
                        data
                    }
                }
            }
        }
    }

    fun setFilterTagSheet(newValue: FilterTagSheet) {
        _state.update {
            it.copy(
                filterTagSheet = newValue
            )
        }
    }

    fun setLocale(
        value: String
    ) {
        _state.update {
            it.copy(
                locale = value
            )
        }
    }

    fun setFirstInit(value: Boolean) {
        _state.update {
            it.copy(
                firstInit = value
            )
        }
    }

    private fun setLatestSelectedFilter(newSelectedFilter: ArticleTagData?) {
        // A null tag, or one already in the list, changes nothing, so duplicates never enter and
        // picking a listed tag again does not move it to the front.
        newSelectedFilter?.let {
            if (!latestSelectedFilter.contains(newSelectedFilter)) {

                viewModelScope.launch {
                    // When the list is full, the oldest entry is dropped before the new one is put
                    // in front: [A, B, C] plus D gives [D, A, B].
                    if (latestSelectedFilter.size == 3) {
                        latestSelectedFilter.removeLast()
                    }

                    latestSelectedFilter.add(0, it)
                    // Persists the whole list after every change.
                    updateRecentArticleTagsUseCase.invoke(latestSelectedFilter)
                }
            }
        }
    }

    /**
     * Copies fresh titles from a loaded tag snapshot onto the stored recent tags, matched by id,
     * and persists the list once for each match.
     */
    fun updateLatestSelectedFilters(tags: ItemSnapshotList<ArticleTagData>) {

        if (latestSelectedFilter.isNotEmpty() && tags.isNotEmpty()) {

            viewModelScope.launch {
                latestSelectedFilter.forEachIndexed { index, mutableFilter ->
                    val newDataFilter = tags.find { it != null && mutableFilter.id == it.id }
                    newDataFilter?.let{
                        latestSelectedFilter[index].title = newDataFilter.title
                        updateRecentArticleTagsUseCase.invoke(latestSelectedFilter)
                    }
                }
            }
        }
    }
}
