/*
 * Loads the payment methods for an order, keeps the user's pick, and runs checkout or a
 * payment-method change through the payment use cases. Screen state, checkout state and the
 * selected payment live in SavedStateHandle. The loading dialog, error text, home-service slot and
 * failed options live in plain MutableStateFlows. A payment must be chosen with
 * selectPaymentOption before checkout, because the checkout calls read the method from
 * selectedPaymentMethod when they run. A lab-test cart that is not yet an order is checked out
 * first, its order details are fetched, and the flow re-enters checkoutPaymentVA or payClinic with
 * a rebuilt LABTEST extra.
 */
package com.elvarix.mobileandroid.ui.payment.options

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cart.entity.CartTransactionType
import com.elvarix.mobileandroid.domain.cart.usecase.CheckoutCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.ClearCartUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.ClearHealthShopCartUseCase
import com.elvarix.mobileandroid.domain.labtest.usecase.GetSelectedHomeServiceSlotTimeUseCase
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrderDetailsUseCase
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentGroupEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOptionEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.domain.payment.model.toPaymentOrderItemList
import com.elvarix.mobileandroid.domain.payment.usecase.ChangePaymentUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.CheckoutPaymentUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentOptionsUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.PayAtClinicUseCase
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.ScheduleTestErrorCode
import com.elvarix.mobileandroid.ui.payment.models.PaymentGroup
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.ui.payment.models.SelectedPayment
import com.elvarix.mobileandroid.utils.iso8601ToMillis
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies all use cases. Flows read from savedStateHandle.getStateFlow follow every
 * savedStateHandle[key] write, so setting a key is how the UI is updated.
 */
