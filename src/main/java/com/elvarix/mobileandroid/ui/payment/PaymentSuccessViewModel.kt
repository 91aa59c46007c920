/*
 * Holds the state of the payment success screen: a summary, a booking-only flag and an order type,
 * each exposed read-only as a StateFlow. Setting a summary chooses which AppsFlyer events to send
 * from the booking-only flag and the summary's vaccine flag, then stores the summary. The flag is
 * read at that moment, so setPaymentType or setBookingOnly must be called before
 * setPaymentSuccessSummary to take effect. Saving the lab location is a separate coroutine in
 * viewModelScope.
 */
package com.elvarix.mobileandroid.ui.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.labtest.usecase.SaveLabLocationUseCase
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PaymentSuccessViewModel @Inject constructor(
    private val saveLabLocationUseCase: SaveLabLocationUseCase
) : ViewModel() {

    /**
     * Holds DEFAULT until setPaymentSuccessSummary replaces it.
     */
    private val _paymentSuccessSummary = MutableStateFlow(PaymentSuccessSummary.DEFAULT)
    val paymentSuccessSummary: StateFlow<PaymentSuccessSummary> = _paymentSuccessSummary

    /**
     * When true, setPaymentSuccessSummary sends no events at all.
     */
    private val _bookingOnly = MutableStateFlow(false)
    val bookingOnly: StateFlow<Boolean> = _bookingOnly

    private val _orderType = MutableStateFlow("")
    val orderType: StateFlow<String> = _orderType

    /**
     * Set by field injection, not the constructor; every track method below calls it.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    /**
     * Returns at once; the coroutine is cancelled with viewModelScope when the ViewModel is
     * cleared.
     */
    fun saveSelectedLocation(value: String) {
        viewModelScope.launch {
            saveLabLocationUseCase(value)
        }
    }

    fun setPaymentSuccessSummary(paymentSuccessSummary: PaymentSuccessSummary) {
        // Lab test path sends two events. Item types "PCR" and "Blood" become "PCR, Blood" in the
        // first event and "PCR Blood" in the second; a null totalAmount is sent as 0.
        if (!_bookingOnly.value && !paymentSuccessSummary.forVaccine) {
            trackLabTestPaid(
                isHomeService = paymentSuccessSummary.isHomeService,
                addressName = paymentSuccessSummary.selectedClinic ?: "",
                addressDetail = paymentSuccessSummary.address ?: "",
                productCategory = paymentSuccessSummary.testItems.joinToString(", ") { it.type },
                productName = paymentSuccessSummary.testItems.joinToString(", ") { it.name },
                productPrice = paymentSuccessSummary.totalAmount ?: BigDecimal(0)
            )

            trackLabTestPaymentSuccess(
                isHomeService = paymentSuccessSummary.isHomeService,
                productCategory = paymentSuccessSummary.testItems.joinToString(" ") { it.type },
                productPrice = paymentSuccessSummary.testItems.joinToString(" ") { it.priceActual.toString() },
                productName = paymentSuccessSummary.testItems.joinToString(" ") { it.name },
                totalPrice = paymentSuccessSummary.totalAmount ?: BigDecimal(0)
            )
        }

        // The two conditions are mutually exclusive, so at most one path runs per call.
        if (!_bookingOnly.value && paymentSuccessSummary.forVaccine) {
            trackVaccinePaymentSuccess(
                productName = paymentSuccessSummary.testItems.joinToString(", ") { it.name },
                productPrice = paymentSuccessSummary.testItems.joinToString(" ") { it.priceActual.toString() },
                totalPrice = paymentSuccessSummary.totalAmount ?: BigDecimal(0)
            )
        }

        // Stored after tracking and whatever the flags are, so collectors see the new summary only
        // once any events have been sent.
        _paymentSuccessSummary.value = paymentSuccessSummary
    }

    fun getPaymentSuccessSummary(): PaymentSuccessSummary = _paymentSuccessSummary.value

    fun setPaymentType(paymentOption: PaymentOption) {
        // Any option other than PAY_AT_CLINIC clears the flag, overwriting an earlier
        // setBookingOnly(true).
        _bookingOnly.value = paymentOption == PaymentOption.PAY_AT_CLINIC
    }

    fun setBookingOnly(isBookingOnly: Boolean) {
        _bookingOnly.value = isBookingOnly
    }

    fun setOrderType(orderType: String) {
        _orderType.value = orderType
    }

    private fun trackLabTestPaid(
        isHomeService: Boolean,
        addressName: String,
        addressDetail: String,
        productCategory: String,
        productName: String,
        productPrice: BigDecimal,
    ) {
        // The event name depends only on isHomeService; the price here is the order total, not a
        // per-item price.
        val event = AppsFlyerEvent(
            eventName = if (isHomeService) "at Home Service Paid" else "at Branch Paid",
            eventParameters = hashMapOf(
                "Branch Name" to addressName,
                "Branch Address" to addressDetail,
                "Product Category" to productCategory,
                "Product Name" to productName,
                "Product Price" to productPrice
            )
        )

        appsFlyerEventHandler.trackEvent(event)
    }

    private fun trackLabTestPaymentSuccess(
        isHomeService: Boolean,
        productCategory: String,
        productPrice: String,
        productName: String,
        totalPrice: BigDecimal
    ) {
        // Product Price is the per-item prices joined with spaces, for example "150000 200000",
        // while af_revenue carries the total.
        val event = AppsFlyerEvent(
            eventName = "Lab Payment Success",
            eventParameters = hashMapOf(
                "Product Category" to productCategory,
                "Product Name" to productName,
                "Product Price" to productPrice,
                "Services" to if (isHomeService) "Home Service" else "In Branch",
                "af_revenue" to totalPrice
            )
        )

        appsFlyerEventHandler.trackEvent(event)
    }

    private fun trackVaccinePaymentSuccess(productName: String, productPrice: String, totalPrice: BigDecimal) {
        // Only this event fixes af_currency to IDR; the two lab test events send no currency.
        val event = AppsFlyerEvent(
            eventName = "Vaccine Payment Success",
            eventParameters = hashMapOf(
                "Product Name" to productName,
                "Product Price" to productPrice,
                "af_revenue" to totalPrice,
                "af_currency" to "IDR",
            )
        )

        appsFlyerEventHandler.trackEvent(event)
    }
}
