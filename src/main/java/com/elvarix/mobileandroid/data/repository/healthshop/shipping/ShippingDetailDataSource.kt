/*
 * Contract that turns a shipping delivery detail into the delivery options offered for it, as a
 * suspend call.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping

import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryDetail
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryOptions

interface ShippingDetailDataSource {

    suspend fun getShippingDetails(shippingDetailRequestModel: ShippingDeliveryDetail): ShippingDeliveryOptions
}
