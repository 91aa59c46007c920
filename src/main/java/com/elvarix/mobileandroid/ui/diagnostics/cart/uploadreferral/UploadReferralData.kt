/*
 * Holds mutable city and specialty option lists and each current selection, null until set.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

data class UploadReferralData(
  var cityList: List<SearchItem> = listOf(),
  var specialtyList: List<SearchItem> = listOf(),
  var selectedCity: SearchItem? = null,
  var selectedSpecialty: SearchItem? = null,
)
