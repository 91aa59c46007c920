/*
 * Pairs an id with the string under the JSON key en, both nullable.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class NameObjectDto (

  @SerializedName("id")
  val id: String? = null,
  @SerializedName("en")
  val en: String? = null

)
