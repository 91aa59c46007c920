/*
 * Builds the data for the payment step of a vaccine booking and then navigates there. Appointment
 * details come from the view model's order detail state, while prices and line items come from the
 * separate orderDetailDelegate. A success summary is stored in PaymentSuccessViewModel first, then
 * the payment options screen is opened, and the date picker is reset last.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel
import com.elvarix.mobileandroid.utils.parseDateTimeIndonesia
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

class BookVaccinationPaymentNavigation (
    private val viewModel: BookVaccinationViewModel?,
    private val paymentSuccessViewModel: PaymentSuccessViewModel?,
    private val vaccineName: Ref.ObjectRef<String>,
    private val vaccineBrand: Ref.ObjectRef<String>,
    private val datePickerViewModel: DatePickerViewModel,
    private val orderDetailDelegate: State<VaccineOrderEntity?>,
    private val navController: NavController?
) : Function0<Unit> {
    override fun invoke() {
        // Nothing runs, not even the final date picker reset, unless the view model and its state
        // are non-null. first() throws if appointmentBookingDates is empty.
        viewModel?.orderDetailState?.value?.let { orderDetailState ->
            val rawDate = orderDetailState.appointmentBookingDates.first().appointmentDateTime
            // Append ":00" unless the value already has seconds
            val fixed = if (rawDate.count { it == ':' } < 2) "$rawDate:00" else rawDate
            // For example, "10:30" becomes "10:30:00" and "10:30:15" stays as it is. A value with
            // no colon also gets ":00". Both the date and the time are formatted from this same
            // string.
            val date = fixed.parseDateTimeIndonesia(outputPattern = "dd MMM yyyy")
            val time = fixed.parseDateTimeIndonesia(outputPattern = "HH:mm")
            // The total sums actualAmount over the delegate's items, so 100000 and 50000 give
            // 150000. A null order or null item list yields zero, and an empty list folds to zero
            // as well.
            paymentSuccessViewModel?.setPaymentSuccessSummary(
                PaymentSuccessSummary(
                    selectedDate = date,
                    selectedTimeslot = time.lowercase(),
                    selectedClinic = orderDetailState.appointmentClinicName,
                    address = orderDetailState.appointmentClinicAddress,
                    isHomeService = false,
                    forVaccine = true,
                    vaccineName = vaccineName.element,
                    vaccineBrand = vaccineBrand.element,
                    vaccineDoctor = orderDetailState.appointmentDoctorName,
                    testItems = emptyList(),
                    totalAmount = orderDetailDelegate.value?.orderItems?.fold(BigDecimal.valueOf(0)) { acc, item ->
                        acc.add(item.actualAmount)
                    } ?: BigDecimal(0)
                )
            )

            // Navigation happens only when the delegate holds an order; otherwise only the summary
            // and the reset take effect.
            orderDetailDelegate.value?.let {
                val paymentItems = mutableListOf<PaymentOrderItem>()
                for (item in it.orderItems.orEmpty()) {
                    // A null name becomes an empty string, toInt drops any fractional part of the
                    // amount, and the quantity is always 1.
                    paymentItems.add(
                        PaymentOrderItem(item.name ?: "", item.actualAmount.toInt(), 1)
                    )
                }

                navController?.navigate(
                    BookVaccinationFragmentDirections.actionToPaymentOptionsFragment(
                        PaymentOptionsExtra(
                            it.orderId,
                            orderType = OrderType.VACCINATION,
                            amountFinal = it.amountFinal.toString(),
                            amountOriginal = it.amountOriginal.toString(),
                            taxAmount = it.amountTax.toString(),
                            discountAmount = it.amountDiscount.toString(),
                            isHomeService = false,
                            orderItems = paymentItems
                        )
                    )
                )
            }

            // Runs after the navigate call, whether or not the delegate had an order.
            datePickerViewModel.setDatePickerToDefault()
        }
    }
}
