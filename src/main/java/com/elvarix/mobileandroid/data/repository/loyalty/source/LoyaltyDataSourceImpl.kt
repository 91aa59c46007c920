/*
 * Adapts a remote loyalty service to the domain layer. Each override makes one suspend call on the
 * injected service and converts the response into domain entities, using a toEntity extension for
 * single objects and a mapper object's mapList for lists. The class keeps no state and no call
 * depends on another, so they can run in any order. Nothing here catches errors, so any exception
 * from the service reaches the caller unchanged.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.source

import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyCalculatePointRequestBody
import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyMissionCategoryMapper
import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyMissionListMapper
import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyPointHistoryMapper
import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyTierBenefitMapper
import com.elvarix.mobileandroid.data.repository.loyalty.model.toEntity
import com.elvarix.mobileandroid.data.repository.loyalty.remote.LoyaltyService
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionCategoryEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionListEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyPointHistoryEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTierBenefitEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTiersCurrentEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyUserProfileEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherRedemptionEntity

import javax.inject.Inject

/**
 * The service is the only dependency and is supplied through constructor injection.
 */
class LoyaltyDataSourceImpl @Inject constructor(
    private val loyaltyService: LoyaltyService
) : LoyaltyDataSource {
    override suspend fun getLoyaltyTiersCurrent(): LoyaltyTiersCurrentEntity {
        return loyaltyService.getLoyaltyTiersCurrent().toEntity()
    }

    override suspend fun getLoyaltyUserProfile(): LoyaltyUserProfileEntity {
        return loyaltyService.getLoyaltyUserProfile().toEntity()
    }

    override suspend fun getLoyaltyPointHistory(): List<LoyaltyPointHistoryEntity> {
        // Lists such as point history go through the mapper's mapList, while single responses
        // elsewhere use toEntity.
        return LoyaltyPointHistoryMapper.mapList(loyaltyService.getLoyaltyPointHistory())
    }

    override suspend fun getLoyaltyCalculatePoint(loyaltyCalculatePointRequestBody: LoyaltyCalculatePointRequestBody): LoyaltyCalculatePointEntity {
        // The request body is passed to the service unchanged, so the caller must fill it in
        // completely.
        return loyaltyService.getLoyaltyCalculatePoint(loyaltyCalculatePointRequestBody).toEntity()
    }

    override suspend fun getLoyaltyVoucherRedemption(): LoyaltyVoucherRedemptionEntity {
        return loyaltyService.getLoyaltyVoucherRedemption().toEntity()
    }

    override suspend fun getUnreadLoyaltyTiersChange(): String {
        // Only the uuid is taken from the response, and a null uuid is returned as an empty
        // string, so callers check for emptiness rather than null.
        return loyaltyService.getUnreadLoyaltyTiersChange().uuid ?: ""
    }

    override suspend fun readLoyaltyTiersChange(uuid: String): Boolean {
        // Returns the status flag from the response, with no check of its own; a missing flag is false.
        return loyaltyService.postReadLoyaltyTiersChange(uuid).status == true
    }

    override suspend fun getLoyaltyVouchers(patientId: String): List<LoyaltyVoucherEntity> {
        val vouchers = loyaltyService.getLoyaltyVouchers(patientId)
        // An empty response returns emptyList() at once; otherwise each voucher is converted on
        // its own with toEntity, keeping the service's order.
        if (vouchers.isEmpty()) {
            return emptyList()
        }
        return vouchers.map { it.toEntity() }
    }

    override suspend fun getLoyaltyVoucherDetail(
        patientId: String,
        voucherCode: String
    ): LoyaltyVoucherEntity {
        // Both identifiers go to the service in this order, and the single response becomes one
        // entity.
        return loyaltyService.getLoyaltyVoucherDetail(patientId, voucherCode).toEntity()
    }

    override suspend fun getLoyaltyMissionList(): List<LoyaltyMissionListEntity> {
        return LoyaltyMissionListMapper.mapList(loyaltyService.getLoyaltyMissionList())
    }

    override suspend fun getLoyaltyMissionCategory(): List<LoyaltyMissionCategoryEntity> {
        return LoyaltyMissionCategoryMapper.mapList(loyaltyService.getLoyaltyMissionCategory())
    }

    override suspend fun getLoyaltyTierBenefits(): List<LoyaltyTierBenefitEntity> {
        // Tier benefits, mission lists and mission categories each use their own mapper in the
        // same way as point history.
        return LoyaltyTierBenefitMapper.mapList(loyaltyService.getLoyaltyTierBenefits())
    }
}
