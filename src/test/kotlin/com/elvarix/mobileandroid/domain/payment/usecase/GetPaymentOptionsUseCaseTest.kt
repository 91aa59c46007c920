/*
 * Runs GetPaymentOptionsUseCase over a FakePaymentsRepository holding four options with minimum
 * amounts, and checks which methods it offers, grouped by group code. offered runs the use case
 * for one amount and current method, checks that the flow opens with Loading, and maps its last
 * Success to group codes and their method codes.
 */
package com.elvarix.mobileandroid.domain.payment.usecase

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentGroupEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOptionEntity
import com.elvarix.mobileandroid.fakes.FakePaymentsRepository
import com.elvarix.mobileandroid.fakes.withErrorHandler
import java.math.BigDecimal
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The payment methods offered for an order, by its amount and the method it already has. */
class GetPaymentOptionsUseCaseTest {

    private fun option(group: String, method: String, minAmount: String = "0") =
        PaymentOptionEntity(group, method, false, false, "", "", BigDecimal(minAmount), "", "LABTEST")

    private val payments = FakePaymentsRepository(listOf(
        option("VIRTUAL_ACCOUNT", "VA_BCA", minAmount = "10000.00"),
        option("VIRTUAL_ACCOUNT", "VA_MANDIRI", minAmount = "10001"),
        option("CC_DC", "CC_DC", minAmount = "50000"),
        option("PAY_AT_CLINIC", "PAY_AT_CLINIC"),
    ))

    private fun offered(amount: Int, current: String?, isHomeService: Boolean = false): Map<String, List<String>> = runBlocking {
        val results = GetPaymentOptionsUseCase(payments).withErrorHandler()
            .invoke(GetPaymentOptionsUseCase.Param(OrderType.LABTEST, BigDecimal(amount), isHomeService, current)).toList()
        assertEquals(UseCaseResult.Loading, results.first())
        (results.last() as UseCaseResult.Success<List<PaymentGroupEntity>>).data
            .associate { group -> group.groupCode to group.paymentOptions.map { it.methodCode } }
    }

    @Test
    fun aMethodIsOfferedFromItsMinimumAmountAndGroupsWithNoMethodLeftAreDropped() {
        // At 10000, VA_BCA passes its 10000.00 minimum despite the differing scale, VA_MANDIRI
        // misses by one, and CC_DC goes with its now empty group.
        assertEquals(
            mapOf("VIRTUAL_ACCOUNT" to listOf("VA_BCA"), "PAY_AT_CLINIC" to listOf("PAY_AT_CLINIC")),
            offered(10000, current = null)
        )
        assertEquals(listOf(OrderType.LABTEST to false), payments.asked)
        // At 60000 all minimums pass, and an empty current method keeps paying at the clinic, as
        // no method does.
        assertEquals(
            mapOf("VIRTUAL_ACCOUNT" to listOf("VA_BCA", "VA_MANDIRI"), "CC_DC" to listOf("CC_DC"), "PAY_AT_CLINIC" to listOf("PAY_AT_CLINIC")),
            offered(60000, current = "", isHomeService = true)
        )
        assertEquals(OrderType.LABTEST to true, payments.asked.last())
    }

    @Test
    fun changingTheMethodOffersTheOthersButNeverPayingAtTheClinic() {
        // Leaving out the current VA_BCA leaves VA_MANDIRI alone in its group; the 60000 amount
        // rules out nothing else.
        assertEquals(
            mapOf("VIRTUAL_ACCOUNT" to listOf("VA_MANDIRI"), "CC_DC" to listOf("CC_DC")),
            offered(60000, current = "VA_BCA")
        )
    }
}
