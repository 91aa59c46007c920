/*
 * One page of patient records with its paging counters, each field mapped by Gson from the JSON
 * key named in its annotation.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Any counter or the record list may be null when absent.
 */
data class MyPatientsResponse (

  @SerializedName("totalPages")
  val totalPages: Int? = null,
  @SerializedName("totalElements")
  val totalElements: Int? = null,
  @SerializedName("pageNumber")
  val pageNumber: Int? = null,
  @SerializedName("pageSize")
  val pageSize: Int? = null,
  @SerializedName("patientRecords")
  val patientRecords: List<MyPatientRecord>? = null

)
