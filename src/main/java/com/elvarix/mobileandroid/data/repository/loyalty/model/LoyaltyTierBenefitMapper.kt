/*
 * Converts tier responses into domain entities. It defaults null scalars and maps the nested
 * benefit lists, keeping input order.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTierBenefitEntity

object LoyaltyTierBenefitMapper {
	/**
	 * For example, null tierOrder and isLocked become 0 and false. A null maximumSpending also
	 * becomes 0.
	 */
	fun map(response: LoyaltyTierBenefitResponse): LoyaltyTierBenefitEntity {
		return LoyaltyTierBenefitEntity(
			tierName = response.tierName.orEmpty(),
			tierOrder = response.tierOrder ?: 0,
			isLocked = response.isLocked ?: false,
			isSpecialTier = response.isSpecialTier ?: false,
			minimumSpending = response.minimumSpending ?: 0,
			maximumSpending = response.maximumSpending ?: 0,
			benefits = mapListBenefit(response.benefits)
		)
	}

	fun mapList(response: List<LoyaltyTierBenefitResponse>): List<LoyaltyTierBenefitEntity> {
		return response.map(::map)
	}

	/**
	 * A null list gives an empty list. Null items still produce a Benefit with empty icon and
	 * name, so the count is kept.
	 */
	private fun mapListBenefit(response: List<LoyaltyTierBenefitResponse.Benefit?>?): List<LoyaltyTierBenefitEntity.Benefit> {
		return response?.map { benefit ->
			 LoyaltyTierBenefitEntity.Benefit(
				icon = benefit?.icon.orEmpty(),
				name = benefit?.name.orEmpty()
			)
		} ?: emptyList()
	}
}
