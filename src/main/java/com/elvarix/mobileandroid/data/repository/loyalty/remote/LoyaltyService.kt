/*
 * Declares the loyalty backend endpoints as a Retrofit interface, with one suspend function per
 * HTTP call. The paths have no leading slash, so they resolve against the base URL of the Retrofit
 * instance that creates the implementation. Each call returns its parsed response type directly,
 * so a non-2xx status surfaces as a thrown HttpException rather than as a return value. Most calls
 * take no arguments; only the voucher, tier-change and point-calculation calls carry path, query
 * or body values.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.remote

import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyCalculatePointRequestBody
import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyCalculatePointResponse
import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyMissionCategoryResponse
import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyMissionListResponse
import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyPointHistoryResponse
import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyTierBenefitResponse
import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyTiersCurrentResponse
import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyUserProfileResponse
import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyVoucherRedemptionResponse
import com.elvarix.mobileandroid.data.repository.loyalty.model.LoyaltyVoucherResponse
import com.elvarix.mobileandroid.data.repository.loyalty.model.ReadLoyaltyTiersChangeResponse
import com.elvarix.mobileandroid.data.repository.loyalty.model.UnreadLoyaltyTiersChangeResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyService {

    /**
     * Returns the whole list in one response, with no paging parameters.
     */
    @GET("patient/backendapi-loyalty/loyalty/tier/benefits")
    suspend fun getLoyaltyTierBenefits(): List<LoyaltyTierBenefitResponse>

    @GET("patient/backendapi-loyalty/members/profile")
    suspend fun getLoyaltyUserProfile(): LoyaltyUserProfileResponse

    @GET("patient/backendapi-loyalty/loyalty/point-history")
    suspend fun getLoyaltyPointHistory(): List<LoyaltyPointHistoryResponse>

    @GET("patient/backendapi-loyalty/tiers/current")
    suspend fun getLoyaltyTiersCurrent(): LoyaltyTiersCurrentResponse

    @GET("patient/backendapi-loyalty/loyalty/mission/all-mission")
    suspend fun getLoyaltyMissionList(): List<LoyaltyMissionListResponse>

    @GET("patient/backendapi-loyalty/loyalty/mission/all-category")
    suspend fun getLoyaltyMissionCategory(): List<LoyaltyMissionCategoryResponse>

    /**
     * Retrofit URL-encodes patientId into the path segment, so reserved characters in an ID do not
     * split the path.
     */
    @GET("patient/backendapi-loyalty/vouchers/list/{patientId}")
    suspend fun getLoyaltyVouchers(
        @Path("patientId") patientId: String
    ): List<LoyaltyVoucherResponse>

    /**
     * patientId goes into the path and voucherCode into the query string, so one call identifies a
     * single voucher for that patient.
     */
    @GET("patient/backendapi-loyalty/vouchers/get/{patientId}")
    suspend fun getLoyaltyVoucherDetail(
        @Path("patientId") patientId: String,
        @Query("voucherCode") voucherCode: String
    ): LoyaltyVoucherResponse

    @GET("patient/backendapi-loyalty/tiers/unread-tier-change")
    suspend fun getUnreadLoyaltyTiersChange(): UnreadLoyaltyTiersChangeResponse

    /**
     * Sends a POST with no request body; the only input is the uuid carried in the path.
     */
    @POST("patient/backendapi-loyalty/tiers/read-tier-change/{uuid}")
    suspend fun postReadLoyaltyTiersChange(
        @Path("uuid") uuid: String
    ): ReadLoyaltyTiersChangeResponse

    /**
     * A plain GET with no parameters, so any patient identification must come from how the HTTP
     * client is set up.
     */
    @GET("patient/backendapi-loyalty/webview/generate")
    suspend fun getLoyaltyVoucherRedemption(): LoyaltyVoucherRedemptionResponse

    /**
     * Despite the get prefix, this is a POST whose request object is serialized by the Retrofit
     * converter as the body.
     */
    @POST("patient/backendapi-loyalty/transactions/potential-points/calculate")
    suspend fun getLoyaltyCalculatePoint(
        @Body loyaltyCalculatePoint: LoyaltyCalculatePointRequestBody
    ): LoyaltyCalculatePointResponse
}
