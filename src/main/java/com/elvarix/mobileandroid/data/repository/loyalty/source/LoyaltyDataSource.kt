/*
 * Defines the loyalty operations the rest of the app calls, returning domain entities instead of
 * the raw network response models. The method names and parameters line up with LoyaltyService, so
 * an implementation can pass arguments straight through and convert each response to an entity.
 * Callers therefore depend on entity types and not on the wire format.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.source

import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyCalculatePointRequestBody
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionCategoryEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionListEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyPointHistoryEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTierBenefitEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTiersCurrentEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyUserProfileEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherRedemptionEntity

interface LoyaltyDataSource {
    suspend fun getLoyaltyTierBenefits(): List<LoyaltyTierBenefitEntity>
    suspend fun getLoyaltyUserProfile(): LoyaltyUserProfileEntity
    suspend fun getLoyaltyPointHistory(): List<LoyaltyPointHistoryEntity>
    suspend fun getLoyaltyTiersCurrent(): LoyaltyTiersCurrentEntity
    suspend fun getLoyaltyMissionList(): List<LoyaltyMissionListEntity>
    suspend fun getLoyaltyMissionCategory(): List<LoyaltyMissionCategoryEntity>
    suspend fun getLoyaltyVouchers(patientId: String): List<LoyaltyVoucherEntity>
    suspend fun getLoyaltyVoucherDetail(patientId: String, voucherCode: String): LoyaltyVoucherEntity
    /**
     * Gives back a single String rather than an entity, so callers receive only that value from
     * the unread tier-change reply.
     */
    suspend fun getUnreadLoyaltyTiersChange(): String
    /**
     * Reduces the read-tier-change reply to a Boolean result for the given uuid.
     */
    suspend fun readLoyaltyTiersChange(uuid: String): Boolean
    suspend fun getLoyaltyVoucherRedemption(): LoyaltyVoucherRedemptionEntity
    /**
     * Takes the data-layer request body type directly, so callers build the network model
     * themselves.
     */
    suspend fun getLoyaltyCalculatePoint(loyaltyCalculatePointRequestBody: LoyaltyCalculatePointRequestBody): LoyaltyCalculatePointEntity
}
