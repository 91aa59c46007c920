/*
 * Holds one loyalty mission as Gson reads it from JSON keys named like its properties. isCompleted
 * is the only non-nullable field, so readers must handle null for every other field.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyMissionListResponse(
	@SerializedName("uuid")
	val uuid: String?,
	@SerializedName("isCompleted")
	val isCompleted: Boolean = false,
	@SerializedName("startDate")
	val startDate: String?,
	@SerializedName("endDate")
	val endDate: String?,
	@SerializedName("title")
	val title: String?,
	@SerializedName("pointAmount")
	val pointAmount: Int?,
	@SerializedName("totalClaim")
	val totalClaim: Int?,
	@SerializedName("maxClaim")
	val maxClaim: Int?,
	@SerializedName("activityMissionCampaignCode")
	val activityMissionCampaignCode: String?,
	@SerializedName("missionCategoryName")
	val missionCategoryName: String?
)
