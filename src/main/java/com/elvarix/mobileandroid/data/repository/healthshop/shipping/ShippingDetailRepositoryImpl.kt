/*
 * Implements the domain shipping repository by delegating to the injected data source.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping

import com.elvarix.mobileandroid.domain.healthshop.shipping.ShippingDetailRepository
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryDetail
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryOptions
import javax.inject.Inject

class ShippingDetailRepositoryImpl @Inject constructor(private val shippingDetailDataSource: ShippingDetailDataSource) :
    ShippingDetailRepository {

    /**
     * There is no error handling here. Any exception from the data source, such as the
     * ElvarixHttpException the remote source throws on an unsuccessful response, propagates to the
     * caller.
     */
    override suspend fun getShippingDetails(shippingDeliveryDetail: ShippingDeliveryDetail): ShippingDeliveryOptions {
        return shippingDetailDataSource.getShippingDetails(shippingDeliveryDetail)
    }

}