@HiltViewModel
class PaymentOptionsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getSelectedHomeServiceSlotTimeUseCase: GetSelectedHomeServiceSlotTimeUseCase,
    private val paymentOptionsUseCase: GetPaymentOptionsUseCase,
    private val checkoutLabTestCartUseCase: CheckoutCartUseCase,
    private val getLabOrderDetailsUseCase: GetOrderDetailsUseCase,
    private val checkoutPaymentUseCase: CheckoutPaymentUseCase,
    private val payAtClinicUseCase: PayAtClinicUseCase,
    private val changePaymentUseCase: ChangePaymentUseCase,
    private val clearAllCartUseCase: ClearCartUseCase,
    private val clearCartUseCase: ClearHealthShopCartUseCase
) : ViewModel() {

    /**
     * Stays 0 until the read launched from init finishes, and is also 0 when the use case returns
     * no slot.
     */
    private val _selectedTimeSlot: MutableStateFlow<Long> = MutableStateFlow(0)
    val selectedTimeSlot: StateFlow<Long> = _selectedTimeSlot

    /**
     * Written under the STATE key by loading, checkout, pay-at-clinic and lab-test promo errors,
     * and set back to Init by resetState.
     */
    val uiState: StateFlow<PaymentOptionsState> =
        savedStateHandle.getStateFlow(STATE, PaymentOptionsState.Init)

    /**
     * Kept apart from uiState. In this class it is only set to CheckoutError for a fully redeemed
     * promo code, and only resetCheckoutState clears it.
     */
    val checkoutState: StateFlow<PaymentCheckoutState> =
        savedStateHandle.getStateFlow(CHECKOUT_STATE, PaymentCheckoutState.Init)

    /**
     * A null value means nothing is chosen; checkout then sends an empty payment method name.
     */
    val selectedPaymentMethod: StateFlow<SelectedPayment?> =
        savedStateHandle.getStateFlow(SELECTED_PAYMENT, null)

    /**
     * Set to true on every Loading result and to false on Error results. The Success branches here
     * leave it as it is.
     */
    private val _showLoadingDialog = MutableStateFlow(false)
    val showLoadingDialog: StateFlow<Boolean> = _showLoadingDialog

    /**
     * Holds "System Error" after a failed checkout or change, and is cleared to null on Loading
     * and Success.
     */
    private val _errorToastMessage = MutableStateFlow<String?>(null)
    val errorToastMessage = _errorToastMessage.asStateFlow()

    /**
     * An order id from the lab-test cart checkout; blank means the cart has not been checked out
     * yet. Once set, later lab-test attempts skip the cart checkout and go straight to the order
     * details.
     */
    var orderIdLabTest: String = ""

    /**
     * A StateFlow does not emit a value equal to its current one. Clearing to null after the toast
     * lets the same message show again on the next failure.
     */
    fun resetErrorToastMessage() {
        _errorToastMessage.value = null
    }

    /**
     * Collects the use case flow and turns each result into a uiState value. The amount goes as a
     * BigDecimal, and the current method is passed by its enum name so the use case can tell which
     * option is already in use.
     */
    fun getPaymentOptions(extra: PaymentOptionsExtra) {
        viewModelScope.launch {
            paymentOptionsUseCase(
                GetPaymentOptionsUseCase.Param(
                    orderType = extra.orderType,
                    orderAmount = extra.amountFinal.toBigDecimal(),
                    isHomeService = extra.isHomeService,
                    currentSelectedPaymentOption = extra.currentPaymentOption?.name
                )
            ).collect {
                // A failed load replaces any list already shown with the Error state.
                if (it is UseCaseResult.Error) {
                    savedStateHandle[STATE] = PaymentOptionsState.Error
                } else if (it is UseCaseResult.Success) {
                    // Each group keeps only options whose methodCode names a PaymentOption that is
                    // available, sorted by that option's ordering. Groups left empty, or with an
                    // unknown groupCode, are dropped, and the rest are sorted by group ordering.
                    // For example, a group holding one unknown code and one available known code
                    // keeps only the known one, and a group whose only code is unavailable
                    // disappears.
                    savedStateHandle[STATE] = PaymentOptionsState.Success(
                        it.data.map { option ->
                            PaymentGroupEntity(
                                groupCode = option.groupCode,
                                // Method and group codes this app has no constant for are left out.
                                paymentOptions = option.paymentOptions.filter { p ->
                                    PaymentOption.values().firstOrNull { it.name == p.methodCode }?.isAvailable == true
                                }.sortedBy {
                                    // valueOf cannot throw here, because the filter above kept
                                    // only codes that match a constant.
                                    PaymentOption.valueOf(it.methodCode).ordering
                                }
                            )
                        }.filter {
                            // The groupCode check must pass before PaymentGroup.valueOf below,
                            // which throws on an unknown name.
                            it.paymentOptions.isNotEmpty() && PaymentGroup.values().any { g -> g.name == it.groupCode }
                        }.sortedBy {
                            PaymentGroup.valueOf(it.groupCode).ordering
                        }
                    )
                } else if (it is UseCaseResult.Loading) {
                    savedStateHandle[STATE] = PaymentOptionsState.Loading
                }
            }
        }
    }

    /**
     * Saves all three parts under SELECTED_PAYMENT; the entity may be null when the option did not
     * come from the loaded list.
     */
    fun selectPaymentOption(
        paymentOptionEntity: PaymentOptionEntity?,
        paymentGroup: PaymentGroup,
        paymentOption: PaymentOption
    ) {
        savedStateHandle[SELECTED_PAYMENT] = SelectedPayment(
            paymentOptionEntity = paymentOptionEntity,
            paymentGroup = paymentGroup,
            paymentOption = paymentOption
        )
    }

    fun removeSelectedPaymentOption() {
        savedStateHandle[SELECTED_PAYMENT] = null
    }

    /**
     * Returns true for a null entity and false for a disabled one. Otherwise, for home service or
     * PAY_AT_CLINIC, the result is whether now is outside the cut-off window. Any other method
     * without home service also needs isPayOnlineBefore2PM. Example: with a window of 10:00 to
     * 12:00 and the time 13:00, pay at clinic gives true, while an online method off home service
     * with the flag false gives false. valueOf throws for a methodCode with no matching constant.
     */
    fun checkPaymentAvailability(
        paymentOptionEntity: PaymentOptionEntity?,
        isHomeService: Boolean,
        isPayOnlineBefore2PM: Boolean
    ): Boolean {
        paymentOptionEntity?.let {
            if (paymentOptionEntity.isDisabled) {
                return false
            } else {
                val cutOffStart = paymentOptionEntity.cutOffStartTime.iso8601ToMillis()
                val cutOffEnd = paymentOptionEntity.cutOffEndTime.iso8601ToMillis()
                val selectedPaymentOption = PaymentOption.valueOf(paymentOptionEntity.methodCode)
                // true when the current time lies outside the cut-off window
                val outsideCutOffTime = System.currentTimeMillis() < cutOffStart ||
                        System.currentTimeMillis() > cutOffEnd
                return if (!isHomeService && selectedPaymentOption != PaymentOption.PAY_AT_CLINIC) {
                    outsideCutOffTime && isPayOnlineBefore2PM
                } else {
                    outsideCutOffTime
                }
            }
        } ?: return true
    }

    /**
     * Picks change versus first checkout, optionally sending the lab-test cart data with an empty
     * promo code.
     */
    fun checkoutOrChangePaymentVA(
        extra: PaymentOptionsExtra,
        context: Context,
        removeLabTestPromoCode: Boolean = false
    ) {
        val checkoutExtra = if (removeLabTestPromoCode) {
            removePromoCodeLabtestExtra(extra)
        } else {
            extra
        }
        // An order that already has a payment method gets a change, not a new checkout.
        if (extra.currentPaymentOption != null) {
            changePayment(checkoutExtra)
        } else {
            checkoutPaymentVA(checkoutExtra, context)
        }
    }

    /**
     * With an existing payment it changes the method. A lab-test cart is first turned into an
     * order, with isPayOnline false so onCartCheckoutSuccess calls back here. Otherwise it pays at
     * the clinic directly.
     */
    fun payClinic(extra: PaymentOptionsExtra, context: Context) {
        if (extra.currentPaymentOption != null) {
            changePayment(extra)
        } else {
            if (extra.paymentLabTestExtra != null) {
                checkoutLabTestForPayment(extra, false, context)
                return
            }
            viewModelScope.launch {
                payAtClinicUseCase(
                    PayAtClinicUseCase.Param(
                        orderId = extra.orderId,
                        orderAmount = extra.amountFinal.toBigDecimal()
                    )
                ).collect {
                    // Only Success moves uiState, to PaymentClinicCheckedOut. Errors just hide the
                    // dialog.
                    if (it is UseCaseResult.Success) {
                        savedStateHandle[STATE] = PaymentOptionsState.PaymentClinicCheckedOut
                    } else if (it is UseCaseResult.Loading) {
                        _showLoadingDialog.value = true
                    } else if (it is UseCaseResult.Error) {
                        _showLoadingDialog.value = false
                    }
                }
            }
        }
    }

    /**
     * A lab-test extra with an empty selectedTimeslot goes through the cart checkout first, and
     * onCartCheckoutSuccess calls back here with the rebuilt extra.
     */
    private fun checkoutPaymentVA(extra: PaymentOptionsExtra, context: Context) {
        if (extra.paymentLabTestExtra != null && extra.paymentLabTestExtra.selectedTimeslot == "") {
            checkoutLabTestForPayment(extra, true, context)
            return
        }
        viewModelScope.launch {
            var items = extra.orderItems
            // Adds one line for the consultant, priced as original amount minus tax, each
            // converted with toInt. An original of 110000 with tax 10000 gives a 100000 item.
            if (extra.consultationEntity != null) {
                items = extra.orderItems + listOf(
                    PaymentOrderItem(
                        name = extra.consultationEntity.consultant.name,
                        price = extra.amountOriginal.toInt() - extra.taxAmount.toInt(),
                        quantity = 1
                    )
                )
            }
            // Collapses vaccination orders to one item: the first item's name, its price minus
            // tax, and quantity 1. Any further items are dropped. A first item of 200000 with tax
            // 20000 becomes a single 180000 line.
            if (extra.orderType == OrderType.VACCINATION && items.isNotEmpty()) {
                items = listOf(
                    PaymentOrderItem(
                        name = items[0].name,
                        price = items[0].price - extra.taxAmount.toInt(),
                        quantity = 1
                    )
                )
            }
            // A reschedule uses rescheduleOrderId and sends zero discount. Otherwise the order id
            // is used, and only LABTEST orders send their discount.
            checkoutPaymentUseCase(
                CheckoutPaymentUseCase.Param(
                    orderId = extra.rescheduleOrderId.ifEmpty { extra.orderId },
                    totalAmount = extra.amountFinal.toBigDecimal(),
                    taxAmount = extra.taxAmount.toBigDecimal(),
                    discountAmount = if (extra.rescheduleOrderId.isNotEmpty()) {
                        BigDecimal.ZERO
                    } else if (extra.orderType == OrderType.LABTEST) {
                        extra.discountAmount.toBigDecimal()
                    } else {
                        BigDecimal.ZERO
                    },
                    orderType = extra.orderType,
                    orderItems = items,
                    paymentMethod = selectedPaymentMethod.value?.paymentOption?.name ?: ""
                )
            ).collect {
                // The failed option is added to the unavailable list. Repeated failures of the
                // same option add it again, since the list is appended without checks.
                if (it is UseCaseResult.Error) {
                    _showLoadingDialog.value = false
                    _errorToastMessage.value = "System Error"
                    _unavailablePaymentOption.value =
                        _unavailablePaymentOption.value +
                                listOfNotNull(selectedPaymentMethod.value?.paymentOptionEntity)
                    // The options list is written back only when it has loaded; any other state
                    // is left as it is.
                    (uiState.value as? PaymentOptionsState.Success)?.let { savedStateHandle[STATE] = it }
                } else if (it is UseCaseResult.Success) {
                    _errorToastMessage.value = null
                    // Runs before the card check, so drug orders clear the health shop cart
                    // whatever the method.
                    if (extra.orderType == OrderType.DRUG) {
                        clearCartUseCase(Unit)
                    }
                    val paymentName = selectedPaymentMethod.value?.paymentOption?.name ?: ""
                    // Compares against the enum name. Card payments get the payment page URL, or
                    // an empty string when the response has no page, for a web view.
                    if (paymentName == "CC_DC") {
                        savedStateHandle[STATE] = PaymentOptionsState.WebViewCheckedOut(
                            it.data.creditCardPaymentPage?.paymentUrl.orEmpty()
                        )
                    } else {
                        // Only an explicit true clears every cart, and card payments never reach
                        // this.
                        if (extra.isDeleteAllCart == true) {
                            clearAllCartUseCase(Unit)
                        }
                        // Carries the adjusted items, so the confirmation shows the collapsed
                        // vaccination or added consultation lines.
                        savedStateHandle[STATE] = PaymentOptionsState.CheckedOut(
                            orderId = extra.rescheduleOrderId.ifEmpty { extra.orderId },
                            orderItems = items
                        )
                    }
                } else if (it is UseCaseResult.Loading) {
                    // A new attempt clears any earlier error text before showing the dialog.
                    _errorToastMessage.value = null
                    _showLoadingDialog.value = true
                }
            }
        }
    }

    /**
     * Options whose checkout or change failed during this ViewModel's life. Nothing in this class
     * removes entries.
     */
    private val _unavailablePaymentOption: MutableStateFlow<List<PaymentOptionEntity>> =
        MutableStateFlow(emptyList())
    val unavailablePaymentOption = _unavailablePaymentOption.asStateFlow()

    /**
     * Kotlin runs initializers and init blocks in declaration order, so every property above
     * exists before the launched read writes _selectedTimeSlot.
     */
    init {
        getSelectedHomeServiceTimeSlot()
    }

    /**
     * Sends the screen back to Init, for example after the UI has handled a checked-out or error
     * state.
     */
    fun resetState() {
        savedStateHandle[STATE] = PaymentOptionsState.Init
    }

    /**
     * Builds the items like checkoutPaymentVA, with some differences. The discount is sent for
     * every order type except reschedules, and the old method goes as paymentMethodLatest. No cart
     * is cleared, and a non-card success sets ChangePayment.
     */
    private fun changePayment(extra: PaymentOptionsExtra) {
        viewModelScope.launch {
            var items = extra.orderItems
            if (extra.consultationEntity != null) {
                items = extra.orderItems + listOf(
                    PaymentOrderItem(
                        name = extra.consultationEntity.consultant.name,
                        price = extra.amountOriginal.toInt() - extra.taxAmount.toInt(),
                        quantity = 1
                    )
                )
            }
            if (extra.orderType == OrderType.VACCINATION && items.isNotEmpty()) {
                items = listOf(
                    PaymentOrderItem(
                        name = items[0].name,
                        price = items[0].price - extra.taxAmount.toInt(),
                        quantity = 1
                    )
                )
            }
            changePaymentUseCase(
                ChangePaymentUseCase.Param(
                    orderId = extra.rescheduleOrderId.ifEmpty { extra.orderId },
                    totalAmount = extra.amountFinal.toBigDecimal(),
                    taxAmount = extra.taxAmount.toBigDecimal(),
                    discountAmount = if (extra.rescheduleOrderId.isNotEmpty()) {
                        BigDecimal.ZERO
                    } else {
                        extra.discountAmount.toBigDecimal()
                    },
                    orderType = extra.orderType,
                    orderItems = items,
                    paymentMethod = selectedPaymentMethod.value?.paymentOption?.name ?: "",
                    paymentMethodLatest = extra.currentPaymentOption?.name ?: ""
                )
            ).collect {
                // Unlike a checkout error, this leaves uiState untouched and only marks the option
                // as unavailable.
                if (it is UseCaseResult.Error) {
                    _showLoadingDialog.value = false
                    _errorToastMessage.value = "System Error"
                    _unavailablePaymentOption.value =
                        _unavailablePaymentOption.value +
                                listOfNotNull(selectedPaymentMethod.value?.paymentOptionEntity)
                } else if (it is UseCaseResult.Success) {
                    _errorToastMessage.value = null
                    val paymentName = selectedPaymentMethod.value?.paymentOption?.name ?: ""
                    // A change to card also needs the web payment page; other methods finish with
                    // ChangePayment.
                    if (paymentName == "CC_DC") {
                        savedStateHandle[STATE] = PaymentOptionsState.WebViewCheckedOut(
                            it.data.creditCardPaymentPage?.paymentUrl.orEmpty()
                        )
                    } else {
                        savedStateHandle[STATE] = PaymentOptionsState.ChangePayment
                    }
                } else if (it is UseCaseResult.Loading) {
                    _errorToastMessage.value = null
                    _showLoadingDialog.value = true
                }
            }
        }
    }

    /**
     * Returns a copy with an empty promo code in the lab-test data. An extra without lab-test data
     * comes back unchanged.
     */
    private fun removePromoCodeLabtestExtra(extra: PaymentOptionsExtra): PaymentOptionsExtra {
        if (extra.paymentLabTestExtra != null) {
            return extra.copy(
                paymentLabTestExtra = extra.paymentLabTestExtra.copy(promoCode = "")
            )
        }
        return extra
    }

    /**
     * Does nothing when the extra carries no lab-test data.
     */
    private fun checkoutLabTestForPayment(
        extra: PaymentOptionsExtra,
        isPayOnline: Boolean,
        context: Context
    ) {
        viewModelScope.launch {
            extra.paymentLabTestExtra?.let {
                // A null consent time is sent as an empty string.
                val param = CheckoutCartUseCase.Param(
                    receiveResultAtClinicFlag = it.receiveResultAtClinicFlag,
                    appointmentDate = it.appointmentDate,
                    appointmentType = it.appointmentType,
                    appointmentClinicId = it.appointmentClinicId,
                    referralType = it.referralType,
                    transactionType = CartTransactionType.LabTest,
                    promoCode = it.promoCode,
                    userConsentAtUtc = extra.userConsentAtUtc.orEmpty()
                )
                // Reusing the cached id keeps a retry from checking out the same cart twice.
                if (orderIdLabTest.isBlank()) {
                    checkoutLabTestCartUseCase(param).collect {
                        if (it is UseCaseResult.Success) {
                            // Cached before continuing, so a failure in the later steps can be
                            // retried without a new cart checkout.
                            orderIdLabTest = it.data
                            onCartCheckoutSuccess(it.data, extra, isPayOnline, context)
                        } else if (it is UseCaseResult.Loading) {
                            _showLoadingDialog.value = true
                        } else if (it is UseCaseResult.Error) {
                            _showLoadingDialog.value = false
                            // An invalid promo code goes to uiState and a fully redeemed promo
                            // goes to checkoutState. Any other HTTP code, or a non-HTTP failure,
                            // shows the generic toast.
                            if (it.exception is ElvarixHttpException) {
                                when (it.exception.apiErrorCode) {
                                    ScheduleTestErrorCode.INVALID_PROMOCODE.errorCode -> {
                                        savedStateHandle[STATE] =
                                            PaymentOptionsState.InvalidPromoCodeError
                                    }
                                    "PROMO_FULLY_REDEEMED" -> {
                                        savedStateHandle[CHECKOUT_STATE] =
                                            PaymentCheckoutState.CheckoutError
                                    }
                                    else -> {
                                        showGeneralErrorToast(context)
                                    }
                                }
                            } else {
                                showGeneralErrorToast(context)
                            }
                        }
                    }
                } else {
                    onCartCheckoutSuccess(orderIdLabTest, extra, isPayOnline, context)
                }
            }
        }
    }

    /**
     * Runs inside the caller's coroutine. It loads the order and builds a LABTEST extra from the
     * order's items plus the caller's amounts and home-service flag, then hands it on. Fields it
     * does not pass, such as the reschedule id or the lab-test data, take the class defaults.
     */
    private suspend fun onCartCheckoutSuccess(
        orderId: String,
        extra: PaymentOptionsExtra,
        isPayOnline: Boolean,
        context: Context
    ) {
        getLabOrderDetailsUseCase(orderId).collect { result ->
            if (result is UseCaseResult.Success) {
                val newExtra = PaymentOptionsExtra(
                    orderId = orderId,
                    orderType = OrderType.LABTEST,
                    amountFinal = extra.amountFinal,
                    amountOriginal = extra.amountOriginal,
                    taxAmount = extra.taxAmount,
                    discountAmount = extra.discountAmount,
                    isHomeService = extra.isHomeService,
                    orderItems = result.data.orderItems.toPaymentOrderItemList()
                )
                // Both targets launch their own coroutine, so this collect is not held up by the
                // payment call.
                if (isPayOnline) {
                    checkoutPaymentVA(newExtra, context)
                } else {
                    payClinic(newExtra, context)
                }
            } else if (result is UseCaseResult.Loading) {
                _showLoadingDialog.value = true
            } else if (result is UseCaseResult.Error) {
                _showLoadingDialog.value = false
                showGeneralErrorToast(context)
            }
        }
    }

    /**
     * Uses the context passed in by the caller, so the toast is shown with whatever screen started
     * the checkout.
     */
    private fun showGeneralErrorToast(context: Context) {
        Toast.makeText(
            context,
            context.resources.getString(R.string.error_message),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Called once the UI has handled CheckoutError, so the same state is not acted on again.
     */
    fun resetCheckoutState() {
        savedStateHandle[CHECKOUT_STATE] = PaymentCheckoutState.Init
    }

    /**
     * A null slot from the use case is stored as 0L.
     */
    private fun getSelectedHomeServiceTimeSlot() {
        viewModelScope.launch {
            _selectedTimeSlot.value =
                getSelectedHomeServiceSlotTimeUseCase(Unit).getData<Long?>() ?: 0L
        }
    }

    /**
     * Keys for the SavedStateHandle entries behind uiState, checkoutState and
     * selectedPaymentMethod.
     */
    companion object {
        const val STATE = "STATE"
        const val CHECKOUT_STATE = "CHECKOUT_STATE"
        const val SELECTED_PAYMENT = "SELECTED_PAYMENT"
    }
}
