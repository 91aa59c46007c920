/*
 * Renders a payment summary card as one item of a lazy list. It shows three breakdown rows (total,
 * taxes, discount) built from the navigation arguments' extra amounts, then a divider and a
 * semibold total-payment row taken from the payment details entity, then a green savings banner.
 * The class keeps both data sources and is called like a function through invoke. Argument amounts
 * are wrapped in BigDecimal before toCurrency formats them, while totalPayment is passed to
 * toCurrency as it is.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.utils.toCurrency

import java.math.BigDecimal

/**
 * Holds the navigation arguments and the payment details entity; both are only read while the card
 * is composed, so each recomposition shows their current values.
 */
internal class OrderDetailsCardItem(
    private val orderDetailData: PaymentDetailsFragmentArgs,
    private val paymentDetailData: PaymentDetailsEntity
) {
    /**
     * Declaring invoke as an operator lets a caller write OrderDetailsCardItem(args,
     * details)(this) inside a lazy list item block.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp)
        ) {
            // The column has no padding of its own, so each row sets its own 16dp horizontal
            // inset, and the banner below can stretch edge to edge.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Only this first row adds 16dp top padding, because the card edge has no spacing
                // above it.
                TwoTextEqualWidthSection(
                    modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp),
                    leftText = stringResource(R.string.payment_details_total),
                    rightText = stringResource(
                        R.string.payment_details_currency_rupiah,
                        BigDecimal(orderDetailData.extra.amount).toCurrency()
                    ),
                )

                TwoTextEqualWidthSection(
                    modifier = Modifier.padding(16.dp, 0.dp),
                    leftText = stringResource(R.string.payment_details_taxes),
                    rightText = stringResource(
                        R.string.payment_details_currency_rupiah,
                        BigDecimal(orderDetailData.extra.taxAmount).toCurrency()
                    ),
                )

                // Discount uses its own format string resource, unlike the other amount rows,
                // while still feeding the amount through the same toCurrency formatting.
                TwoTextEqualWidthSection(
                    modifier = Modifier.padding(16.dp, 0.dp),
                    leftText = stringResource(R.string.payment_details_discount_price),
                    rightText = stringResource(
                        R.string.payment_details_discount_currency_rupiah,
                        BigDecimal(orderDetailData.extra.discountAmount).toCurrency()
                    ),
                )

                // The 8dp vertical padding adds to the column's 8dp spacing on each side, so the
                // divider sits 16dp from the rows above and below it.
                Divider(
                    modifier = Modifier.padding(16.dp, 8.dp)
                )

                // This amount comes from paymentDetailData, not from the argument amounts above;
                // nothing here adds them up.
                TwoTextEqualWidthSection(
                    modifier = Modifier.padding(16.dp, 0.dp),
                    leftText = stringResource(R.string.payment_details_total_payment),
                    rightText = stringResource(
                        R.string.payment_details_currency_rupiah,
                        paymentDetailData.totalPayment.toCurrency()
                    ),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // The 1dp spacer adds to two 8dp column gaps, giving 17dp between the total row
                // and the banner.
                Spacer(modifier = Modifier.height(1.dp))

                // The background and tint colors come from com.galralin.patient.R, not from the
                // imported R used for strings and the drawable.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(com.galralin.patient.R.color.bg_green_light))
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp, 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null contentDescription keeps accessibility services from announcing
                        // the icon; the savings text beside it carries the meaning.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_check_circle_outline_green),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = colorResource(com.galralin.patient.R.color.status_green)
                        )
                        // weight(1f) lets the label take all leftover row width, which pushes the
                        // amount text to the right edge.
                        ElvarixMediumText(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.payment_details_savings),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                        // The savings figure reuses the discount amount from the arguments, but
                        // formats it with the plain currency string instead of the discount one.
                        ElvarixMediumText(
                            text = stringResource(
                                R.string.payment_details_currency_rupiah,
                                BigDecimal(orderDetailData.extra.discountAmount).toCurrency()
                            ),
                            fontSize = 12.sp,
                            fontColor = colorResource(com.galralin.patient.R.color.status_green),
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }
}
