package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.cart.model.PaymentDetailsParams
import com.elvarix.mobileandroid.design.form.ElvarixRadioButton
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.utils.toCurrency

/**
 * These setters write state.value, so every composable that reads the state recomposes.
 */
private fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun getFlag(state: MutableState<Boolean>) = state.value
private fun getLabel(state: MutableState<String>) = state.value
private fun getCode(state: MutableState<String>) = state.value
private fun getLocation(state: MutableState<LabTestLocation>) = state.value
private fun getOtherFlag(state: MutableState<Boolean>) = state.value
private fun setOtherFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

@Composable
private fun getPaymentDetailParams(reschedule: CartItemInfo): PaymentDetailsParams {
    val totalOnly = stringResource(R.string.payment_details_total_only)
    val totalOnlyValue = stringResource(R.string.test_price, reschedule.amountOriginal.toCurrency())
    val taxes = stringResource(R.string.payment_details_taxes)
    val taxesValue = stringResource(R.string.test_price, reschedule.amountTax.toCurrency())
    val discountPriceLabel = stringResource(R.string.payment_details_discount_price)
    // The discount uses negative_test_price rather than test_price, so it shows in a different
    // format from the other amounts.
    val discountPriceValue = stringResource(R.string.negative_test_price, reschedule.amountDiscount.toCurrency())

    // The details list is shown in the order total, taxes, then discount. The final total and
    // savings are passed in separately.
    return PaymentDetailsParams(
        label = stringResource(R.string.payment_details_label_reschedule),
        details = listOf(
            Pair(totalOnly, totalOnlyValue),
            Pair(taxes, taxesValue),
            Pair(discountPriceLabel, discountPriceValue)
        ),
        finalDetail = stringResource(R.string.payment_details_total_payment),
        finalSavingDetail = stringResource(R.string.payment_details_savings),
        finalDetailValue = stringResource(R.string.test_price, reschedule.amountFinal.toCurrency()),
        finalSavingDetailValue = stringResource(R.string.test_price, reschedule.amountSaving.toCurrency()),
    )
}

/**
 * Which button is selected depends only on type, and a null type selects neither. A click changes
 * nothing on screen until the caller passes a new type.
 */
@Composable
private fun ScheduleRadioControl(
    model: RescheduleTestLandingViewModel,
    type: LabTestServiceType?,
    forPayment: Boolean = false,
    onStateChange: () -> Unit = {}
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In payment mode (forPayment) on-site cannot be clicked, but it still shows as
                // selected if type says so.
                ElvarixRadioButton(
                    text = stringResource(id = R.string.on_site),
                    selected = type is LabTestServiceType.Onsite,
                    onClick = onsiteSelected(model, onStateChange),
                    enabled = !forPayment
                )
                // Home service stays clickable even in payment mode.
                ElvarixRadioButton(
                    text = stringResource(id = R.string.home_service),
                    selected = type is LabTestServiceType.HomeService,
                    onClick = homeServiceSelected(model, onStateChange),
                    enabled = true,
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
        }
    )
}
