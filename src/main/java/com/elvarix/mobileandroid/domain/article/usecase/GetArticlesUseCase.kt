/*
 * Builds a paged stream of articles whose page size, first load size and prefetch distance all
 * follow the request's limit, with a new ArticlesPagingSource for each refresh.
 */
package com.elvarix.mobileandroid.domain.article.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.elvarix.mobileandroid.domain.article.ArticleRepository
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.domain.article.model.ArticleRequest
import com.elvarix.mobileandroid.domain.article.paging.ArticlesPagingSource
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetArticlesUseCase @Inject constructor(
    private val articleRepository: ArticleRepository,
    ioDispatcher: CoroutineDispatcher
) : CoroutineUseCase<ArticleRequest, Flow<PagingData<Article.ArticleData>>>(ioDispatcher) {
    override suspend fun execute(parameters: ArticleRequest): Flow<PagingData<Article.ArticleData>> {
        return Pager(
            config = PagingConfig(
                pageSize = parameters.limit,
                prefetchDistance = parameters.limit / 5,
                initialLoadSize = parameters.limit
            ),
            pagingSourceFactory = {
                ArticlesPagingSource(articleRepository, parameters)
            }
        ).flow
    }
}
