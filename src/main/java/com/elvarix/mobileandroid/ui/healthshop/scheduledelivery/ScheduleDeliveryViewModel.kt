/*
 * Drives the health shop's schedule-delivery screen. On creation it loads the cart, computes the
 * cart total and then streams the saved addresses into uiState. Once the screen supplies
 * coordinates, fetchShippingOptions requests shipping choices for the cart contents.
 * proceedToPayment then creates an order, marks it payment-pending and publishes the payment
 * parameters. cartItems and totalCartPrice are filled by the cart load and read by every later
 * step, so shipping, order and payment requests depend on that load having finished. The payment
 * parameters are kept in the SavedStateHandle, so a later proceedToPayment call republishes them
 * instead of creating another order.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.address.model.Address
import com.elvarix.mobileandroid.domain.address.usecase.GetAddressListUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.ClearHealthShopCartUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrderProduct
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrderRequest
import com.elvarix.mobileandroid.domain.healthshop.orders.model.ShippingAddressGeoCodes
import com.elvarix.mobileandroid.domain.healthshop.orders.usecase.GetHealthShopOrderIdUseCase
import com.elvarix.mobileandroid.domain.healthshop.orders.usecase.PaymentPendingHealthShopOrdersUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryDetail
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.Troli
import com.elvarix.mobileandroid.domain.healthshop.shipping.usecase.GetShippingDeliveryDetailsUseCase
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.ui.healthshop.enums.HealthShopErrorCode
import com.elvarix.mobileandroid.ui.healthshop.interfaces.ScheduleDeliveryState
import com.elvarix.mobileandroid.ui.healthshop.interfaces.ShippingOption
import com.elvarix.mobileandroid.ui.healthshop.interfaces.toShippingMethod
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.utils.getFormattedDate
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds two separate state streams: uiState follows the loading and request steps, while
 * deliveryState holds the user's address and shipping choice, written from outside through
 * setDeliveryState.
 */
