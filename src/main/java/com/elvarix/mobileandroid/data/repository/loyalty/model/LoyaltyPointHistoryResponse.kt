/*
 * Mirrors one point-history record, mapping snake_case JSON keys onto nullable properties that
 * LoyaltyPointHistoryMapper fills in.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyPointHistoryResponse(
	@SerializedName("point_activity")
	val pointActivity: String?,
	@SerializedName("transaction_datetime")
	val transactionDatetime: String?,
	@SerializedName("point_amount")
	val pointAmount: Int?,
	@SerializedName("point_type")
	val pointType: String?
)
