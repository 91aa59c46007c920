/*
 * Draws the purchase-details screen for one order as a composable: a fixed top bar above a
 * scrolling body with the order header, one card per item, the schedule, optional home-service
 * sections, any applied promo and the payment summary. Data flows one way, from the
 * OrderDetailsEntity and the flags into the child composables, and nothing here changes state
 * itself. The top-bar icon, the schedule card and the payment card each get a click handler built
 * from the same coroutine scope, sheet state and current-sheet holder, so all three share one
 * bottom sheet.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.cart.CartItemCard
import com.elvarix.mobileandroid.design.cart.PaymentDetailsCard
import com.elvarix.mobileandroid.design.layout.RowCard
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentHighlightTextWithIcon
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBlack
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInGray
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.ApplyPromoCode
import com.elvarix.mobileandroid.utils.getFormattedDateFromString
import com.elvarix.mobileandroid.utils.toCurrency

import kotlinx.coroutines.CoroutineScope

/**
 * isHomeService picks the layout: home service adds a badge, the address and officer sections and
 * a time line in the schedule, while a clinic order shows the clinic name and address instead;
 * isPaid only decides whether the top bar gets an icon label.
 */
@Composable
internal fun OrderDetailsPageContent(
    isPaid: Boolean,
    navController: NavController,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    currentBottomSheet: MutableState<DetailBottomSheetScreen>,
    isHomeService: Boolean,
    orderDetails: OrderDetailsEntity,
    rescheduleEnabled: Boolean,
    dirty: Int,
    earnPoint: String
) {
    // The outer column fills the screen, and the inner column's weight(1F) gives the scroll area
    // the height left under the top bar, so the bar stays put while the body scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = com.galralin.patient.R.color.color_bg_add_to_cart)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When the order is not paid, iconText is null instead of the uppercased label.
        TopBar(
            title = stringResource(id = R.string.purchase_details_title),
            onBackClick = { navController.popBackStack() },
            onIconClick = OrderDetailsQrCodeSheetClick(coroutineScope, sheetState, currentBottomSheet),
            iconText = if (isPaid) stringResource(id = R.string.purchase_details_nav_icon_title)
                .uppercase() else null
        )
        // Paddings are kept as Float and turned into dp where used, so 15F becomes 15.dp.
        val smallPadding : Float = 15F
        val mediumPadding : Float = 16F
        // Without the weight the scrolling column would be measured with unbounded height inside a
        // Column; the 50 dp bottom padding leaves space below the last card.
        Column(
            modifier = Modifier
                .padding(bottom = 50.dp)
                .verticalScroll(rememberScrollState())
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .padding(smallPadding.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (isHomeService) {
                    ElvarixBodyContentHighlightTextWithIcon(
                        color = com.galralin.patient.R.color.accent_color,
                        text = stringResource(id = R.string.home_service).uppercase(),
                        highlightColor = com.galralin.patient.R.color.purchase_details_highlight,
                        icon = R.drawable.ic_blue_home
                    )
                }
                // The creation date is read with its own input pattern and shown as day,
                // abbreviated month and four-digit year, then uppercased.
                ElvarixBodyContentTextInGray(
                    modifier = Modifier.padding(top = 5.dp),
                    text = getFormattedDateFromString(
                        orderDetails.orderCreationDate,
                        "yyy-MM-dd",
                        "dd MMM yyyy"
                    ).uppercase()
                )
                ElvarixBodyContentTextInBlack(
                    modifier = Modifier.padding(bottom = smallPadding.dp),
                    text = stringResource(
                        id = R.string.purchase_details_order_id,
                        orderDetails.orderId
                    )
                )
                // Items render in list order, each padded 8 dp from the one above, and
                // hasRemoveButton is false so no item can be removed here.
                for (item in orderDetails.orderItems) {
                    // The multiple-test flag is true only for a count above zero, but the
                    // included-tests label string is built for every item, including a count of
                    // zero.
                    CartItemCard(
                        modifier = Modifier.padding(top = 8.dp),
                        cartItemName = item.name,
                        cartItemActualPrice = stringResource(R.string.test_price, item.priceActual.toCurrency()),
                        cartItemHasMultipleTest = item.includedTestsCount > 0,
                        cartItempanelIncludedLabel = stringResource(
                            R.string.test_included,
                            item.includedTestsCount
                        ),
                        cartItemOriginalPrice = stringResource(
                            R.string.test_price,
                            item.priceOriginal.toCurrency()
                        ),
                        cartItemPreparations = item.preparations,
                        hasRemoveButton = false,
                        dividerColor = com.galralin.patient.R.color.sys_grey_5
                    )
                }
            }
            // The address section appears only for home service, between the item list and the
            // schedule card.
            if (isHomeService) {
                AddressSection(
                    orderDetails.homeServiceAddressName,
                    orderDetails.homeServiceAddress
                )
            }
            // The same timestamp is formatted twice, once as a date and once as a 12-hour time;
            // with an English locale "2024-03-05T14:30:00" gives "05/03/2024" and, after
            // lowercasing, "02:30 pm".
            val date = orderDetails.appointmentDateTime
            val formattedDate = getFormattedDateFromString(
                date,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd/MM/yyyy"
            )
            val formattedTime = getFormattedDateFromString(
                date,
                "yyyy-MM-dd'T'HH:mm:ss",
                "hh:mm a"
            ).lowercase()
            // trimIndent strips the shared indentation and the blank first and last lines, so each
            // value sits on its own line; formattedTime is computed for every order but appears
            // only in the home-service text.
            RowCard(
                modifier = Modifier
                    .padding(top = mediumPadding.dp),
                title = stringResource(id = R.string.order_details_schedule),
                description = if (isHomeService) {
                    """
                        $formattedDate
                        $formattedTime
                        """.trimIndent()
                } else {
                    """
                        $formattedDate
                        ${orderDetails.clinicName}
                        ${orderDetails.clinicAddress}
                        """.trimIndent()
                },
                colorStatus = Color.White,
                onClick = OrderDetailsRescheduleClick(
                    rescheduleEnabled,
                    coroutineScope,
                    sheetState,
                    currentBottomSheet
                ),
            )
            // RowCard has no slot for a second content, so the reschedule row follows the card.
            OrderDetailsRescheduleRow(rescheduleEnabled)
            // The officer section follows the reschedule row and is shown only for home service.
            if (isHomeService) {
                OfficerSection(
                    modifier = Modifier.padding(top = mediumPadding.dp),
                    officerName = orderDetails.agentName,
                    address = orderDetails.agentLocation
                )
            }

            // The promo row needs both a non-blank amount and a non-blank code, so orEmpty never
            // runs on null here; toBigDecimal throws NumberFormatException if the amount is not a
            // plain number, while an amount such as "15000" is formatted as currency inside the
            // negative-price string.
            if(!orderDetails.promoAmount.isNullOrBlank() && !orderDetails.promoCode.isNullOrBlank()) {
                ApplyPromoCode(
                    modifier = Modifier.padding(top = mediumPadding.dp),
                    isApplied = true,
                    promoCodeName = orderDetails.promoCode,
                    promoCodeAmount = stringResource(
                        R.string.negative_test_price, orderDetails.promoAmount.orEmpty()
                            .toBigDecimal().toCurrency()
                    )
                )
            }

            Row(
                modifier = Modifier.padding(top = mediumPadding.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The payment lines come from toCartPaymentParameter applied to the whole order,
                // and earnPoint is passed on unchanged as a string.
                PaymentDetailsCard(
                    parameters = toCartPaymentParameter(orderDetails),
                    dividerColor = R.color.color_divider_grey,
                    savingsHighlightColor = R.color.color_total_savings_background,
                    savingsTextColor = R.color.color_total_savings,
                    earnPoint = earnPoint,
                    onClickShow = OrderDetailsEarnPointClick(coroutineScope, sheetState, currentBottomSheet)
                )
            }
        }

    }
}
