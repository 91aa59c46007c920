/*
 * Base for paged Gson responses, holding total items, total pages and the current page read from
 * hyphenated JSON keys.
 */
package com.elvarix.mobileandroid.data.repository.testandpanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
abstract class PagedResponse(
    @SerializedName("total-items")
    val totalItems: Int,
    @SerializedName("total-pages")
    val totalPages: Int,
    @SerializedName("current-page")
    val currentPage: Int
)
