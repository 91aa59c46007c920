/*
 * Returns the recently used article tags as held by the repository, with no paging and no input.
 */
package com.elvarix.mobileandroid.domain.article.usecase

import com.elvarix.mobileandroid.domain.article.ArticleRepository
import com.elvarix.mobileandroid.domain.article.model.ArticleTag
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class GetRecentArticleTagsUseCase @Inject constructor(
    private val articleRepository: ArticleRepository
) : CoroutineUseCase<Unit, List<ArticleTag.ArticleTagData>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): List<ArticleTag.ArticleTagData>  {
        return articleRepository.getRecentTags()
    }
}
