/*
 * Builds ScheduleDeliveryViewModel from real use cases over in-memory repositories and checks what
 * checkout sends and shows. The cart holds two products for patient P-1, the address repository
 * returns one home address, and the order repository records each placed request and can be made
 * to fail marking an order payment-pending. checkout() builds the view model and waits for the
 * address state, so each test starts from loaded addresses. Tests then call proceedToPayment or
 * fetchShippingOptions and wait for ReadyToPay or Error before reading uiState. Two tests check
 * that trying again reuses the first order instead of placing a new one, and one maps each
 * shipping failure to an ErrorType.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.lifecycle.SavedStateHandle
import com.elvarix.mobileandroid.domain.address.model.Address
import com.elvarix.mobileandroid.domain.address.model.AddressType
import com.elvarix.mobileandroid.domain.address.model.NewAddress
import com.elvarix.mobileandroid.domain.address.usecase.GetAddressListUseCase
import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.customers.CustomerAddressRepository
import com.elvarix.mobileandroid.domain.customers.entity.SetHomeServiceAddressEntity
import com.elvarix.mobileandroid.domain.customers.usecase.SetHomeServiceAddressUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.ClearHealthShopCartUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase
import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrderRequest
import com.elvarix.mobileandroid.domain.healthshop.orders.model.ShippingAddressGeoCodes
import com.elvarix.mobileandroid.domain.healthshop.orders.usecase.GetHealthShopOrderIdUseCase
import com.elvarix.mobileandroid.domain.healthshop.orders.usecase.PaymentPendingHealthShopOrdersUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.healthshop.shipping.ShippingDetailRepository
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.OneDayDelivery
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.OneHourDelivery
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.Paket
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryDetail
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryOptions
import com.elvarix.mobileandroid.domain.healthshop.shipping.usecase.GetShippingDeliveryDetailsUseCase
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.fakes.FakeHealthShopCartRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.unused
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.elvarix.mobileandroid.ui.healthshop.enums.ShippingAvailability
import com.elvarix.mobileandroid.ui.healthshop.interfaces.ScheduleDeliveryState
import com.elvarix.mobileandroid.ui.healthshop.interfaces.ShippingOption
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The health-shop checkout orders the cart plus the chosen delivery from that delivery's store, and names what went wrong. */
class ScheduleDeliveryViewModelTest {

    /**
     * Tests wait on view-model work through this rule's settleUntil.
     */
    @get:Rule
    val main = MainDispatcherRule()

    /**
     * P-1 is the patient id the use cases read, and the id the cart is saved under and the order
     * must carry.
     */
    private val profile = FakeProfileRepository(patientId = "P-1")
    /**
     * Cart total without shipping: 25000 × 2 + 10000 × 1 = 60000, the value the first test expects
     * as totalPriceWithoutShipping.
     */
    private val cart = FakeHealthShopCartRepository().apply {
        saveHealthShopCacheItem("P-1", listOf(
            Product.DEFAULT.copy(id = "101", name = "Vitamin C", price = BigDecimal(25000), quantity = 2),
            Product.DEFAULT.copy(id = "202", name = "Bandage", price = BigDecimal(10000), quantity = 1),
        ))
    }
    /**
     * The street is "Jl. Melati 5" and the note is "blue gate"; the placed order's address text
     * joins them note first, as "blue gate, Jl. Melati 5".
     */
    private val home = Address("A-1", "Home", "Jl. Melati 5", "blue gate", true, AddressType.Residential, Location(-6.2, 106.8))

    private val addresses = object : CustomerAddressRepository {
        // Only this method answers with data; the other members are not expected to be called in
        // these tests.
        override suspend fun getCustomerAddresses(): List<Address> = listOf(home)
        override suspend fun getDefaultCustomerAddress(): Address? = unused()
        override suspend fun addCustomerAddress(newAddress: NewAddress): List<Address> = unused()
        override suspend fun removeCustomerAddress(addressId: String): List<Address> = unused()
        override suspend fun updateCustomerAddress(address: Address): List<Address> = unused()
        override suspend fun setCustomerAddress(params: SetHomeServiceAddressUseCase.Param): SetHomeServiceAddressEntity = unused()
    }

