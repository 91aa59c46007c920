/*
 * Gson model pairing a target and consumed amount, each possibly null.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class DailyConsumeResponse (
	@SerializedName("target")		val target: Double?,
	@SerializedName("consume")		val consume: Double?
)
