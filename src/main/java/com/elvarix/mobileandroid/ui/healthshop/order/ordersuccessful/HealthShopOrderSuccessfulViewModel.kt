/*
 * Drives the screen shown after a health shop order is placed, publishing its state through
 * `uiState`. At construction it branches on `orderState`: a successful payment is confirmed
 * through the use case, while a booking is shown as pending at once. On a successful confirmation
 * it joins the item names and prices, sends a paid event if the total is non-zero, and publishes
 * the order details. `getUiModel` picks the texts and image from `orderState`, so both paths share
 * the same model type.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.domain.healthshop.orders.usecase.ConfirmHealthShopOrderUseCase
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopOrderSuccessUiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HealthShopOrderSuccessfulViewModel @AssistedInject constructor(
    @Assisted private val orderId: String?,
    @Assisted private val orderState: OrderState,
    private val confirmHealthShopOrderUseCase: ConfirmHealthShopOrderUseCase
) : ViewModel() {

    /**
     * Set by field injection and read only when tracking a successful confirmation, so it must be
     * assigned before a confirmation can succeed or the lateinit access throws.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    /**
     * Starts as Loading, so observers see a loading state until one of the init paths replaces it.
     */
    private val _uiState =
        MutableStateFlow<ConfirmOrderUiState>(ConfirmOrderUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Runs once per ViewModel instance, so a configuration change does not confirm the payment
     * again; confirmPayment stays public so it can be called again later.
     */
    init {
        if (orderState == OrderState.PAYMENT_SUCCESS) {
            confirmPayment()
        } else {
            continueWithoutPaymentConfirmation()
        }
    }

    private fun continueWithoutPaymentConfirmation() {
        // No order details are fetched on this path, so the model carries only the id and, for
        // BOOKING_SUCCESS, the pending texts.
        _uiState.value = ConfirmOrderUiState.Success(getUiModel(orderId = orderId))
    }

    fun confirmPayment() {
        viewModelScope.launch {
            // Without an id there is nothing to confirm, so the screen goes straight to Error
            // without calling the use case.
            if (orderId == null) {
                _uiState.value = ConfirmOrderUiState.Error
                return@launch
            }
            // Suspends inside viewModelScope, so the work is cancelled if the ViewModel is cleared
            // before it returns.
            val result = confirmHealthShopOrderUseCase.invoke(parameters = orderId)

            when (result) {
                is UseCaseResult.Error -> {
                    _uiState.value = ConfirmOrderUiState.Error
                }

                is UseCaseResult.Loading -> {
                    _uiState.value = ConfirmOrderUiState.Loading
                }

                is UseCaseResult.Success -> {
                    // Items "A" priced 100 and "B" priced 250 give "A; B" and "100; 250"; an empty
                    // item list gives empty strings.
                    val productName = result.data.orderItems.joinToString("; ") { it.productName }
                    val productPrice = result.data.orderItems.joinToString("; ") { it.price.toString() }
                    val totalAmount = result.data.orderAmount
                    // Tracking happens before the Success state is published.
                    trackHealthShopPaid(productName, productPrice, totalAmount.toInt())
                    _uiState.value = ConfirmOrderUiState.Success(
                        getUiModel(
                            orderDetails = result.data,
                            orderId = orderId
                        )
                    )
                }
                else -> {}
            }
        }
    }


    /**
     * get UI model for health shop order payment status depend on order state
     */
    private fun getUiModel(
        orderDetails: HealthShopOrder? = null,
        orderId: String? = null
    ) = when (orderState) {
        // The when covers both states, which makes it exhaustive and returns the model directly.
        OrderState.PAYMENT_SUCCESS -> {
            HealthShopOrderSuccessUiModel(
                headerTitle = R.string.payment_success_title,
                bodyTitle = R.string.order_successfully_placed,
                descriptionText = R.string.payment_order_placed,
                image = R.drawable.bg_payment_success,
                orderDetails = orderDetails,
                orderId = orderId
            )
        }

        OrderState.BOOKING_SUCCESS -> {
            HealthShopOrderSuccessUiModel(
                headerTitle = R.string.payment_pending_title,
                bodyTitle = R.string.order_pending,
                descriptionText = R.string.payment_order_pending,
                image = R.drawable.ic_waiting,
                orderDetails = orderDetails,
                orderId = orderId
            )
        }
    }

    /**
     * Track Paid Event
     */
    private fun trackHealthShopPaid(productName: String, productPrice: String, totalAmount: Int) {
        // A zero total, for example a free order, sends no event; the currency is always sent as
        // IDR.
        if (totalAmount != 0) {
            appsFlyerEventHandler.trackEvent(
                AppsFlyerEvent(
                    eventName = "Shop Payment Success",
                    eventParameters = hashMapOf(
                        "Product Name" to productName,
                        "Product Price" to productPrice,
                        "af_revenue" to totalAmount,
                        "af_currency" to "IDR",
                    )
                )
            )
        }
    }

    /**
     * Loading is the initial state, Success carries the model to render and Error carries no
     * detail about the cause.
     */
    interface ConfirmOrderUiState {
        object Loading : ConfirmOrderUiState

        data class Success(val healthShopOrderSuccessUiModel: HealthShopOrderSuccessUiModel) :
            ConfirmOrderUiState

        object Error : ConfirmOrderUiState
    }
}
