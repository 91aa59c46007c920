/*
 * Declares a Retrofit endpoint that fetches the home-screen promo banner list as a suspend call.
 */
package com.elvarix.mobileandroid.data.repository.promoBanner.remote

import com.elvarix.mobileandroid.data.repository.promoBanner.model.PromoBannerItemResponse
import retrofit2.http.GET

interface PromoBannerService {
    @GET("patient/backend-api/patient/promo-code/home")
    suspend fun getPromoBanner(): List<PromoBannerItemResponse>
}
