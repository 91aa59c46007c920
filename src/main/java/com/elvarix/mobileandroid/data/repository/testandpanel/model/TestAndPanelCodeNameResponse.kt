/*
 * Gson fills this code-and-name pair from a test or panel reply; @Keep keeps it intact.
 */
package com.elvarix.mobileandroid.data.repository.testandpanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TestAndPanelCodeNameResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String
)
