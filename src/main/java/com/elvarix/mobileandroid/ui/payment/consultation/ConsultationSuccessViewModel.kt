/*
 * Holds the summary shown on the consultation success screen and reports the payment to AppsFlyer.
 * setConsultationSuccessSummary sends the tracking event first and then publishes the summary.
 * Collectors see a default ConsultationSuccessSummary until that call.
 */
package com.elvarix.mobileandroid.ui.payment.consultation

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessSummary
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class  ConsultationSuccessViewModel @Inject constructor(): ViewModel() {
    /**
     * Starts from a default summary, so the screen has a value before anything is set.
     */
    private val _consultationSuccessSummary = MutableStateFlow(ConsultationSuccessSummary())
    val consultationSuccessSummary: StateFlow<ConsultationSuccessSummary> = _consultationSuccessSummary

    /**
     * Injected as a field, after construction. Calling setConsultationSuccessSummary before
     * injection would make this lateinit access throw.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler
    fun setConsultationSuccessSummary(consultationSuccessSummary: ConsultationSuccessSummary) {
        // When consultationEntity is null, the event carries empty strings and a total amount of
        // zero.
        trackConsultationPaidSuccessfully(
            category = consultationSuccessSummary.consultationEntity?.qualification ?: "",
            name = consultationSuccessSummary.consultationEntity?.doctorName ?: "",
            specialty = consultationSuccessSummary.consultationEntity?.specialization ?: "",
            totalAmount = consultationSuccessSummary.consultationEntity?.totalAmount ?: BigDecimal(0)
        )
        // Published only after tracking, and every call sends a new event, even with the same
        // summary.
        _consultationSuccessSummary.value = consultationSuccessSummary
    }

    private fun trackConsultationPaidSuccessfully(
        category: String,
        name: String,
        specialty: String,
        totalAmount: BigDecimal,
    ){
        val eventName = "Doctor Consultation Payment Success"
        val eventValues: HashMap<String, Any> = HashMap()
        eventValues["Doctor Category"] = category
        eventValues["Doctor Name"] = name
        eventValues["Doctor Specialty"] = specialty
        // Revenue is passed as the BigDecimal itself, not as a formatted string.
        eventValues["af_revenue"] = totalAmount
        // The currency is fixed, whatever the entity holds.
        eventValues["af_currency"] = "IDR"

        val event = AppsFlyerEvent(eventName, eventValues)
        appsFlyerEventHandler.trackEvent(event)
    }
}
