/*
 * Checks PaymentOptionsViewModel's option listing, its handling of a failed checkout, and its
 * availability rules, against a payments repository seeded with seven options. The view model
 * takes ten use cases. Those over the lab cart and lab-test repositories use objects whose members
 * answer with unused(), except the home-service slot lookup, which the view model calls as soon as
 * it is built. Listing runs through getPaymentOptions and the uiState flow, and checkout through
 * checkoutOrChangePaymentVA and errorToastMessage. Availability is a direct call to
 * checkPaymentAvailability.
 */
package com.elvarix.mobileandroid.ui.payment.options

import android.content.ContextWrapper
import androidx.lifecycle.SavedStateHandle
import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.cart.entity.ReferralChatCartItem
import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest
import com.elvarix.mobileandroid.domain.cart.model.ReferralChatInputRequest
import com.elvarix.mobileandroid.domain.cart.usecase.CheckoutCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.ClearCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.SetAppointmentUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.ClearHealthShopCartUseCase
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository
import com.elvarix.mobileandroid.domain.labtest.model.LabTestItem
import com.elvarix.mobileandroid.domain.labtest.usecase.GetSelectedHomeServiceSlotTimeUseCase
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrderDetailsUseCase
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentOptionEntity
import com.elvarix.mobileandroid.domain.payment.usecase.ChangePaymentUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.CheckoutPaymentUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentOptionsUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.PayAtClinicUseCase
import com.elvarix.mobileandroid.fakes.FakeHealthShopCartRepository
import com.elvarix.mobileandroid.fakes.FakeOrdersRepository
import com.elvarix.mobileandroid.fakes.FakePaymentsRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.unused
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** Which payment methods the payment page lists, in what order, and which of them can be chosen now. */
class PaymentOptionsViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * Fills the entity positionally: group, method, disabled, a false flag, the cut-off start and
     * end, a zero amount, an empty text and LABTEST. Only group, method, disabled and the cut-offs
     * vary between tests.
     */
    private fun option(group: String, method: String, disabled: Boolean = false, cutOffStart: String = "", cutOffEnd: String = "") =
        PaymentOptionEntity(group, method, disabled, false, cutOffStart, cutOffEnd, BigDecimal.ZERO, "", "LABTEST")

    /**
     * The options come in an order different from the expected listing, so the test shows that the
     * view model reorders them instead of keeping the server's order.
     */
    private val payments = FakePaymentsRepository(listOf(
        option("PAY_AT_CLINIC", "PAY_AT_CLINIC"),
        option("VIRTUAL_ACCOUNT", "VA_OTHERS"),
        option("CC_DC", "CC_DC"),
        option("VIRTUAL_ACCOUNT", "VA_MANDIRI"),
        option("VIRTUAL_ACCOUNT", "VA_BCA"),
        // a bank and a group the server offers that this app does not know yet
        option("VIRTUAL_ACCOUNT", "VA_NEWBANK"),
        option("PAY_LATER", "PAY_LATER_X"),
    ))

    private val labCart = object : DiagnosticsCartRepository {
        override suspend fun addCartItem(cartItem: CartItemInputRequest): CartItemInfo = unused()
        override suspend fun deleteCartItem(cartItemDetail: CartItemInputRequest): CartItemInfo = unused()
        override suspend fun getCartItem(): CartItemInfo = unused()
        override suspend fun clearCart(): CartItemInfo = unused()
        override suspend fun setPromoCode(code: String): CartItemInfo = unused()
        override suspend fun setReferralCode(code: String): CartItemInfo = unused()
        override suspend fun removePromoCode(): CartItemInfo = unused()
        override suspend fun setServiceType(serviceType: LabTestServiceType): CartItemInfo = unused()
        override suspend fun setAppointment(setAppointmentRequest: SetAppointmentUseCase.Param): CartItemInfo = unused()
        override suspend fun clearAppointment(): CartItemInfo = unused()
        override suspend fun checkoutCartItems(checkoutCartRequest: CheckoutCartUseCase.Param): String = unused()
        override suspend fun addChatReferralToCart(referralChatInputRequest: ReferralChatInputRequest): ReferralChatCartItem = unused()
    }

    private val labTests = object : LabTestRepository {
        // The only member that answers. It returns null, so creating the page goes ahead without a
        // chosen slot.
        override suspend fun getSelectedHomeServiceSlotTime(): Long? = null
        override suspend fun getLabTestItem(testId: String): LabTestItem? = unused()
        override suspend fun getSelectedLabLocation(): String? = unused()
        override suspend fun saveLabLocation(labId: String): Unit = unused()
        override suspend fun saveSelectedHomeServiceSlotTime(timestamp: Long): Unit = unused()
        override suspend fun setOverridingDisabledHomeServiceId(data: String): Unit = unused()
        override suspend fun getOverridingDisabledHomeServiceId(): List<String> = unused()
    }

    // made once the test has its main dispatcher: the page asks for the chosen home-service slot at once
    private val paymentPage by lazy {
        // The SavedStateHandle starts empty, so no restored state affects any test.
        PaymentOptionsViewModel(
            SavedStateHandle(),
            GetSelectedHomeServiceSlotTimeUseCase(labTests).withErrorHandler(),
            GetPaymentOptionsUseCase(payments).withErrorHandler(),
            CheckoutCartUseCase(labCart).withErrorHandler(),
            GetOrderDetailsUseCase(FakeOrdersRepository()).withErrorHandler(),
            CheckoutPaymentUseCase(payments).withErrorHandler(),
            PayAtClinicUseCase(payments).withErrorHandler(),
            ChangePaymentUseCase(payments).withErrorHandler(),
            ClearCartUseCase(labCart).withErrorHandler(),
            ClearHealthShopCartUseCase(FakeHealthShopCartRepository(), FakeProfileRepository()).withErrorHandler(),
        )
    }

    @Test
    fun theMethodsTheAppKnowsAreListedGroupByGroupInTheAppsOrder() {
        // Asks for options for a lab-test order without home service. The extra carries the
        // amounts as strings.
        paymentPage.getPaymentOptions(PaymentOptionsExtra("ORD-1", orderType = OrderType.LABTEST, amountFinal = "150000", amountOriginal = "150000",
            taxAmount = "0", discountAmount = "0", isHomeService = false, orderItems = emptyList()))
        main.settleUntil("the options") { paymentPage.uiState.value is PaymentOptionsState.Success }

        // Reduces each group to its code and its method codes, so the comparison checks only
        // membership and order.
        val listed = (paymentPage.uiState.value as PaymentOptionsState.Success).paymentOptionGroups
            .map { group -> group.groupCode to group.paymentOptions.map { it.methodCode } }
        // Groups follow the app's order, not the server's: the server sent PAY_AT_CLINIC first,
        // yet it comes last here, and the virtual accounts are reordered as well. VA_NEWBANK and
        // the PAY_LATER group are left out.
        assertEquals(
            listOf("VIRTUAL_ACCOUNT" to listOf("VA_BCA", "VA_MANDIRI", "VA_OTHERS"), "CC_DC" to listOf("CC_DC"), "PAY_AT_CLINIC" to listOf("PAY_AT_CLINIC")),
            listed
        )
    }

    @Test
    fun aFailedCheckoutWhileThePageHoldsNoOptionsListShowsItsErrorWithoutCrashing() {
        // On a phone an exception nothing catches in a viewModelScope coroutine ends the app; here it is noted.
        val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
        // Keeps the previous handler so finally can restore it. Leaving the test's handler in
        // place would collect crashes from later tests on the same JVM.
        val uncaught = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // resetState returns the page to Init, so no option list is loaded when the checkout
            // fails.
            paymentPage.resetState()
            // A ContextWrapper with a null base fills the context parameter. Any of its methods
            // that delegate to the base would throw.
            paymentPage.checkoutOrChangePaymentVA(PaymentOptionsExtra("ORD-2", orderType = OrderType.DRUG, amountFinal = "50000",
                amountOriginal = "50000", taxAmount = "0", discountAmount = "0", isHomeService = false, orderItems = emptyList()), ContextWrapper(null))
            // Waits for the toast message, the first visible sign of the failure.
            main.settleUntil("the failure's message") { paymentPage.errorToastMessage.value != null }
            // the rest of the failure is handled on the use case's IO thread
            Thread.sleep(200)
        } finally {
            // Restoring in finally resets the JVM's handler even when the wait above fails.
            Thread.setDefaultUncaughtExceptionHandler(uncaught)
        }

        // Comparing against an empty list prints any recorded throwables in the failure message.
        assertEquals(emptyList<Throwable>(), crashes.toList())
        // The failure leaves the page in Init and moves it to neither an error nor a success
        // state.
        assertEquals(PaymentOptionsState.Init, paymentPage.uiState.value)
    }

    @Test
    fun aMethodCanBeChosenOutsideItsCutOffWindowWhenEnabledAndOnlineForAClinicVisitBefore2PM() {
        // A single now anchors every window, so the cases agree with each other.
        val now = OffsetDateTime.now()
        // The cut-off window of open lies one to two hours ahead, so it is not in effect now.
        val open = option("VIRTUAL_ACCOUNT", "VA_BCA", cutOffStart = now.plusHours(1).toString(), cutOffEnd = now.plusHours(2).toString())
        // The window of inCutOff runs from an hour ago to an hour ahead, so it covers now.
        val inCutOff = open.copy(cutOffStartTime = now.minusHours(1).toString(), cutOffEndTime = now.plusHours(1).toString())
        // clinic keeps open's future window but uses the pay-at-clinic method.
        val clinic = open.copy(groupCode = "PAY_AT_CLINIC", methodCode = PaymentOption.PAY_AT_CLINIC.name)

        // A null option counts as available.
        assertTrue(paymentPage.checkPaymentAvailability(null, isHomeService = false, isPayOnlineBefore2PM = false))
        // For a clinic visit, an enabled online method outside its window is available only when
        // isPayOnlineBefore2PM is true.
        assertTrue(paymentPage.checkPaymentAvailability(open, isHomeService = false, isPayOnlineBefore2PM = true))
        assertFalse(paymentPage.checkPaymentAvailability(open, isHomeService = false, isPayOnlineBefore2PM = false))
        // Inside its cut-off window a method is unavailable, even before 2 PM.
        assertFalse(paymentPage.checkPaymentAvailability(inCutOff, isHomeService = false, isPayOnlineBefore2PM = true))
        // A disabled method is unavailable even with both flags set to true.
        assertFalse(paymentPage.checkPaymentAvailability(open.copy(isDisabled = true), isHomeService = true, isPayOnlineBefore2PM = true))
        // paying at the clinic, or for a home visit, is not held to the 2 PM limit, only to the cut-off window
        assertTrue(paymentPage.checkPaymentAvailability(clinic, isHomeService = false, isPayOnlineBefore2PM = false))
        assertTrue(paymentPage.checkPaymentAvailability(open, isHomeService = true, isPayOnlineBefore2PM = false))
        assertFalse(paymentPage.checkPaymentAvailability(inCutOff, isHomeService = true, isPayOnlineBefore2PM = true))
    }
}
