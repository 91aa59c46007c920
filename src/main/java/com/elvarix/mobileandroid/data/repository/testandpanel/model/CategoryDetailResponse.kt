/*
 * Gson fills this from a category detail reply; @Keep keeps the class and fields intact under
 * shrinking.
 */
package com.elvarix.mobileandroid.data.repository.testandpanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CategoryDetailResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image-url")
    val imageUrl: String
)
