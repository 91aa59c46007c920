/*
 * Declares the suspend operations behind the loyalty feature: mission categories and lists, user
 * profile, tiers and their benefits, vouchers, point history and point calculation. Every method
 * suspends, so callers need a coroutine. The interface does not say where the data comes from.
 */
package com.elvarix.mobileandroid.domain.loyalty

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionCategoryEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionListEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyPointHistoryEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTierBenefitEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTiersCurrentEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyUserProfileEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherRedemptionEntity
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase

interface LoyaltyRepository {
    suspend fun getLoyaltyMissionCategory(): List<LoyaltyMissionCategoryEntity>

    suspend fun getLoyaltyMissionList(): List<LoyaltyMissionListEntity>

    suspend fun getLoyaltyUserProfile(): LoyaltyUserProfileEntity

    suspend fun getUnreadLoyaltyTiersChange(): String

    /**
     * Reports the outcome as a Boolean.
     */
    suspend fun readLoyaltyTiersChange(uuid: String): Boolean

    suspend fun getLoyaltyCurrentTier(): LoyaltyTiersCurrentEntity

    suspend fun getLoyaltyTierBenefits(): List<LoyaltyTierBenefitEntity>

    /**
     * Vouchers are looked up by patientId. A detail lookup also needs the voucherCode and returns
     * one LoyaltyVoucherEntity, not a list.
     */
    suspend fun getLoyaltyVouchers(patientId: String): List<LoyaltyVoucherEntity>

    suspend fun getLoyaltyVoucherRedemption(): LoyaltyVoucherRedemptionEntity

    suspend fun getLoyaltyVoucherDetail(
        patientId: String,
        voucherCode: String
    ): LoyaltyVoucherEntity


    suspend fun getLoyaltyPointHistory(): List<LoyaltyPointHistoryEntity>

    /**
     * The input type is GetLoyaltyCalculatePointUseCase.Param, so this interface depends on that
     * use case's nested type.
     */
    suspend fun getLoyaltyCalculatePoint(param: GetLoyaltyCalculatePointUseCase.Param): LoyaltyCalculatePointEntity

}
