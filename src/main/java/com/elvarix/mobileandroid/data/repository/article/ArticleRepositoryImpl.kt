/*
 * Implements the article repository by sending article and tag listing to a remote service and
 * mapping each response to domain models. It also keeps recently used tags in shared preferences
 * as JSON. updateRecentTags writes under one key and getRecentTags reads the same key, so reading
 * before any write yields an empty list.
 */
package com.elvarix.mobileandroid.data.repository.article

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elvarix.mobileandroid.data.repository.article.model.toEntity
import com.elvarix.mobileandroid.data.repository.article.remote.ArticleService
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.article.ArticleRepository
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.domain.article.model.ArticleTag
import javax.inject.Inject

class ArticleRepositoryImpl @Inject constructor(
    private val articleService: ArticleService,
    private val commonSharedPref: CommonSharedPreferences,
) : ArticleRepository {
    override suspend fun getArticles(
        locale: String,
        page: Int,
        limit: Int,
        tagId: Int?,
        query: String?
    ): Article {
        // Kotlin picks the mapper from the response's type argument, since both mappers share the
        // name toEntity and differ only in type argument.
        return articleService.getArticles(
            locale = locale,
            limit = limit,
            page = page,
            tagId = tagId,
            query = query,
        ).toEntity()
    }

    override suspend fun getArticleTags(locale: String, page: Int): ArticleTag {
        return articleService.getArticleTags(
            locale = locale,
            page = page,
        ).toEntity()
    }

    override fun getRecentTags(): List<ArticleTag.ArticleTagData> {
        // This is null when the key was never written. Gson returns null for that null input, the
        // elvis turns it into "", and Gson returns null again for "", which ends in emptyList.
        val storedPreference = commonSharedPref.getPref().getString(ARTICLE_TAGS_RECENT, null)
        // The stored preference is itself a JSON string; unwrap it before parsing the tag list
        val tagsJson = GsonBuilder().create().fromJson(storedPreference, String::class.java)
            ?: ""
        // The TypeToken keeps the generic element type at runtime, so Gson builds ArticleTagData
        // objects instead of maps.
        val type = object : TypeToken<List<ArticleTag.ArticleTagData>>() {}.type
        return Gson().fromJson<List<ArticleTag.ArticleTagData>>(tagsJson, type) ?: emptyList()
    }

    override fun updateRecentTags(recentTags: List<ArticleTag.ArticleTagData>) {
        // An empty list is stored as "[]", not removed.
        val tagsJson = Gson().toJson(recentTags)
        commonSharedPref.put(ARTICLE_TAGS_RECENT, tagsJson)
    }

    companion object {
        /**
         * The read and write paths share this key, so renaming it strands tags already stored.
         */
        private const val ARTICLE_TAGS_RECENT = "article-tags-recent"
    }
}
