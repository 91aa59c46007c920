/*
 * Loads article tags for one locale from the repository, one numbered page per call, for the
 * Paging library. load derives neighbour keys from each response's totalPages, and getRefreshKey
 * picks the page a reload restarts from.
 */
package com.elvarix.mobileandroid.domain.article.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.elvarix.mobileandroid.domain.article.ArticleRepository
import com.elvarix.mobileandroid.domain.article.model.ArticleTag
import com.elvarix.mobileandroid.domain.article.model.ArticleTagRequest

class ArticleTagsPagingSource constructor(
    private val articleRepository: ArticleRepository,
    private val param: ArticleTagRequest
) : PagingSource<Int, ArticleTag.ArticleTagData>() {
    override fun getRefreshKey(state: PagingState<Int, ArticleTag.ArticleTagData>): Int? {
        // Restarts next to the page closest to the last-read position. An anchor in page 3 gives
        // key 2. An anchor in page 1 gives 2, or null when there is no next page, and null makes
        // load start at 1.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey ?: anchorPage?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArticleTag.ArticleTagData> {
        return try {
            val currentPage = params.key ?: 1
            val locale = param.locale
            val response = articleRepository.getArticleTags(locale, currentPage)
            val totalPages = response.totalPages
            return if (response.data.isNotEmpty()) {
                LoadResult.Page(
                    data = response.data,
                    prevKey = if (currentPage > 1) currentPage - 1 else null,
                    nextKey = if (currentPage < totalPages) currentPage + 1 else null
                )
            } else {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }
}
