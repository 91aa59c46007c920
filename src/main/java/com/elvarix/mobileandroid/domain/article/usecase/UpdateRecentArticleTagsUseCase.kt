/*
 * Passes a list of article tags to the repository's updateRecentTags and returns nothing.
 */
package com.elvarix.mobileandroid.domain.article.usecase

import com.elvarix.mobileandroid.domain.article.ArticleRepository
import com.elvarix.mobileandroid.domain.article.model.ArticleTag
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class UpdateRecentArticleTagsUseCase @Inject constructor(
    private val articleRepository: ArticleRepository
) : CoroutineUseCase<List<ArticleTag.ArticleTagData>, Unit>(Dispatchers.IO) {
    override suspend fun execute(parameters: List<ArticleTag.ArticleTagData>) {
        return articleRepository.updateRecentTags(parameters)
    }
}
