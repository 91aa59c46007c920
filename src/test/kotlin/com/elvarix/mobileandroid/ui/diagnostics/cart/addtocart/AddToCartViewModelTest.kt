/*
 * Tests the lab-test cart view model with its real use cases over fakes, each wrapped by
 * withErrorHandler. One cart repository holding two items backs every cart use case. The test
 * first makes the promo call fail and checks that the items stay and the error message shows. It
 * then clears the failure, sets another code, and checks the final amount.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart

import com.elvarix.mobileandroid.domain.cart.usecase.ClearCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.RemovePromoCodeUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.SetPromoCodeUseCase
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.fakes.FakeDiagnosticsCartRepository
import com.elvarix.mobileandroid.fakes.FakeEngageEventHandler
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.FakeLoyaltyRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.awaitValue
import com.elvarix.mobileandroid.fakes.labCart
import com.elvarix.mobileandroid.fakes.withErrorHandler
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The lab-test cart: a promo code lowers the total; a refused one shows its message and keeps the cart. */
class AddToCartViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * Shared by the cart use cases, so promoFailure set on it changes what SetPromoCodeUseCase
     * gets.
     */
    private val cartRepository = FakeDiagnosticsCartRepository(labCart("LIPID", "HBA1C"))

    /**
     * Lazy, so the view model is built when the test body first uses it, after the rule has been
     * applied, rather than when the test instance is constructed.
     */
    private val viewModel by lazy {
        AddToCartViewModel(
            GetCartUseCase(cartRepository).withErrorHandler(),
            DeleteCartItemUseCase(cartRepository).withErrorHandler(),
            ClearCartUseCase(cartRepository).withErrorHandler(),
            FakeEngageEventHandler(),
            CheckUserLoggedInUseCase(FakeLoginRepository()).withErrorHandler(),
            SetPromoCodeUseCase(cartRepository).withErrorHandler(),
            RemovePromoCodeUseCase(cartRepository).withErrorHandler(),
            GetLoyaltyCalculatePointUseCase(FakeLoyaltyRepository(), FakeProfileRepository(), Dispatchers.Unconfined).withErrorHandler(),
        )
    }

    /**
     * Waits until uiState holds a Success whose promoCode equals the one given. Null stands for a
     * cart with no code, as after a refused code.
     */
    private fun shownCart(promoCode: String?) =
        (viewModel.uiState.awaitValue { it is AddToCartUiState.Success && it.details.promoCode == promoCode } as AddToCartUiState.Success).details

    @Test
    fun aRefusedPromoKeepsTheCartAndAnAcceptedOneLowersTheTotal() {
        // Set before setPromoCode so the fake fails that call with a 400 and this message.
        cartRepository.promoFailure = ElvarixHttpException(errorCode = 400, message = "Promo code has expired")
        viewModel.setPromoCode("OLD10")
        assertEquals(listOf("LIPID", "HBA1C"), shownCart(promoCode = null).cartItems.map { it.id })
        // The exception's message reaches errorMessageState as it stands.
        assertEquals("Promo code has expired", viewModel.errorMessageState.value)

        // Clearing the failure lets the next set succeed.
        cartRepository.promoFailure = null
        viewModel.setPromoCode("SEHAT10")
        // BigDecimal.equals also compares scale, so an amount of 190000.00 would not equal
        // BigDecimal(190_000).
        assertEquals(BigDecimal(190_000), shownCart(promoCode = "SEHAT10").amountFinal)
    }
}
