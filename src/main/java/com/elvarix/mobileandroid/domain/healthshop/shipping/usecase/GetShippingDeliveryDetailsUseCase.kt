/*
 * Wraps one repository lookup of shipping delivery options in a coroutine flow for the given
 * delivery detail, with Dispatchers.IO handed to FlowUseCase. Collectors see Loading first and
 * then Success carrying the repository's result; this block emits no error result.
 */
package com.elvarix.mobileandroid.domain.healthshop.shipping.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthshop.shipping.ShippingDetailRepository
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryDetail
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryOptions
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetShippingDeliveryDetailsUseCase @Inject constructor(
    private val shippingDetailRepository: ShippingDetailRepository
) : FlowUseCase<ShippingDeliveryDetail, ShippingDeliveryOptions>(Dispatchers.IO) {
    override fun execute(parameters: ShippingDeliveryDetail): Flow<UseCaseResult<ShippingDeliveryOptions>> = flow {
        // Loading is emitted before the suspend call, so observers can react while the lookup
        // runs.
        emit(UseCaseResult.Loading)
        val result = shippingDetailRepository.getShippingDetails(parameters)
        emit(UseCaseResult.Success(result))
    }
}
