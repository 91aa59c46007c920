/*
 * Renders the detail screen for one vaccine order: a fixed top bar above a scrolling body with the
 * order date and id, one booking card per ordered item, a schedule card and a payment summary.
 * Every value shown comes from the single VaccineOrderEntity passed in, plus the earnPoint text.
 * The coroutine scope, bottom sheet state and screen holder are never read here. They are only
 * passed into the action objects that the schedule card and the payment card run when tapped, so
 * the caller owns that sheet state.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.cart.PaymentDetailsCard
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBlack
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInGray
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.ui.vaccination.components.BookVaccinationCard
import com.elvarix.mobileandroid.ui.vaccination.components.InClinicTimeZoneLabel
import com.elvarix.mobileandroid.ui.vaccination.purchase.BookVaccineCardModel
import com.elvarix.mobileandroid.utils.getFormattedDateFromString

import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is required because the ModalBottomSheetState parameter belongs to the experimental
 * Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderDetailsContent(
    navController: NavController?,
    purchase: VaccineOrderEntity,
    scope: CoroutineScope,
    scaffoldState: ModalBottomSheetState,
    earnPoint: String,
    screen: MutableState<DetailBottomSheetScreen>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = com.galralin.patient.R.color.color_bg_add_to_cart))
    ) {
        OrderDetailTopBar(navController)
        // weight(1f) gives this column all the height left after the top bar, so only the body
        // scrolls while the bar stays in place; rememberScrollState keeps the scroll position
        // across recompositions.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            Column(
                modifier = Modifier.padding(all = 20.dp),
            ) {
                // The stored creation date is parsed with the first pattern and shown with the
                // second, as day, abbreviated month name and four-digit year.
                ElvarixBodyContentTextInGray(
                    modifier = Modifier.padding(top = 5.dp),
                    text = getFormattedDateFromString(
                        purchase.orderCreationDate,
                        "yyy-MM-dd",
                        "dd MMM yyyy"
                    )
                )
                ElvarixBodyContentTextInBlack(
                    modifier = Modifier.padding(bottom = 21.dp),
                    text = stringResource(
                        id = R.string.purchase_details_order_id,
                        purchase.orderId
                    )
                )

                // map is used only for its side effect of emitting one card per item, in list
                // order, and its result is discarded. A missing name or brand becomes an empty
                // string. A null dose count becomes 0, which picks the plural form for a quantity
                // of zero and prints 0.
                purchase.orderItems.map {
                    // The brand fills the card's subtitle slot, and the dose text is wrapped in a
                    // one-element list for the dosage slot.
                    val model = BookVaccineCardModel(
                        it.name ?: "",
                        it.actualAmount,
                        it.brand ?: "",
                        it.originalAmount,
                        listOf(
                            pluralStringResource(
                                R.plurals.diagnostics_vaccination_details_doses,
                                it.numOfDoses ?: 0,
                                it.numOfDoses ?: 0
                            )
                        )
                    )
                    BookVaccinationCard(
                        itemName = model.itemName,
                        itemActualPrice = model.itemActualPrice,
                        itemSubtitle = model.itemSubtitle,
                        itemOriginalPrice = model.itemOriginalPrice,
                        itemDosage = model.itemDosage
                    )
                }
            }

            InClinicTimeZoneLabel()
            // Tapping the schedule card runs the toggle action built from this order, the scope
            // and the sheet state.
            VaccineScheduleCard(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .shadow(
                        elevation = 4.dp,
                        ambientColor = colorResource(id = com.galralin.patient.R.color.sys_grey_6)
                    ),
                orderDetails = purchase,
                onClick = OrderDetailsToggleSheetAction(purchase, scope, scaffoldState)
            )

            Row(
                modifier = Modifier
                    .padding(vertical = 25.dp)
            ) {
                // The payment rows are derived from the whole order by toCartPaymentParameter. The
                // earn-point action receives the screen holder along with the scope and sheet
                // state.
                PaymentDetailsCard(
                    parameters = toCartPaymentParameter(purchase),
                    dividerColor = R.color.color_divider_grey,
                    savingsHighlightColor = R.color.color_total_savings_background,
                    savingsTextColor = R.color.color_total_savings,
                    earnPoint = earnPoint,
                    onClickShow = OrderDetailsEarnPointAction(scope, scaffoldState, screen),
                )
            }
        }
    }
}
