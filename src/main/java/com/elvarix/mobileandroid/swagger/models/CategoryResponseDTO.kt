/*
 * Carries panel and test category lists from Gson; a missing key leaves that list null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class CategoryResponseDTO (

    @SerializedName("panel")
    val panel: kotlin.collections.List<PanelCategory>? = null,

    @SerializedName("test")
    val test: kotlin.collections.List<TestCategory>? = null

)
