/*
 * Builds the request model for a shipping detail lookup from the domain delivery detail. It copies
 * the coordinates unchanged and converts each domain cart item into its request counterpart,
 * keeping no state.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping.mapper

import com.elvarix.mobileandroid.data.mapper.DataMapper
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.model.ShippingDetailRequestModel
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryDetail
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.Troli
import javax.inject.Inject
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.model.Troli as TroliRequestModel

class ShippingDeliveryRequestMapper @Inject constructor() : DataMapper() {

    internal operator fun invoke(e: ShippingDeliveryDetail): ShippingDetailRequestModel {
        return ShippingDetailRequestModel(
            latitude = e.latitude,
            longitude = e.longitude,
            troli = toTroliRequestModel(e.troli)
        )
    }

    /**
     * Keeps the order and length of the input, carries over only id and qty, and returns an empty
     * list for an empty cart.
     */
    private fun toTroliRequestModel(list: List<Troli>): List<TroliRequestModel> {
        val result = arrayListOf<TroliRequestModel>()
        list.forEach {
            result.add(TroliRequestModel(it.id, it.qty))
        }
        return result
    }

}
