/*
 * One config content item as parsed by Gson; every field may be null.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class ContentResponse (
	@SerializedName("section")		val section: String?,
	@SerializedName("id")			val id: String?,
	@SerializedName("en")			val en: String?
)
