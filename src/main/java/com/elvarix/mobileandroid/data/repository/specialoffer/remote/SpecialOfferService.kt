/*
 * Retrofit declares the three special-offer GET endpoints. Each is a suspend function that returns
 * the raw response model, which the data source then converts to a domain entity.
 */
package com.elvarix.mobileandroid.data.repository.specialoffer.remote

import com.elvarix.mobileandroid.data.base.PaginationResponse
import com.elvarix.mobileandroid.data.repository.specialoffer.model.SpecialOfferDetailsResponse
import com.elvarix.mobileandroid.data.repository.specialoffer.model.SpecialOfferPackageDetailsResponse
import com.elvarix.mobileandroid.data.repository.specialoffer.model.SpecialOfferResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SpecialOfferService {

    /**
     * Fetches one page of offers. A null keyword makes Retrofit leave the query parameter out, and
     * page and size are sent exactly as the caller passes them.
     */
    @GET("patient/backend-api/patient/promo/offers")
    suspend fun getSpecialOffers(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): PaginationResponse<SpecialOfferResponse>

    /**
     * Fetches one offer by id, which is substituted into the URL path.
     */
    @GET("patient/backend-api/patient/promo/offers/{offerId}")
    suspend fun getSpecialOfferDetails(
        @Path("offerId") offerId: String?
    ): SpecialOfferDetailsResponse

    /**
     * Fetches one package within an offer, so both ids fill the path in that order.
     */
    @GET("patient/backend-api/patient/promo/offers/package/{offerId}/{packageId}")
    suspend fun getPackageDetails(
        @Path("offerId") offerId: String?,
        @Path("packageId") packageId: String?
    ): SpecialOfferPackageDetailsResponse
}
