/*
 * Loads articles page by page from the repository, filtered by the request's locale, tag, query
 * and limit. load maps each response to a page with 1-based neighbour keys, but only when the
 * request's usePaging flag is set. getRefreshKey chooses the page to restart from after
 * invalidation.
 */
package com.elvarix.mobileandroid.domain.article.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.elvarix.mobileandroid.domain.article.ArticleRepository
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.domain.article.model.ArticleRequest

class ArticlesPagingSource constructor(
    private val articleRepository: ArticleRepository,
    private val param: ArticleRequest
) : PagingSource<Int, Article.ArticleData>() {
    /**
     * Same rule as for tags: a reload begins at the page before the anchor page, or at the page
     * after it when there is no earlier one.
     */
    override fun getRefreshKey(state: PagingState<Int, Article.ArticleData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey ?: anchorPage?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Article.ArticleData> {
        return try {
            val currentPage = params.key ?: 1
            val locale = param.locale
            val limit = param.limit
            val tagId = param.tagId
            val query = param.query
            val response =
                articleRepository.getArticles(
                    locale = locale,
                    page = currentPage,
                    limit = limit,
                    tagId = tagId,
                    query = query
                )
            val totalPages = response.totalPages
            return if (response.data.isNotEmpty()) {
                LoadResult.Page(
                    data = response.data,
                    prevKey = if (currentPage > 1 && param.usePaging) currentPage - 1 else null,
                    nextKey = if (currentPage < totalPages && param.usePaging) currentPage + 1 else null
                )
            } else {
                // An empty response, even on a later page, ends loading in both directions.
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
