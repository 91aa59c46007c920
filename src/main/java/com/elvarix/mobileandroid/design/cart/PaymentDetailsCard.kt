/*
 * Renders a cart payment summary card from a PaymentDetailsParams. The card shows a header, then
 * one label/value row for each breakdown pair, a divider and a bold total row. A highlighted
 * savings row follows when hasDiscount is set, and an earn-point section follows when earnPoint is
 * non-empty. Divider and savings colours arrive as colour resource ids and are resolved with
 * colorResource during composition. The two previews pass sample params and an empty click
 * callback.
 */
package com.elvarix.mobileandroid.design.cart

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.cart.model.PaymentDetailsParams
import com.elvarix.mobileandroid.design.layout.RowWithSpaceInBetween
import com.elvarix.mobileandroid.design.layout.TableCell
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont

/**
 * Draws the card; earnPoint defaults to an empty string, so the earn-point section stays hidden
 * unless a caller passes text, and onClickShow is only reached through that section.
 */
@Composable
fun PaymentDetailsCard(
    parameters: PaymentDetailsParams,
    @ColorRes dividerColor: Int,
    @ColorRes savingsHighlightColor: Int,
    @ColorRes savingsTextColor: Int,
    hasNoBottomPadding: Boolean = false,
    earnPoint: String? = "",
    onClickShow: () -> Unit
) {
    // The white background comes before the padding in the chain, so it also fills the padded
    // area. When hasNoBottomPadding is true, padding(bottom = 0.dp) adds nothing, which removes
    // the 24dp above the card as well as the 24dp below it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .let { if (hasNoBottomPadding) it.padding(bottom = 0.dp) else it.padding(vertical = 24.dp) },
        elevation = 3.dp
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.primary_white))
        ) {
            // The header and the Column below share one Box without a Row or Column between them,
            // so they overlap. The Column's 24dp top padding is what keeps its rows clear of the
            // header.
            ElvarixBodyTitleText(
                modifier = Modifier
                    .padding(
                        start = 18.dp,
                        top = 12.dp
                    ),
                text = parameters.paymentDetailsHeader
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            ) {
                // Only index 0 gets the extra 16dp; with the preview's three pairs, the first row
                // starts 24 + 16 = 40dp below the Box top and the rest stack directly under it.
                parameters.paymentBreakdown.forEachIndexed { index, data ->
                    val paddingTop: Dp = if (index == 0) 16.dp else 0.dp
                    // Pairs whose value is null draw nothing. If the pair at index 0 is null, its
                    // 16dp is lost, because the check uses the list index and not the first drawn
                    // row.
                    data.second?.let {
                        RowWithSpaceInBetween(
                            modifier = Modifier
                                .padding(
                                    start = 18.dp,
                                    top = paddingTop,
                                    end = 18.5.dp
                                )
                        ) {
                            TableCell(
                                text = data.first,
                                textColor = R.color.primary_black,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                            TableCell(
                                text = it,
                                textColor = R.color.primary_black,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                }

                // The divider is drawn even when paymentBreakdown is empty or every value in it is
                // null.
                Divider(
                    modifier = Modifier
                        .padding(
                            start = 18.dp,
                            top = 8.dp,
                            end = 18.5.dp
                        ),
                    color = colorResource(dividerColor),
                    thickness = 0.5.dp
                )

                // The total row uses 14sp SemiBold for both cells, against 12sp Normal for the
                // breakdown rows.
                RowWithSpaceInBetween(
                    modifier = Modifier
                        .padding(
                            start = 18.dp,
                            end = 18.5.dp,
                            bottom = 14.dp
                        )
                ) {
                    TableCell(
                        text = parameters.finalAmountField,
                        textColor = R.color.primary_black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    TableCell(
                        text = parameters.finalAmountValue,
                        textColor = R.color.primary_black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                // The highlight background spans the full width because the row has no horizontal
                // padding. The 18dp and 18.5dp insets sit on the two texts instead, matching the
                // other rows' edges.
                if (parameters.hasDiscount) {
                    RowWithSpaceInBetween(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(savingsHighlightColor))
                            .padding(top = 12.dp, bottom = 12.dp)
                    ) {
                        ElvarixBodyTitleTextWithColorAndFont(
                            modifier = Modifier.padding(start = 18.dp),
                            text = parameters.savingsField,
                            textColorRes = R.color.primary_black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                        // Only the savings value uses the caller's savingsTextColor; the label
                        // stays primary_black.
                        ElvarixBodyTitleTextWithColorAndFont(
                            modifier = Modifier.padding(end = 18.5.dp),
                            text = parameters.savingsValue,
                            textColorRes = savingsTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                // return@Column leaves only the Column's content lambda. The isNullOrEmpty
                // contract then smart-casts earnPoint to a non-null String for the call below.
                if (earnPoint.isNullOrEmpty()) return@Column
                // The lambda wraps onClickShow, so each click runs the callback captured in this
                // composition.
                EarnPointOrderDetail(
                    earnPoint = earnPoint,
                    onClickShow = {
                        onClickShow()
                    }
                )
            }
        }
    }
}


/**
 * Preview with three breakdown rows and earnPoint set, so the earn-point section is composed.
 */
@Preview(showSystemUi = true, device = Devices.PIXEL_4)
@Composable
fun CartPaymentDetailsPreview() {
    PaymentDetailsCard(
        hasNoBottomPadding = false,
        parameters = PaymentDetailsParams(
            paymentDetailsHeader = "Payment Details",
            paymentBreakdown = listOf(
                "Total Panel Price" to "Rp 4,231,000",
                "Taxes" to "Rp 0",
                "Price Discount" to "Rp 846,200"
            ),
            finalAmountField = "Total Payment",
            savingsField = "Total Savings",
            finalAmountValue = "Rp 3,384,000",
            savingsValue = "Rp 846, 200"
        ),
        dividerColor = R.color.sys_grey_5,
        savingsHighlightColor = R.color.bg_green,
        savingsTextColor = R.color.status_green,
        earnPoint = "30000"
    ) {

    }
}

/**
 * Preview with five breakdown rows; the two service fees come first, so "Home service fee" is the
 * row that gets the 16dp top offset.
 */
@Preview(showSystemUi = true, device = Devices.PIXEL_4)
@Composable
fun CartPaymentDetailsWithHomeServicePreview() {
    PaymentDetailsCard(
        hasNoBottomPadding = false,
        parameters = PaymentDetailsParams(
            paymentDetailsHeader = "Payment Details",
            paymentBreakdown = listOf(
                "Home service fee" to "Rp 120,000",
                "Transport Fee" to "Rp 100,000",
                "Total Panel Price" to "Rp 4,231,000",
                "Taxes" to "Rp 0",
                "Price Discount" to "Rp 846,200"
            ),
            finalAmountField = "Total Payment",
            savingsField = "Total Savings",
            finalAmountValue = "Rp 3,384,000",
            savingsValue = "Rp 846, 200"
        ),
        dividerColor = R.color.sys_grey_5,
        savingsHighlightColor = R.color.bg_green,
        savingsTextColor = R.color.status_green,
        earnPoint = "30000"
    ) {

    }
}