@HiltViewModel
class ScheduleDeliveryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getAllHealthShopCartItemsUseCase: GetAllHealthShopCartItemsUseCase,
    private val getAddressListUseCase: GetAddressListUseCase,
    private val getShippingDeliveryDetailsUseCase: GetShippingDeliveryDetailsUseCase,
    private val calculateCartTotalUseCase: CalculateCartTotalUseCase,
    private val getHealthShopOrderIdUseCase: GetHealthShopOrderIdUseCase,
    private val paymentPendingHealthShopOrdersUseCase: PaymentPendingHealthShopOrdersUseCase,
    private val clearCartUseCase: ClearHealthShopCartUseCase,
) : ViewModel() {

    /**
     * Assigned only when order creation succeeds in fetchOrderId; reading it earlier throws
     * UninitializedPropertyAccessException, so proceedToPayment checks isInitialized first.
     */
    private lateinit var orderId: String

    /**
     * Maps each product to its quantity and is replaced whole on each successful cart load; it
     * stays empty until then, so a shipping request made earlier sends an empty troli list.
     */
    private var cartItems: Map<Product, Int> = emptyMap()

    /**
     * Cart total without shipping; shipping is added to it for the order amount and for both
     * payment amounts.
     */
    private var totalCartPrice: BigDecimal = BigDecimal(0)

    private val _uiState: MutableStateFlow<ScheduleDeliveryUiState> =
        MutableStateFlow(ScheduleDeliveryUiState.Loading)

    val uiState = _uiState.asStateFlow()

    /**
     * Read from the saved-state key, so it survives process recreation; it is null until
     * proceedToPayment stores parameters under that key.
     */
    private val paymentOptionsParams: StateFlow<PaymentOptionsExtra?> =
        savedStateHandle.getStateFlow(PAYMENT_OPTIONS_PARAMS, null)

    /**
     * The public property exposes the mutable flow itself, so outside code can write it;
     * fetchOrderId sends its value as userConsentAtUtc, which is the empty string if nothing has
     * written it.
     */
    private val _currentDateTime = MutableStateFlow("")
    val currentDateTime = _currentDateTime

    /**
     * Address and shipping choice shown on the screen, kept here so it outlives the trip to payment.
     */
    private val _deliveryState: MutableStateFlow<ScheduleDeliveryState> =
        MutableStateFlow(ScheduleDeliveryState.NoAddressFound)
    val deliveryState = _deliveryState.asStateFlow()

    /**
     * Replaces the previous state whole; nothing is merged from the earlier selection.
     */
    fun setDeliveryState(state: ScheduleDeliveryState) {
        _deliveryState.value = state
    }

    init {
        // Loading starts as soon as the ViewModel is built, so the initial Loading state moves on
        // without any call from the screen.
        fetchCartItems()
    }

    fun fetchCartItems() {
        viewModelScope.launch {
            when (val cartItemsResult = getAllHealthShopCartItemsUseCase(Unit)) {
                is UseCaseResult.Success -> {
                    cartItems = cartItemsResult.data.toMap()
                    // Resetting to Loading first means the Error check below can only see an error
                    // set by the total calculation, not one left over from an earlier result.
                    _uiState.value = ScheduleDeliveryUiState.Loading
                    calculateTotalPriceForCart()
                    // calculateTotalPriceForCart signals failure only by setting Error, so this
                    // check is what stops the address fetch from running after a failed total.
                    if (_uiState.value is ScheduleDeliveryUiState.Error) return@launch
                    fetchAddressList()
                }

                UseCaseResult.Loading -> {
                    _uiState.value = ScheduleDeliveryUiState.Loading
                }

                is UseCaseResult.Error -> {
                    _uiState.value = ScheduleDeliveryUiState.Error()
                    // Show an error message to the user
                }
                else -> {}
            }
        }
    }

    suspend fun calculateTotalPriceForCart() {
        // A loading result leaves the total at 0, so later order and payment totals then
        // count shipping only. A failed result keeps the previous total and shows an error.
        totalCartPrice = when (val totalPriceResult = calculateCartTotalUseCase(cartItems)) {
            is UseCaseResult.Success -> {
                // Parsing the printed value means a result printed as 12.1 becomes exactly 12.1
                // rather than a binary expansion.
                BigDecimal(totalPriceResult.data.toString())
            }

            is UseCaseResult.Error -> {
                _uiState.value = ScheduleDeliveryUiState.Error()
                return
            }
            UseCaseResult.Loading -> BigDecimal(0)
            else -> BigDecimal(0)
        }
    }

    suspend fun fetchAddressList() {
        // Suspends the caller until the address flow completes; each emission overwrites uiState,
        // so the last one wins.
        getAddressListUseCase(Unit).collect { flow ->
            when (flow) {
                is UseCaseResult.Error -> {
                    _uiState.value = ScheduleDeliveryUiState.Error() // TODO: is error common for view?
                }

                is UseCaseResult.Loading -> {
                    _uiState.value = ScheduleDeliveryUiState.Loading
                }

                is UseCaseResult.Success -> {
                    // Publishes the whole list; updateSelectedAddress can later narrow the state
                    // to a single address.
                    _uiState.value = ScheduleDeliveryUiState.AddressSuccess(flow.data)
                }
                else -> {}
            }
        }
    }


    fun fetchShippingOptions(latitude: Double, longitude: Double) {
        // Built from the current cart: each product id is converted to Int and paired with its
        // quantity, so id 42 with quantity 3 becomes Troli(id = 42, qty = 3). Coordinates are sent
        // as their Double strings, so -6.2 becomes "-6.2".
        val shippingDetail = ShippingDeliveryDetail(
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            troli = cartItems.map { cartItem ->
                Troli(id = cartItem.key.id.toInt(), qty = cartItem.value)
            },
        )

        viewModelScope.launch {
            getShippingDeliveryDetailsUseCase(shippingDetail).collect {
                when (it) {
                    is UseCaseResult.Error -> {
                        // Failures map to three error kinds: an ElvarixHttpException whose code
                        // equals the generic health shop code gives AddressResolutionError, any
                        // other HTTP code gives APIError, and a missing or non-HTTP throwable
                        // gives GenericError.
                        if (it.exception.throwable != null && it.exception.throwable is ElvarixHttpException) {
                            val errorCode = (it.exception.throwable as ElvarixHttpException).errorCode
                            if (errorCode == HealthShopErrorCode.GENERIC_ERROR.errorCode) {
                                _uiState.value =
                                    ScheduleDeliveryUiState.Error(ErrorType.AddressResolutionError)
                            } else {
                                _uiState.value =
                                    ScheduleDeliveryUiState.Error(ErrorType.APIError)
                            }
                        } else {
                            _uiState.value =
                                ScheduleDeliveryUiState.Error(ErrorType.GenericError)
                        }
                    }

                    UseCaseResult.Loading -> {
                        _uiState.value = ScheduleDeliveryUiState.Loading
                    }

                    is UseCaseResult.Success -> {
                        _uiState.value =
                            ScheduleDeliveryUiState.ShippingSuccess(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    fun proceedToPayment(
        state: ScheduleDeliveryState.ValidAddressFound,
        shippingPrice: BigDecimal,
        shippingFeeItemName: String,
    ) {
        // After one success, later calls republish the stored parameters without any network call,
        // so the same order is paid instead of a new one being created.
        paymentOptionsParams.value?.let {
            _uiState.value = ScheduleDeliveryUiState.ReadyToPay(it)
        } ?: run {
            viewModelScope.launch {
                // With no shipping choice the coroutine ends before Loading is set, so uiState is
                // left unchanged.
                val shippingOption = state.selectedShipping ?: return@launch
                _uiState.value = ScheduleDeliveryUiState.Loading

                val address = state.selectedAddress
                // Comes from the delivery option that matches the chosen shipping kind and may be
                // null.
                val storeId = getStoreId(shippingOption, state)

                // Non-null only when the order is created and then marked payment-pending. Both
                // calls must succeed before orderId is read below. An order created by an earlier
                // attempt whose payment-pending call failed is reused, not created again.
                val pendingOrderId = (if (::orderId.isInitialized) orderId else fetchOrderId(
                    address,
                    shippingOption,
                    storeId,
                    shippingPrice
                ))?.let {
                    paymentPending(it)
                }

                if (pendingOrderId != null) {
                    val paymentOptionsExtra = getPaymentOptionsParams(
                        orderId,
                        shippingPrice,
                        shippingFeeItemName,
                    )

                    // The parameters are saved before ReadyToPay is emitted, so a recreated
                    // ViewModel finds them through paymentOptionsParams.
                    savedStateHandle[PAYMENT_OPTIONS_PARAMS] = paymentOptionsExtra

                    _uiState.value = ScheduleDeliveryUiState.ReadyToPay(paymentOptionsExtra)
                } else {
                    _uiState.value = ScheduleDeliveryUiState.Error()
                }
            }
        }
    }

    /**
     * Both amounts are the cart total plus shipping, so 100000 plus 15000 gives "115000". The item
     * list holds the cart products followed by one shipping line.
     */
    fun getPaymentOptionsParams(
        id: String,
        shippingPrice: BigDecimal,
        shippingFeeItemName: String,
    ): PaymentOptionsExtra =
        PaymentOptionsExtra(
            orderId = id,
            orderType = OrderType.DRUG,
            amountFinal = totalCartPrice.add(shippingPrice).toString(),
            amountOriginal = totalCartPrice.add(shippingPrice).toString(),
            taxAmount = "0.0",
            discountAmount = "0.0",
            isHomeService = false,
            orderItems = toOrderItems(cartItems).apply {
                // toInt drops any fraction of the shipping price, so 15000.75 becomes 15000 in
                // this line, while the amounts above keep the full value.
                add(
                    generateShippingFeeItem(
                        shippingItemName = shippingFeeItemName,
                        shippingPrice = shippingPrice.toInt()
                    )
                )
            },
        )

    /**
     * Returns the id from the response on success and null otherwise; a null makes
     * proceedToPayment show Error while orderId stays set for the next attempt.
     */
    private suspend fun paymentPending(orderId: String): String? {
        return when (val result = paymentPendingHealthShopOrdersUseCase(orderId)) {
            is UseCaseResult.Success -> {
                result.data.orderId
            }

            is UseCaseResult.Loading -> null
            is UseCaseResult.Error -> null
            else -> null
        }
    }

    private suspend fun fetchOrderId(
        address: Address,
        shippingOption: ShippingOption,
        storeId: Int?,
        shippingPrice: BigDecimal,
    ): String? {
        // Atomically re-publish the current date-time value before building the request
        while (true) {
            val prevValue = _currentDateTime.value
            if (_currentDateTime.compareAndSet(prevValue, currentDateTime.value))
                break
        }

        // The order amount includes shipping, while totalPriceWithoutShipping below sends the cart
        // total alone.
        val finalPriceWithShipping = totalCartPrice.add(shippingPrice)

        // Each text field is trimmed; shippingAddressText joins notes and address as "N, A", so
        // empty notes leave a leading ", ". A missing store id or shipping method is sent as an
        // empty string.
        val request = HealthShopOrderRequest(
            patientId = null,
            orderAmount = finalPriceWithShipping,
            orderDate = getFormattedDate(Date(), "yyyy-MM-dd"),
            orderItems = cartItems.map { cartItem ->
                HealthShopOrderProduct(
                    productId = cartItem.key.id.toInt(),
                    productName = cartItem.key.name,
                    imageUrl = cartItem.key.imageUrl,
                    quantity = cartItem.value,
                    price = cartItem.key.price,
                    epCategory = cartItem.key.epCategory.name,
                )
            },
            totalPriceWithoutShipping = getCartTotalPrice(),
            shippingAddressGeoCodes = ShippingAddressGeoCodes(
                latitude = address.location.latitude,
                longitude = address.location.longitude,
            ),
            shippingAddressTextName = address.name.trim(),
            shippingAddressText = "${address.notes.trim()}, ${address.address.trim()}",
            storeId = storeId?.toString().orEmpty(),
            shippingMethod = shippingOption.toShippingMethod()?:"",
            shippingFees = shippingPrice,
            userConsentAtUtc = _currentDateTime.value,
        )

        return when (val result = getHealthShopOrderIdUseCase(request)) {
            is UseCaseResult.Success -> {
                // Storing the id here is what lets a retry skip order creation and go straight to
                // the payment-pending call.
                orderId = result.data
                orderId
            }

            is UseCaseResult.Loading -> null
            is UseCaseResult.Error -> null
            else -> null
        }
    }

    /**
     * A quantity of 1 counts the shipping fee exactly once among the payment items.
     */
    private fun generateShippingFeeItem(
        shippingItemName: String,
        shippingPrice: Int,
    ): PaymentOrderItem =
        PaymentOrderItem(
            name = shippingItemName,
            price = shippingPrice,
            quantity = 1,
        )

    fun paused() {
        // Overwrites whatever state was showing, including ReadyToPay.
        _uiState.value = ScheduleDeliveryUiState.Paused
    }

    /**
     * Returns the last computed total, which is 0 until a cart total succeeds.
     */
    fun getCartTotalPrice(): BigDecimal {
        return totalCartPrice
    }

    /**
     * Picks the store of the delivery option that matches the chosen shipping kind; an unmatched
     * kind or a missing option gives null.
     */
    private fun getStoreId(
        shippingOption: ShippingOption?,
        valid: ScheduleDeliveryState.ValidAddressFound
    ): Int? = when (shippingOption) {
        is ShippingOption.OneDayShipping -> {
            valid.shippingDeliveryOptions?.oneDayDelivery?.storeId
        }

        is ShippingOption.OneHourShipping -> {
            valid.shippingDeliveryOptions?.oneHourDelivery?.storeId
        }

        is ShippingOption.ThreeToSevenDayShipping -> {
            valid.shippingDeliveryOptions?.paket?.storeId
        }

        else -> {
            null
        }
    }

    /**
     * Prices are truncated to whole numbers by toInt, so 25000.9 becomes 25000. The list is
     * mutable so that getPaymentOptionsParams can append the shipping line.
     */
    private fun toOrderItems(items: Map<Product, Int>): MutableList<PaymentOrderItem> =
        items.map {
            PaymentOrderItem(
                name = it.key.name,
                quantity =
                it.value
                    ?: throw NullPointerException("Cart item quantity cannot be null"),
                price = it.key.price.toInt(),
            )
        }.toMutableList()

    fun clearCart() {
        // The result is ignored, and the call is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            clearCartUseCase(Unit)
        }
    }

    fun updateSelectedAddress(address: Address) {
        // Replaces the full list shown by fetchAddressList with a one-item AddressSuccess.
        _uiState.value = ScheduleDeliveryUiState.AddressSuccess(listOf(address))
    }

    companion object {
        const val PAYMENT_OPTIONS_PARAMS = "PAYMENT_OPTIONS_PARAMS"
    }
}
