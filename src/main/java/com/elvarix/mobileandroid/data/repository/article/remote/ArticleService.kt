/*
 * Retrofit declarations for the article list and tag endpoints; both are suspend calls returning
 * the shared paged envelope, typed to articles or tags.
 */
package com.elvarix.mobileandroid.data.repository.article.remote

import com.elvarix.mobileandroid.data.repository.article.model.ArticleResponse
import com.elvarix.mobileandroid.data.repository.article.model.ArticleTagResponse
import com.elvarix.mobileandroid.data.repository.article.model.PaginationArticleResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleService {
    /**
     * Callers must give locale, page size and page number; the defaults ask for blog articles,
     * newest published first, and Retrofit leaves tag_id and query out of the URL when they are
     * null, so both filters are optional.
     */
    @GET("patient/backend-api/patient/article/list")
    suspend fun getArticles(
        @Query("locale") locale: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort_by") sortBy: String = "published_at",
        @Query("sort") sort: String = "desc",
        @Query("type") type: String = "blog",
        @Query("tag_id") tagId: Int? = null,
        @Query("query") query: String? = null
    ): PaginationArticleResponse<ArticleResponse>

    /**
     * Defaults fetch the first 50 blog tags sorted by title ascending; featured is sent only when
     * non-null.
     */
    @GET("patient/backend-api/patient/article/tags")
    suspend fun getArticleTags(
        @Query("locale") locale: String,
        @Query("limit") limit: Int = 50,
        @Query("page") page: Int = 1,
        @Query("featured") featured: String? = null,
        @Query("sort_by") sortBy: String = "title",
        @Query("sort") sort: String = "asc",
        @Query("type") type: String = "blog"
    ): PaginationArticleResponse<ArticleTagResponse>
}
