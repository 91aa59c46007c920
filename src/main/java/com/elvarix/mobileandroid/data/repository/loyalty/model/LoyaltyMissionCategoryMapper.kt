/*
 * Converts mission category responses into domain entities. A missing id becomes 0, and a missing
 * name or code becomes an empty string. mapList applies the single-item mapping to each element in
 * order.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionCategoryEntity

object LoyaltyMissionCategoryMapper {

    fun map(response: LoyaltyMissionCategoryResponse): LoyaltyMissionCategoryEntity {
        return LoyaltyMissionCategoryEntity(
            id = response.id ?: 0,
            name = response.name.orEmpty(),
            code = response.code.orEmpty()
        )
    }

    fun mapList(
        responses: List<LoyaltyMissionCategoryResponse>
    ): List<LoyaltyMissionCategoryEntity> {
        return responses.map { map(it) }
    }
}
