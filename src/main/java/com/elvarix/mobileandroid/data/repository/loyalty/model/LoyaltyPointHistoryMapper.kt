/*
 * Turns point-history responses into domain entities that have no nullable fields.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyPointHistoryEntity

object LoyaltyPointHistoryMapper {
	/**
	 * Null text becomes empty, and a null amount becomes 0, which looks the same as a real zero.
	 */
	fun map(response: LoyaltyPointHistoryResponse): LoyaltyPointHistoryEntity {
		return LoyaltyPointHistoryEntity(
			pointActivity = response.pointActivity.orEmpty(),
			transactionDatetime = response.transactionDatetime.orEmpty(),
			pointAmount = response.pointAmount ?: 0,
			pointType = response.pointType.orEmpty()
		)
	}

	/**
	 * The result keeps the input's length and order.
	 */
	fun mapList(responses: List<LoyaltyPointHistoryResponse>): List<LoyaltyPointHistoryEntity> {
		return responses.map(::map)
	}
}
