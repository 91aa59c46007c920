/*
 * Describes one key/value row of the order-detail screen as a pair of UiText values, with flags
 * for a copy action, start indent and top alignment. Companion factories turn raw payment fields
 * into such rows. Empty text inputs usually become the dash resource. Money values are formatted
 * with toCurrency and substituted into a positive-value or negative-value string template.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components.model

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.utils.parseDateTimeIndonesia
import com.elvarix.mobileandroid.utils.toCurrency

import java.math.BigDecimal

data class OrderDetailTwoTextItem(
    val key: UiText,
    val value: UiText,
    val useCopy: Boolean = false,
    val useStartIndent: Boolean = false,
    val isAlignTop: Boolean = false
) {
    companion object {
        fun paymentMethod(
            value: String, isHomeService: Boolean = false
        ): OrderDetailTwoTextItem {
            // PaymentOption.valueOf throws IllegalArgumentException unless the value is exactly
            // the name of an enum constant. Callers must therefore pass a known option name or an
            // empty string.
            val paymentMethod =
                if (value.isEmpty()) null else PaymentOption.valueOf(value)
            val paymentMethodText = when {
                // && binds tighter than ||, so this reads as (home service and pay-at-clinic) or
                // empty. For example, isHomeService=true with PAY_AT_CLINIC shows a dash, while
                // isHomeService=false with PAY_AT_CLINIC shows the option's label. The else branch
                // runs only for non-empty input that already parsed above.
                isHomeService && paymentMethod == PaymentOption.PAY_AT_CLINIC || value.isEmpty() -> R.string.dash
                else -> PaymentOption.valueOf(value).label
            }
            return OrderDetailTwoTextItem(
                key = UiText.StringResource(R.string.order_detail_payment_method),
                value = UiText.StringResource(paymentMethodText)
            )
        }

        fun paymentVA(value: String): OrderDetailTwoTextItem {
            // The copy flag is set only when a VA number exists, so the dash placeholder is never
            // offered for copying.
            return OrderDetailTwoTextItem(
                key = UiText.StringResource(R.string.order_detail_payment_va),
                value = if (value.isEmpty()) {
                    UiText.StringResource(R.string.dash)
                } else {
                    UiText.DynamicString(value)
                },
                useCopy = value.isNotEmpty(),
            )
        }

        fun paymentDate(value: String, orderStatus: OrdersStatus): OrderDetailTwoTextItem {
            return OrderDetailTwoTextItem(
                key = UiText.StringResource(R.string.order_detail_payment_date),
                value = when (orderStatus) {
                    // While the order is waiting for payment, this row gets an empty UiText rather
                    // than a dash, whatever value is passed.
                    OrdersStatus.WaitingForPayment -> UiText.empty()
                    else -> {
                        if (value.isNotEmpty()) {
                            // Non-empty values are reformatted by parseDateTimeIndonesia to day,
                            // short month name, year and 24-hour hours:minutes.
                            UiText.DynamicString(value.parseDateTimeIndonesia(outputPattern = "dd MMM yyyy, HH:mm"))
                        } else UiText.StringResource(R.string.dash)
                    }
                },
            )
        }

        /**
         * The amount goes through toCurrency and into the shared payment-value template. Taxes and
         * consultation fee use the same template.
         */
        fun totalPrice(value: BigDecimal) = OrderDetailTwoTextItem(
            key = UiText.StringResource(R.string.payment_details_total),
            value = UiText.StringResource(R.string.my_orders_total_payment_value, value.toCurrency())
        )

        fun taxes(value: BigDecimal) = OrderDetailTwoTextItem(
            key = UiText.StringResource(R.string.payment_details_taxes),
            value = UiText.StringResource(R.string.my_orders_total_payment_value, value.toCurrency())
        )

        /**
         * Discount uses the negative-value template. promoCode uses it too, and its key also takes
         * the promo code as a format argument.
         */
        fun discount(value: BigDecimal) = OrderDetailTwoTextItem(
            key = UiText.StringResource(R.string.payment_details_discount_price),
            value = UiText.StringResource(R.string.my_orders_total_negative_payment_value, value.toCurrency())
        )

        fun consultationFee(value: BigDecimal) = OrderDetailTwoTextItem(
            key = UiText.StringResource(R.string.payment_details_consultation_fee),
            value = UiText.StringResource(R.string.my_orders_total_payment_value, value.toCurrency())
        )

        fun promoCode(promoCode: String, value: BigDecimal) = OrderDetailTwoTextItem(
            key = UiText.StringResource(R.string.payment_details_promo, promoCode),
            value = UiText.StringResource(R.string.my_orders_total_negative_payment_value, value.toCurrency())
        )
    }
}
