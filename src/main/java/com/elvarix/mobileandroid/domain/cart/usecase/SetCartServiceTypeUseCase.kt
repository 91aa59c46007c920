/*
 * Sets the cart's lab-test service type through the cart repository and reports progress as a cold
 * flow that emits Loading and then Success with the updated cart info.
 */
package com.elvarix.mobileandroid.domain.cart.usecase

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetCartServiceTypeUseCase @Inject constructor(
    private val cartRepository: DiagnosticsCartRepository
) : FlowUseCase<LabTestServiceType, CartItemInfo>(dispatcher = Dispatchers.IO) {

    override fun execute(parameters: LabTestServiceType): Flow<UseCaseResult<CartItemInfo>> {
        return flow {
            emit(UseCaseResult.Loading)
            // Runs only after Loading has been emitted, once per collection; if the repository
            // throws, the exception ends the flow and no Success follows.
            emit(UseCaseResult.Success(cartRepository.setServiceType(parameters)))
        }
    }
}
