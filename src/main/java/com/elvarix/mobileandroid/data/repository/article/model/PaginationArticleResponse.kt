/*
 * Gson envelope for paged article responses: a nullable item list plus a nullable pagination block
 * holding only the total page count.
 */
package com.elvarix.mobileandroid.data.repository.article.model

import com.google.gson.annotations.SerializedName

data class PaginationArticleResponse<T>(
    @SerializedName("data")
    val data: List<T>?,
    @SerializedName("pagination")
    val pagination: Pagination?
) {
    data class Pagination(
        @SerializedName("total_pages")
        val totalPages: Int?
    )
}
