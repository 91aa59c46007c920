/*
 * Wraps one optional id, which Gson serializes under the key "id".
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class EducationRequest (

    @SerializedName("id")
    val id: String? = null

)
