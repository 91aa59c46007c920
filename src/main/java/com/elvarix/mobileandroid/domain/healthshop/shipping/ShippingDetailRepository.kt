/*
 * Contract for fetching the shipping choices for a location and its Troli entries.
 */
package com.elvarix.mobileandroid.domain.healthshop.shipping

import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryDetail
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryOptions

interface ShippingDetailRepository {
    /**
     * Suspends, turning one ShippingDeliveryDetail into one ShippingDeliveryOptions.
     */
    suspend fun getShippingDetails(shippingDeliveryDetail: ShippingDeliveryDetail):ShippingDeliveryOptions
}
