/*
 * Wraps one virtual account info string, read from the snake_case JSON key.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class VirtualAccountInfo (

    @SerializedName("virtual_account_info")
    val virtualAccountInfo: String? = null
)
