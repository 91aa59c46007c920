/*
 * Fetches shipping delivery options from the remote service. The domain request is mapped into the
 * service's request form and sent. The response is mapped back to domain options only when it
 * reports success.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping

import com.elvarix.mobileandroid.data.repository.healthshop.shipping.mapper.ScheduleDeliveryMapper
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.mapper.ShippingDeliveryRequestMapper
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.remote.ShippingDeliveryDetailService
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryDetail
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryOptions
import javax.inject.Inject

internal class ShippingDetailRemoteDataSource @Inject constructor(
    private val shippingDeliveryDetailService: ShippingDeliveryDetailService,
    private val dataMapper: ScheduleDeliveryMapper = ScheduleDeliveryMapper(),
    private val requestMapper: ShippingDeliveryRequestMapper = ShippingDeliveryRequestMapper(),
) : ShippingDetailDataSource {

    override suspend fun getShippingDetails(shippingDetailRequestModel: ShippingDeliveryDetail): ShippingDeliveryOptions {
        val requestData = requestMapper.invoke(shippingDetailRequestModel)
        val response = shippingDeliveryDetailService.getShippingDetails(requestData)
        // Both checks must pass. A 200 result code with success set to false still throws, and so
        // does success set to true with any other code.
        return if (response.resultCode == 200 && response.success) {
            dataMapper(response)
        } else {
            // The exception carries only the result code, so nothing else from the failed response
            // reaches the caller.
            throw ElvarixHttpException(response.resultCode)
        }
    }
}
