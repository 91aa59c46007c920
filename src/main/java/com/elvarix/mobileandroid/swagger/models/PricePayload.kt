/*
 * Holds an original and an actual price that Gson reads from JSON as nullable BigDecimal values.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PricePayload (
  @SerializedName("originalPrice")
  val originalPrice: BigDecimal? = null,

  @SerializedName("actualPrice")
  val actualPrice: BigDecimal? = null
)
