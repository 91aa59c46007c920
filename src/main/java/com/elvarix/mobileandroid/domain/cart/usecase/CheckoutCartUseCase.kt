/*
 * Wraps the cart checkout call in a cold flow that emits Loading, then Success holding the String
 * the repository returns for the given Param. Nothing runs until the flow is collected, and each
 * collection calls checkoutCartItems again.
 */
package com.elvarix.mobileandroid.domain.cart.usecase

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository
import com.elvarix.mobileandroid.domain.cart.entity.CartTransactionType
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Date
import javax.inject.Inject

class CheckoutCartUseCase @Inject constructor(
    private val cartRepository: DiagnosticsCartRepository
) : FlowUseCase<CheckoutCartUseCase.Param, String>(Dispatchers.IO) {

    /**
     * Every field but appointmentType and transactionType has a default; appointmentDate defaults
     * to the moment this Param is built, not the moment execute runs.
     */
    data class Param(
        val receiveResultAtClinicFlag: Boolean = false,
        val appointmentDate: Date = Date(System.currentTimeMillis()),
        val appointmentType: String,
        val appointmentClinicId: String = "",
        val referralType: String = "",
        val transactionType: CartTransactionType,
        val promoCode: String = "",
        val userConsentAtUtc: String = ""
    )

    override fun execute(parameters: Param): Flow<UseCaseResult<String>> = flow {
        emit(UseCaseResult.Loading)
        val result = cartRepository.checkoutCartItems(parameters)
        emit(UseCaseResult.Success(result))
    }
}
