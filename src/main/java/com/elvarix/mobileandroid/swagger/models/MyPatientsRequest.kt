/*
 * Request body that carries an optional FilterBy under the JSON key filterBy.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class MyPatientsRequest (

  @SerializedName("filterBy")
  val filterBy: FilterBy? = null

)
