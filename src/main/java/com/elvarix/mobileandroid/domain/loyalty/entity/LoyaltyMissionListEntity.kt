/*
 * Describes one loyalty mission: its date range, point reward, claim counts and completion flag.
 */
package com.elvarix.mobileandroid.domain.loyalty.entity

/**
 * Only uuid and title accept null; every other field is non-null.
 */
data class LoyaltyMissionListEntity(
    val uuid: String? = "",
    val isCompleted: Boolean = false,
    val startDate: String = "",
    val endDate: String = "",
    val title: String? = "",
    val pointAmount: Int = 0,
    val totalClaim: Int = 0,
    val maxClaim: Int = 0,
    val activityMissionCampaignCode: String = "",
    val missionCategoryName: String = ""
)
