/*
 * Sort state of a paged response, as three nullable flags: empty, sorted and unsorted.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class Sort(
    @SerializedName("empty")
    val empty: Boolean? = null,
    @SerializedName("sorted")
    val sorted: Boolean? = null,
    @SerializedName("unsorted")
    val unsorted: Boolean? = null
)
