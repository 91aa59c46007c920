/*
 * Declares Retrofit suspend calls for promo codes. They list promos for the home banner, for
 * consultations and for a given vaccine, fetch one promo's detail, and apply a promo to a
 * consultation or vaccination. Each list call returns the decoded response array directly, and any
 * HTTP or parsing failure surfaces as an exception thrown from the suspend call.
 */
package com.elvarix.mobileandroid.data.repository.promoBanner.remote

import com.elvarix.mobileandroid.data.repository.promoBanner.model.PromoBannerItemResponse
import com.elvarix.mobileandroid.data.repository.promoBanner.model.PromoDetailResponse
import com.elvarix.mobileandroid.data.repository.promoBanner.model.PromoResponse
import com.elvarix.mobileandroid.data.repository.promoBanner.model.TransactionPromoItemResponse
import com.elvarix.mobileandroid.data.repository.promoBanner.model.UseTransactionPromoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PromoService {
    @GET("patient/backend-api/patient/promo-code/home")
    suspend fun getPromoBanner(): List<PromoBannerItemResponse>

    @GET("patient/backend-api/patient/promo-code/consultation")
    suspend fun getConsultationPromos(): List<TransactionPromoItemResponse>

    @GET("patient/backend-api/patient/promo-code/vaccination")
    suspend fun getVaccinationPromos(
        @Query("vaccineId") vaccineId: String
    ): List<TransactionPromoItemResponse>

    /**
     * The promo code is substituted into the URL path, so Retrofit URL-encodes it as a path
     * segment.
     */
    @GET("patient/backend-api/patient/promo-code/detail/{promoCode}")
    suspend fun getPromoDetail(
        @Path("promoCode") promoCode: String
    ): PromoDetailResponse

    /**
     * Applying a consultation promo is a GET whose code and product id travel as query parameters,
     * unlike the vaccination variant below.
     */
    @GET("patient/backend-api/patient/promo-code/consultation/use")
    suspend fun useConsultationPromo(
        @Query("promoCode") promoCode: String,
        @Query("productId") productId: String
    ): UseTransactionPromoResponse

    /**
     * Vaccination promos are applied with a POST that carries a PromoResponse as the request body.
     */
    @POST("patient/backend-api/patient/promo-code/vaccination/use")
    suspend fun useVaccinationPromo(
        @Body promoResponse: PromoResponse
    ): UseTransactionPromoResponse
}
