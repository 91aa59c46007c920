/*
 * Maps the snake_case JSON key payment_code onto the camelCase property paymentCode.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class OnlineToOfflineInfo (

  @SerializedName("payment_code")
  val paymentCode: String? = null

)
