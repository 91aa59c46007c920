/*
 * Holds the summary of a paid doctor consultation for the success screen and reports that payment
 * to AppsFlyer. The caller stores the summary through setConsultationSuccessSummary first.
 * trackConsultationPaidSuccessfully then reads whatever the state flow holds at that moment, so
 * calling it before the setter works on the default summary.
 */
package com.elvarix.mobileandroid.ui.payment.success

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.appsflyer.AFInAppEventParameterName
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessSummary
import com.elvarix.mobileandroid.utils.replaceIfNull
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ConsultationSuccessViewModel @Inject constructor(
) : ViewModel() {

    private val _consultationSuccessSummary =
        MutableStateFlow(ConsultationSuccessSummary())
    val consultationSuccessSummary: StateFlow<ConsultationSuccessSummary> =
        _consultationSuccessSummary

    /**
     * Filled by field injection. It must be set before trackConsultationPaidSuccessfully reaches
     * its tracking call, or reading this lateinit property throws.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    fun setConsultationSuccessSummary(consultationSuccessSummary: ConsultationSuccessSummary) {
        _consultationSuccessSummary.value = consultationSuccessSummary
    }

    fun trackConsultationPaidSuccessfully() {
        val item = consultationSuccessSummary.value.consultationEntity
        // A missing consultation entity or a missing amount is treated as zero, which skips
        // tracking below.
        val amount = item?.totalAmount ?: 0.toBigDecimal()

        // compareTo ignores scale, so 0 and 0.00 both count as zero and send no event; equals
        // would treat 0.00 as non-zero.
        if (amount.compareTo(BigDecimal.ZERO) != 0) {
            // Null text fields are sent as empty strings. Revenue is sent as an Int, dropping any
            // fraction: 150000.75 becomes 150000.
            val eventValues = hashMapOf<String, Any>(
                "Doctor Category" to item?.qualification.orEmpty(),
                "Doctor Name" to item?.doctorName.orEmpty(),
                "Doctor Specialty" to item?.specialization.orEmpty(),
                AFInAppEventParameterName.REVENUE to (item?.totalAmount?.toInt() ?: 0),
                AFInAppEventParameterName.CURRENCY to "IDR"
            )

            val event =
                AppsFlyerEvent(
                    eventName = "Doctor Consultation Payment Success",
                    eventParameters = eventValues
                )
            appsFlyerEventHandler.trackEvent(event)
        }
    }
}
