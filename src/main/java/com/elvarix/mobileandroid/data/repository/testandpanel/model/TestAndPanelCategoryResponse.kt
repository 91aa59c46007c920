/*
 * Gson model for a recommended category whose JSON id is exposed as uuid and may be null.
 */
package com.elvarix.mobileandroid.data.repository.testandpanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TestAndPanelCategoryResponse(
    @SerializedName("id")
    val uuid: String?,
    @SerializedName("name")
    val name: String
)
