/*
 * Holds the Gson-read shape of one article. Every field is nullable because absent JSON keys leave
 * fields null, and the nested classes mirror the images object.
 */
package com.elvarix.mobileandroid.data.repository.article.model

import com.google.gson.annotations.SerializedName

data class ArticleResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("images") val image: Image?,
    @SerializedName("tag") val tag: List<ArticleTagResponse>?,
    @SerializedName("author") val author: String?,
) {
    data class Image(
        @SerializedName("landscape") val landscape: Landscape?
    ) {
        data class Landscape(
            @SerializedName("url") val url: String?,
            @SerializedName("source") val source: String?,
        )
    }
}
