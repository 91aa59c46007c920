/*
 * Books an appointment for the cart. The caller builds a Param, execute hands it unchanged to the
 * repository inside a cold flow, and collectors get Loading followed by Success with the updated
 * cart.
 */
package com.elvarix.mobileandroid.domain.cart.usecase

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetAppointmentUseCase @Inject constructor(
    private val cartRepository: DiagnosticsCartRepository
) : FlowUseCase<SetAppointmentUseCase.Param, CartItemInfo>(Dispatchers.IO) {

    override fun execute(parameters: Param): Flow<UseCaseResult<CartItemInfo>> {
        return flow {
            emit(UseCaseResult.Loading)
            emit(UseCaseResult.Success(cartRepository.setAppointment(parameters)))
        }
    }

    /**
     * The dates are plain strings with no format check here. appointmentDateSecond may be null,
     * and isHardCopy is passed through as given.
     */
    data class Param(
        val clinicId: String,
        val appointmentDate: String,
        val appointmentDateSecond: String?,
        val isHardCopy: Boolean
    )
}
