/*
 * Retrofit API that posts a shipping detail request as the body and suspends until the reply is
 * converted into a ShippingDetailResponseModel.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping.remote

import com.elvarix.mobileandroid.data.repository.healthshop.shipping.model.ShippingDetailRequestModel
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.model.ShippingDetailResponseModel

import retrofit2.http.Body
import retrofit2.http.POST

interface ShippingDeliveryDetailService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @POST("patient/backend-api/patient/k24/shipping")
    suspend fun getShippingDetails(
        @Body shippingDetailRequestModel: ShippingDetailRequestModel
    ): ShippingDetailResponseModel
}
