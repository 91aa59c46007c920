package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.cart.model.PaymentDetailsParams
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import com.elvarix.mobileandroid.utils.toCurrency
import java.math.BigDecimal

@Composable
fun SetAddressPickerCallback(
    navController: NavController,
    viewModel: ScheduleTestLandingViewModel
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // The observer binds to the current back stack entry, so results written to that entry's
        // saved state reach this screen.
        val currentBackstackEntry = navController.currentBackStackEntry
        val observable =
            currentBackstackEntry?.savedStateHandle?.getLiveData<Address>("RESULT_ADDRESS")
        if (observable != null) {
            val observer = Observer<Address> { address -> viewModel.selectedAddress = address }
            // Observing with the entry as lifecycle owner lets LiveData drop the observer when the
            // entry is destroyed, so onDispose has nothing to remove.
            observable.observe(currentBackstackEntry as LifecycleOwner, observer)
        }
        onDispose {}
    }
}

@Composable
private fun CartItemInfo.toCartPaymentParameter(): PaymentDetailsParams {
    val total = stringResource(R.string.payment_details_total)
    val tax = stringResource(R.string.payment_details_taxes)
    val discount = stringResource(R.string.payment_details_discount_price)
    val homeServiceFeeLabel = stringResource(R.string.payment_details_home_service_fee)
    val homeServiceTransportFeeLabel =
        stringResource(R.string.payment_details_home_service_transport_fee)
    val totalValue = stringResource(
        R.string.test_price, amountOriginal.toCurrency()
    )
    val discountValue = stringResource(
        R.string.negative_test_price, amountDiscount.toCurrency()
    )
    val taxValue = stringResource(
        R.string.test_price, amountTax.toCurrency()
    )
    // Non-home services get an empty string, which is never displayed because the rows are added
    // only for HomeService.
    val homeServiceFeeValue = if (serviceType == LabTestServiceType.HomeService) {
        stringResource(
            R.string.test_price, homeServiceFee?.toCurrency() ?: 0
        )
    } else ""
    val homeServiceTransportFeeValue = if (serviceType == LabTestServiceType.HomeService) {
        stringResource(
            R.string.test_price, homeServiceTransportFee?.toCurrency() ?: 0
        )
    } else ""

    return PaymentDetailsParams(
        paymentDetails = stringResource(R.string.payment_details_label),
        paymentTable =
        if (amountDiscount == BigDecimal(0)) {
            listOf(
                total to totalValue, tax to taxValue
            )
        } else {
            listOf(
                total to totalValue, tax to taxValue, discount to discountValue
            )
        }
            .let {
                if (serviceType == LabTestServiceType.HomeService) {
                    it.toMutableList().apply {
                        // Fee rows go first, e.g. [home fee, transport fee, total, tax, discount].
                        add(0, homeServiceFeeLabel to homeServiceFeeValue)
                        add(1, homeServiceTransportFeeLabel to homeServiceTransportFeeValue)
                    }.toList()
                } else it
            },
        paymentFinalDetails = stringResource(R.string.payment_details_total_payment),
        savingsLabel = stringResource(R.string.payment_details_savings),
        paymentFinalValue = stringResource(
            R.string.test_price, amountFinal.toCurrency()
        ),
        savingsValue = stringResource(
            R.string.test_price, amountSaving.toCurrency()
        ),
        hasSavings = amountDiscount > BigDecimal(0)
    )
}