    /**
     * Set by a test before fetching shipping options; when it is set, getShippingDetails throws
     * it.
     */
    private var shippingFailure: Exception? = null
    private val shipping = object : ShippingDetailRepository {
        override suspend fun getShippingDetails(shippingDeliveryDetail: ShippingDeliveryDetail): ShippingDeliveryOptions =
            throw shippingFailure ?: unused()
    }

    /**
     * Every request given to postAllOrders, in order, so a test can count placed orders.
     */
    private val placed = mutableListOf<HealthShopOrderRequest>()
    /**
     * How many of the next paymentPending calls throw: the post-decrement compares the old value,
     * so with 1 the first call sees 1 > 0 and throws, and the second sees 0 > 0 and returns the
     * order.
     */
    private var pendingFailures = 0
    private val orders = object : HealthShopOrderRepository {
        // An order with the given id and zero or empty values elsewhere; only the id matters to
        // these tests.
        private fun order(id: String) = HealthShopOrder(id, BigDecimal.ZERO, "", BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, null, "", null,
            ShippingAddressGeoCodes(0.0, 0.0), emptyList())
        // Ids follow the number of orders placed so far: the first call sees an empty list and
        // returns ORD-1.
        override suspend fun postAllOrders(model: HealthShopOrderRequest): HealthShopOrder = order("ORD-${placed.size + 1}").also { placed += model }
        override suspend fun paymentPending(orderId: String): HealthShopOrder =
            if (pendingFailures-- > 0) throw IllegalStateException("no answer") else order(orderId)
        override suspend fun getAllOrders(filter: String): List<List<HealthShopOrder>?> = unused()
        override suspend fun getOrderDetailsById(orderId: String): HealthShopOrder = unused()
        override suspend fun confirmOrder(orderId: String): HealthShopOrder = unused()
        override suspend fun cancelOrder(orderId: String): HealthShopOrder = unused()
    }

    /**
     * Each use case goes through withErrorHandler, so failures reach the view model in the app's
     * error form.
     */
    private fun checkout() = ScheduleDeliveryViewModel(
        SavedStateHandle(),
        GetAllHealthShopCartItemsUseCase(cart, profile).withErrorHandler(),
        GetAddressListUseCase(addresses).withErrorHandler(),
        // the shop's shipping data source raises its ElvarixHttpException itself, which the app's handler wraps
        GetShippingDeliveryDetailsUseCase(shipping).withErrorHandler(wrapsElvarixExceptions = true),
        CalculateCartTotalUseCase(cart, profile).withErrorHandler(),
        GetHealthShopOrderIdUseCase(orders, profile).withErrorHandler(),
        PaymentPendingHealthShopOrdersUseCase(orders).withErrorHandler(),
        ClearHealthShopCartUseCase(cart, profile).withErrorHandler(),
    ).also { viewModel -> main.settleUntil("the addresses") { viewModel.uiState.value is ScheduleDeliveryUiState.AddressSuccess } }

