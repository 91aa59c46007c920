/*
 * Implements the domain LoyaltyRepository by delegating each call to an injected
 * LoyaltyDataSource, so the domain layer sees only the interface. Most methods forward the data
 * source result unchanged. Two do their own work: the point calculation converts the use-case
 * parameter into a request body first, and reading a tier change turns a null result into false.
 */
package com.elvarix.mobileandroid.data.repository.loyalty

import com.elvarix.mobileandroid.data.repository.loyalty.model.toLoyaltyCalculatePointBody
import com.elvarix.mobileandroid.data.repository.loyalty.source.LoyaltyDataSource
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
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
import javax.inject.Inject

class LoyaltyRepositoryImpl @Inject constructor(
    private val loyaltyDataSource: LoyaltyDataSource
) : LoyaltyRepository {
    override suspend fun getLoyaltyCurrentTier(): LoyaltyTiersCurrentEntity {
        return loyaltyDataSource.getLoyaltyTiersCurrent()
    }

    override suspend fun getLoyaltyUserProfile(): LoyaltyUserProfileEntity {
        return loyaltyDataSource.getLoyaltyUserProfile()
    }

    override suspend fun getLoyaltyPointHistory(): List<LoyaltyPointHistoryEntity> {
        return loyaltyDataSource.getLoyaltyPointHistory()
    }

    /**
     * toLoyaltyCalculatePointBody copies the patient id, transaction id, date and each product
     * into the wire body before the data source sends it.
     */
    override suspend fun getLoyaltyCalculatePoint(param: GetLoyaltyCalculatePointUseCase.Param): LoyaltyCalculatePointEntity {
        return loyaltyDataSource.getLoyaltyCalculatePoint(param.toLoyaltyCalculatePointBody())
    }

    override suspend fun getLoyaltyVoucherRedemption(): LoyaltyVoucherRedemptionEntity {
        return loyaltyDataSource.getLoyaltyVoucherRedemption()
    }

    override suspend fun getUnreadLoyaltyTiersChange(): String {
        return loyaltyDataSource.getUnreadLoyaltyTiersChange()
    }

    /**
     * The elvis operator makes a null from the data source count as false, so callers always get a
     * definite Boolean.
     */
    override suspend fun readLoyaltyTiersChange(uuid: String): Boolean {
        return loyaltyDataSource.readLoyaltyTiersChange(uuid) ?: false
    }

    override suspend fun getLoyaltyVouchers(patientId: String): List<LoyaltyVoucherEntity> {
        return loyaltyDataSource.getLoyaltyVouchers(patientId)
    }

    /**
     * Both identifiers go to the data source unchanged. Empty strings are not checked at this
     * layer.
     */
    override suspend fun getLoyaltyVoucherDetail(
        patientId: String,
        voucherCode: String
    ): LoyaltyVoucherEntity {
        return loyaltyDataSource.getLoyaltyVoucherDetail(patientId, voucherCode)
    }

    override suspend fun getLoyaltyMissionList(): List<LoyaltyMissionListEntity> {
     return loyaltyDataSource.getLoyaltyMissionList()
    }

    override suspend fun getLoyaltyMissionCategory(): List<LoyaltyMissionCategoryEntity> {
        return loyaltyDataSource.getLoyaltyMissionCategory()
    }

    override suspend fun getLoyaltyTierBenefits(): List<LoyaltyTierBenefitEntity> {
        return loyaltyDataSource.getLoyaltyTierBenefits()
    }


}
