/*
 * Builds a paged stream of article tags for the given request, using a fixed page size and a
 * paging source created fresh by the Pager.
 */
package com.elvarix.mobileandroid.domain.article.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.elvarix.mobileandroid.domain.article.ArticleRepository
import com.elvarix.mobileandroid.domain.article.model.ArticleTag
import com.elvarix.mobileandroid.domain.article.model.ArticleTagRequest
import com.elvarix.mobileandroid.domain.article.paging.ArticleTagsPagingSource
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetArticleTagsUseCase @Inject constructor(
    private val articleRepository: ArticleRepository,
    ioDispatcher: CoroutineDispatcher
) : CoroutineUseCase<ArticleTagRequest, Flow<PagingData<ArticleTag.ArticleTagData>>>(ioDispatcher) {
    override suspend fun execute(parameters: ArticleTagRequest): Flow<PagingData<ArticleTag.ArticleTagData>> {
        return Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
            pagingSourceFactory = {
                ArticleTagsPagingSource(articleRepository, parameters)
            }
        ).flow
    }
}
