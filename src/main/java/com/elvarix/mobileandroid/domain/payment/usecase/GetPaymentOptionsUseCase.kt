/*
 * Builds the payment groups offered for an order in a flow that runs on the IO dispatcher. After
 * emitting Loading, it fetches options for the order type and home-service flag and filters them
 * by amount and current selection. It then groups them by group code and emits the groups as
 * Success.
 */
package com.elvarix.mobileandroid.domain.payment.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.payment.PaymentsRepository
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentGroupEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOptionEntity
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPaymentOptionsUseCase @Inject constructor(
    private val paymentsRepository: PaymentsRepository
) : FlowUseCase<GetPaymentOptionsUseCase.Param, List<PaymentGroupEntity>>(Dispatchers.IO) {

    override fun execute(parameters: Param): Flow<UseCaseResult<List<PaymentGroupEntity>>> = flow {
        emit(UseCaseResult.Loading)

        // groupBy keeps first-seen order for group codes and for the options inside each group,
        // e.g. options A(g1), B(g2), C(g1) give groups g1=[A, C] and g2=[B].
        val groups = paymentsRepository
            .getPaymentOptions(parameters.orderType, parameters.isHomeService)
            .filter { paymentOption ->
                paymentOption.isAvailablePaymentOption(parameters)
            }
            .groupBy { it.groupCode }
            .map { (groupCode, paymentOptions) ->
                PaymentGroupEntity(
                    groupCode = groupCode,
                    paymentOptions = paymentOptions
                )
            }
            .filter { it.paymentOptions.isNotEmpty() }

        emit(UseCaseResult.Success(groups))
    }

    // With a method already selected, only other methods are offered, and never pay-at-clinic.
    private fun PaymentOptionEntity.isAvailablePaymentOption(parameters: Param): Boolean {
        // The BigDecimal comparison uses compareTo, so scale is ignored and equal amounts pass,
        // e.g. a minAmount of 50.00 with an orderAmount of 50 keeps the option.
        if (minAmount > parameters.orderAmount) return false

        return when {
            // A null, empty or whitespace-only selection counts as no selection, so every option
            // that clears the amount check is offered.
            parameters.currentSelectedPaymentOption.isNullOrBlank() -> true
            else -> methodCode != parameters.currentSelectedPaymentOption && methodCode != "PAY_AT_CLINIC"
        }
    }

    data class Param(
        val orderType: OrderType,
        val orderAmount: BigDecimal,
        val isHomeService: Boolean,
        val currentSelectedPaymentOption: String?
    )
}
