/*
 * Renders the booking bottom sheet from observed state. It is a composable function object whose
 * invoke reads the order and price states and hands them to BookingBottomSheet, together with a
 * payment-navigation handler built from the same dependencies.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

@ExperimentalMaterialApi
internal class BookingSheetContent(
    private val orderDetail: State<VaccineOrderEntity?>,
    private val finalPrice: MutableState<BigDecimal>,
    private val viewModel: BookVaccinationViewModel?,
    private val paymentSuccessViewModel: PaymentSuccessViewModel?,
    private val vaccineName: Ref.ObjectRef<String>,
    private val vaccineBrand: Ref.ObjectRef<String>,
    private val datePickerViewModel: DatePickerViewModel,
    private val navController: NavController?,
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // isEnabled is false while orderDetail still holds null. A new
        // BookVaccinationPaymentNavigation is built on each invocation, and it receives the State
        // object itself rather than a snapshot of its value.
        BookingBottomSheet(
            isEnabled = orderDetail.value != null,
            totalPrice = finalPrice.value,
            onBookClick = BookVaccinationPaymentNavigation(
                viewModel = viewModel,
                paymentSuccessViewModel = paymentSuccessViewModel,
                vaccineName = vaccineName,
                vaccineBrand = vaccineBrand,
                datePickerViewModel = datePickerViewModel,
                orderDetailDelegate = orderDetail,
                navController = navController
            )
        )
    }
}
