/*
 * Gson shape of one article tag, with the key text_color bound to textColor.
 */
package com.elvarix.mobileandroid.data.repository.article.model

import com.google.gson.annotations.SerializedName

data class ArticleTagResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("text_color") val textColor: String?,
)