    @Test
    fun thePaymentIsTheCartPlusShippingAndTheOrderGoesToTheChosenDeliverysStoreOnce() {
        // The options give each delivery type its own fee and storeId; the one-hour option's
        // storeId is 7.
        val checkout = checkout()
        val options = ShippingDeliveryOptions(
            OneDayDelivery(true, BigDecimal(9000), "", "", storeId = 12, infoEmptyStock = null),
            OneHourDelivery(true, BigDecimal(15000), "", "", storeId = 7, infoEmptyStock = null),
            Paket(true, BigDecimal(5000), "", "", storeId = 0, infoEmptyStock = null),
        )
        val chosen = ScheduleDeliveryState.ValidAddressFound(home, options, ShippingOption.OneHourShipping(ShippingAvailability.AVAILABLE))

        // The 15000 fee and label become the last payment item, and the fee is added to the 60000
        // cart total: 75000.
        checkout.proceedToPayment(chosen, BigDecimal(15000), "Delivery fee")
        main.settleUntil("the payment") { checkout.uiState.value is ScheduleDeliveryUiState.ReadyToPay }

        val payment = (checkout.uiState.value as ScheduleDeliveryUiState.ReadyToPay).paymentOptionsParams
        assertEquals("ORD-1", payment.orderId)
        // compareTo is used because BigDecimal.equals also compares scale, so 75000 and 75000.00
        // would not be equal.
        assertEquals(0, BigDecimal(75000).compareTo(BigDecimal(payment.amountFinal)))
        assertEquals(
            listOf(PaymentOrderItem("Vitamin C", 25000, 2), PaymentOrderItem("Bandage", 10000, 1), PaymentOrderItem("Delivery fee", 15000, 1)),
            payment.orderItems
        )
        val order = placed.single()
        // The store id comes from the chosen one-hour option (7), not the next-day one (12), and
        // its method is sent as "OHD".
        assertEquals(listOf("P-1", "7", "OHD"), listOf(order.patientId, order.storeId, order.shippingMethod))
        assertEquals(0, BigDecimal(75000).compareTo(order.orderAmount))
        assertEquals(0, BigDecimal(60000).compareTo(order.totalPriceWithoutShipping))
        assertEquals("blue gate, Jl. Melati 5", order.shippingAddressText)

        // back from the payment page and on again: the same order, not a second one
        checkout.paused()
        // A different delivery and fee are passed this time; the expected result is still the
        // first payment, which shows that the existing order is kept instead of being
        // recalculated.
        checkout.proceedToPayment(chosen.copy(selectedShipping = ShippingOption.OneDayShipping(ShippingAvailability.AVAILABLE)), BigDecimal(9000), "Delivery fee")
        main.settleUntil("the payment again") { checkout.uiState.value is ScheduleDeliveryUiState.ReadyToPay }
        assertEquals(payment, (checkout.uiState.value as ScheduleDeliveryUiState.ReadyToPay).paymentOptionsParams)
        // Still one request in placed, so the second proceedToPayment did not call postAllOrders.
        assertEquals(1, placed.size)
    }

    @Test
    fun aRefusedDeliveryIsAnAddressProblemOnTheShopsGenericCodeAnAPIProblemOnOthersElseGeneric() {
        val checkout = checkout()
        // 604 maps to an address error, any other HTTP code to an API error, and an exception that
        // isn't an ElvarixHttpException to the generic error.
        val expected = listOf(
            ElvarixHttpException(604) to ErrorType.AddressResolutionError,
            ElvarixHttpException(400) to ErrorType.APIError,
            IllegalStateException("no answer") to ErrorType.GenericError,
        )
        for ((failure, kind) in expected) {
            shippingFailure = failure
            // Each round calls paused() before fetching, as the first test does before paying
            // again, then waits for a new Error.
            checkout.paused()
            // The coordinates match the home address; only the thrown failure differs between
            // rounds.
            checkout.fetchShippingOptions(-6.2, 106.8)
            main.settleUntil("the error for $failure") { checkout.uiState.value is ScheduleDeliveryUiState.Error }
            assertEquals("$failure", kind, (checkout.uiState.value as ScheduleDeliveryUiState.Error).errorType)
        }
    }

    @Test
    fun payingAgainAfterTheOrderCouldNotBeMarkedPendingPaysThatOrderInsteadOfPlacingASecond() {
        val checkout = checkout()
        // No shipping options are passed; the order still goes out with the chosen next-day
        // option.
        val chosen = ScheduleDeliveryState.ValidAddressFound(home, null, ShippingOption.OneDayShipping(ShippingAvailability.AVAILABLE))
        // The first payment-pending call fails after the order is placed, and the second succeeds.
        pendingFailures = 1

        checkout.proceedToPayment(chosen, BigDecimal(9000), "Delivery fee")
        // The order is already placed at this point (placed has one entry), but the screen shows
        // an error.
        main.settleUntil("the failure") { checkout.uiState.value is ScheduleDeliveryUiState.Error }
        checkout.proceedToPayment(chosen, BigDecimal(9000), "Delivery fee")
        main.settleUntil("the payment") { checkout.uiState.value is ScheduleDeliveryUiState.ReadyToPay }

        // The retry pays ORD-1, the order placed by the failed attempt, and placed still holds a
        // single request.
        assertEquals("ORD-1", (checkout.uiState.value as ScheduleDeliveryUiState.ReadyToPay).paymentOptionsParams.orderId)
        assertEquals(1, placed.size)
    }
}
