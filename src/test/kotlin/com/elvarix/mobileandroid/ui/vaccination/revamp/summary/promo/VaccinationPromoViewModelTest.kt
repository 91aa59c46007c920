/*
 * Checks what VaccinationPromoViewModel does with the result of applying a promo code. A fake
 * PromoRepository returns an answer or throws a failure, and each test step sets these before
 * calling. use() calls usePromo and waits for the next settled promoDiscountState. The refusal
 * reasons arrive on errorInlineContent or errorContent, which the test awaits separately. A Valid
 * status gives Success. Expired, FullyRedeemed and thrown HTTP errors give Failure plus a
 * PromoStatusDescription.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo

import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.promo.PromoRepository
import com.elvarix.mobileandroid.domain.promo.entity.PromoStatus
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity
import com.elvarix.mobileandroid.domain.promo.usecase.GetVaccinationPromoUseCase
import com.elvarix.mobileandroid.domain.promo.usecase.UseVaccinationPromoUseCase
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.awaitValue
import com.elvarix.mobileandroid.fakes.withErrorHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** Booking a vaccination: applying a promo code; a refusal is shown inline for a typed code, else as a banner. */
class VaccinationPromoViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * Both use cases share this one fake. Its answer and failure fields are mutable, so each step
     * of a test can change what the next call returns.
     */
    private val promos = PromoAnswer()

    private val viewModel by lazy {
        VaccinationPromoViewModel(GetVaccinationPromoUseCase(promos).withErrorHandler(), UseVaccinationPromoUseCase(promos).withErrorHandler())
    }

    /** The error texts are set just after the state; they are awaited on their own flows. */
    private fun use(code: String, fromInput: Boolean): UIState<TransactionPromoDiscountEntity> {
        // The wait compares by identity (!==), so a new Failure equal to the previous one is still
        // picked up as the new state.
        val shown = viewModel.promoDiscountState.value
        viewModel.usePromo(vaccineId = "V1", code = code, outletId = "O1", fromInput = fromInput)
        return viewModel.promoDiscountState.awaitValue { it !== shown && it !is UIState.Loading }
    }

    @Test
    fun aValidPromoAppliesAndAnInvalidOneSaysWhy() {
        promos.answer = TransactionPromoDiscountEntity(status = PromoStatus.Valid, promoCode = "VAKSIN10", discountAmount = 10_000)
        // Success carries an entity equal to the one the repository returned, with status Valid,
        // code VAKSIN10 and a discount of 10000.
        assertEquals(UIState.Success(promos.answer), use("VAKSIN10", fromInput = true))

        promos.answer = TransactionPromoDiscountEntity(status = PromoStatus.Expired)
        assertTrue(use("LAMA", fromInput = true) is UIState.Failure)
        assertEquals(PromoStatusDescription.Expired, viewModel.errorInlineContent.awaitValue { it != null })
        assertNull("a typed code is not shown as a banner", viewModel.errorContent.value)

        promos.answer = TransactionPromoDiscountEntity(status = PromoStatus.FullyRedeemed)
        // With fromInput false, the refusal goes to errorContent as a banner rather than to the
        // inline text.
        use("HABIS", fromInput = false)
        assertEquals(PromoStatusDescription.FullyRedeemed, viewModel.errorContent.awaitValue { it != null })
    }

    @Test
    fun aFailedRequestIsNotFoundFor404AndAnErrorOtherwise() {
        // A thrown ElvarixHttpException with code 404 becomes NotFound. The answer is never read,
        // because the failure is thrown first.
        promos.failure = ElvarixHttpException(errorCode = 404)
        assertTrue(use("TIDAKADA", fromInput = false) is UIState.Failure)
        viewModel.errorContent.awaitValue { it == PromoStatusDescription.NotFound }

        // Any other code, here 500, becomes the generic Error description.
        promos.failure = ElvarixHttpException(errorCode = 500)
        use("TIDAKADA", fromInput = false)
        viewModel.errorContent.awaitValue { it == PromoStatusDescription.Error }
    }

    private class PromoAnswer : PromoRepository {
        var answer = TransactionPromoDiscountEntity()
        var failure: Exception? = null

        override suspend fun useVaccinationPromo(promoCode: String, vaccineId: String, outletId: String): TransactionPromoDiscountEntity {
            // Once set, failure stays set for every later call and takes precedence over answer.
            failure?.let { throw it }
            return answer
        }
        override suspend fun getPromoBanner() = TODO()
        override suspend fun getVaccinationPromo(vaccineId: String) = TODO()
        override suspend fun getConsultationPromo() = TODO()
        override suspend fun useConsultationPromo(promoCode: String, productId: String) = TODO()
        override suspend fun getPromoDetail(promoCode: String) = TODO()
    }
}
