package com.elvarix.mobileandroid.data.repository.testandpanel.model

import com.google.gson.annotations.SerializedName

/**
 * Constant names match TestAndPanelListingEntity.TestType; the wire value is sent in queries.
 */
enum class TestType(val value: String) {
    @SerializedName("single")
    SINGLE("single"),
    @SerializedName("panel")
    PANEL("panel");

    override fun toString(): String = value
}
