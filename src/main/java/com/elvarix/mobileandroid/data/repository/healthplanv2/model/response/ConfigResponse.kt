/*
 * Gson model of the config payload; absent contents deserialize as null.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class ConfigResponse (
	@SerializedName("contents")		val contents: List<ContentResponse>?
)
