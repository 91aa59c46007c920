/*
 * Holds the payment success screen's state in StateFlows that the screen sets and observes, saves
 * a chosen lab location in the background, and reports payment analytics to AppsFlyer.
 * trackAppsFlyerPaymentSuccess reads the current summary and booking-only flag, so the setters
 * must run before it. Depending on forVaccine, it then fires either two lab test events or one
 * vaccine event, never both. Each event is skipped when its amount is zero, and prices are sent in
 * IDR.
 */
package com.elvarix.mobileandroid.ui.payment.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.labtest.usecase.SaveLabLocationUseCase
import com.elvarix.mobileandroid.ui.payment.models.PaymentHealthPlanSummary
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.utils.replaceIfNull
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentSuccessViewModel @Inject constructor(
    private val saveLabLocationUseCase: SaveLabLocationUseCase
) : ViewModel() {

    /**
     * Set by field injection after the constructor runs; any track call that reads it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    /**
     * Both summaries start as null until the screen sets them; while the payment summary is null,
     * trackAppsFlyerPaymentSuccess sends nothing.
     */
    private val _paymentSuccessSummary = MutableStateFlow<PaymentSuccessSummary?>(null)
    private val _paymentHealthPlanSummary = MutableStateFlow<PaymentHealthPlanSummary?>(null)

    val paymentSuccessSummary: StateFlow<PaymentSuccessSummary?> = _paymentSuccessSummary.asStateFlow()
    val paymentHealthPlanSummary: StateFlow<PaymentHealthPlanSummary?> = _paymentHealthPlanSummary.asStateFlow()

    /**
     * Defaults to false, so unless setBookingOnly(true) runs first, tracking goes ahead.
     */
    private val _bookingOnly = MutableStateFlow(false)
    val bookingOnly: StateFlow<Boolean> = _bookingOnly

    private val _orderType = MutableStateFlow("")
    val orderType: StateFlow<String> = _orderType

    /**
     * The use case runs in viewModelScope, so the launch is cancelled when the ViewModel is
     * cleared, and the caller gets no result or error back.
     */
    fun saveSelectedLocation(value: String) {
        viewModelScope.launch {
            saveLabLocationUseCase(value)
        }
    }

    fun setPaymentSuccessSummary(paymentSuccessSummary: PaymentSuccessSummary) {
        _paymentSuccessSummary.value = paymentSuccessSummary
    }

    fun setPaymentHealthPlanSummary(paymentHealthPlanSummary: PaymentHealthPlanSummary?) {
        _paymentHealthPlanSummary.value = paymentHealthPlanSummary
    }

    fun setBookingOnly(isBookingOnly: Boolean) {
        _bookingOnly.value = isBookingOnly
    }

    fun setOrderType(orderType: String) {
        _orderType.value = orderType
    }

    fun trackAppsFlyerPaymentSuccess() {
        // True only when bookingOnly is false; both tracking branches require it.
        val isNotBookingOnly = _bookingOnly.value.not()
        val summary = _paymentSuccessSummary.value
        // A null summary makes both flags null, so the == true checks below skip both branches;
        // otherwise exactly one flag is true.
        val isForTestList = summary?.forVaccine?.not()
        val isForVaccine = summary?.forVaccine

        // summary is non-null inside this block because isForTestList can only be true when it is.
        if (isNotBookingOnly && isForTestList == true) {
            trackLabTestPaid(
                isHomeService = summary!!.isHomeService,
                addressName = summary.selectedClinic.replaceIfNull(),
                addressDetail = summary.address.replaceIfNull(),
                productCategory = summary.testItems.joinToString(", ") { it.type },
                productName = summary.testItems.joinToString(", ") { it.name },
                productPrice = summary.totalAmount,
            )
            // Receives the total truncated by toInt, so a total of 0.50 becomes 0 and this event
            // is skipped, while trackLabTestPaid above still fires with 0.50.
            trackLabTestPaymentSuccess(
                isHomeService = summary.isHomeService,
                labTestItemPriceList = summary.testItems.joinToString(", ") { it.priceActual.toString() },
                productCategory = summary.testItems.joinToString(", ") { it.type },
                productName = summary.testItems.joinToString(", ") { it.name },
                productPrice = summary.totalAmount.toInt()
            )
        }

        // Runs only when forVaccine is true, so it never fires alongside the lab test events.
        if (isNotBookingOnly && isForVaccine == true) {
            trackVaccinePaymentSuccess(
                name = summary!!.vaccineName.replaceIfNull(),
                totalAmount = summary.totalAmount.toInt()
            )
        }

    }

    private fun trackLabTestPaid(
        isHomeService: Boolean,
        addressName: String,
        addressDetail: String,
        productCategory: String,
        productName: String,
        productPrice: BigDecimal,
    ) {
        // compareTo ignores scale, so any zero, including 0.00, skips here.
        if (productPrice.compareTo(BigDecimal.ZERO) == 0) return

        // Home-service and branch orders differ only in the event name; both send the same
        // parameter keys.
        val eventName = if (isHomeService) {
            "at Home Service Paid"
        } else {
            "at Branch Paid"
        }

        appsFlyerEventHandler.trackEvent(
            AppsFlyerEvent(
                eventName = eventName,
                eventParameters = hashMapOf(
                    "Branch Name" to addressName,
                    "Branch Address" to addressDetail,
                    "Product Category" to productCategory,
                    "Product Name" to productName,
                    "Product Price" to productPrice,
                    "af_currency" to "IDR"
                )
            )
        )
    }

    private fun trackLabTestPaymentSuccess(
        isHomeService: Boolean,
        labTestItemPriceList: String,
        productCategory: String,
        productName: String,
        productPrice: Int
    ) {
        if (productPrice == 0) return

        val eventName = "Lab Payment Success"
        val labServices = if (isHomeService) {
            "Home Service"
        } else {
            "In Branch"
        }

        // Unlike trackLabTestPaid, Product Price here carries the per-item prices joined by ", "
        // (two items send two prices), while af_revenue carries the truncated total.
        appsFlyerEventHandler.trackEvent(
            AppsFlyerEvent(
                eventName = eventName,
                eventParameters = hashMapOf(
                    "Product Category" to productCategory,
                    "Product Name" to productName,
                    "Product Price" to labTestItemPriceList,
                    "Services" to labServices,
                    "af_revenue" to productPrice,
                    "af_currency" to "IDR"
                )
            )
        )
    }

    private fun trackVaccinePaymentSuccess(
        name: String,
        totalAmount : Int
    ) {
        if (totalAmount == 0) return

        // Product Price and af_revenue both receive the same truncated Int total.
        appsFlyerEventHandler.trackEvent(
            AppsFlyerEvent(
                eventName = "Vaccine Payment Success",
                eventParameters = hashMapOf(
                    "Product Name" to name,
                    "Product Price" to totalAmount,
                    "af_revenue" to totalAmount,
                    "af_currency" to "IDR"
                )
            )
        )
    }

}
