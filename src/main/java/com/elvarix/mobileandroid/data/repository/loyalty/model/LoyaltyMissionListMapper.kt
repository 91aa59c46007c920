/*
 * Converts mission list responses into domain entities. Missing text becomes an empty string and
 * missing counts become 0. mapList converts a whole list element by element, keeping the order.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionListEntity

object LoyaltyMissionListMapper {

    fun map(response: LoyaltyMissionListResponse): LoyaltyMissionListEntity {
        return LoyaltyMissionListEntity(
            uuid = response.uuid.orEmpty(),
            isCompleted = response.isCompleted,
            startDate = response.startDate.orEmpty(),
            endDate = response.endDate.orEmpty(),
            title = response.title.orEmpty(),
            pointAmount = response.pointAmount ?:0,
            totalClaim = response.totalClaim ?: 0,
            maxClaim = response.maxClaim ?: 0,
            activityMissionCampaignCode = response.activityMissionCampaignCode.orEmpty(),
            missionCategoryName = response.missionCategoryName.orEmpty()

        )
    }

    fun mapList(
        responses: List<LoyaltyMissionListResponse>
    ): List<LoyaltyMissionListEntity> {
        return responses.map { map(it) }
    }
}
