/*
 * Shows a consultation's doctor, schedule, reservation countdown and price breakdown, and lets the
 * user start payment for it. The screen reads three flows from ConsultationSummaryViewModel: the
 * order-creation state, a flag recording whether payment navigation has happened, and the loyalty
 * points state. Pressing the payment button asks the view model to create the order. When the
 * state turns to Success, the composable navigates to payment options once and sets the flag
 * first. The price rows and doctor rows come from private helpers that map nullable entity fields
 * to display strings, using empty text where a value is missing.
 */
package com.elvarix.mobileandroid.ui.consultation.summary

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixBottomPriceButton
import com.elvarix.mobileandroid.design.cart.PaymentDetailsCard
import com.elvarix.mobileandroid.design.cart.PaymentDoctorDetailsCard
import com.elvarix.mobileandroid.design.cart.model.PaymentDetailsParams
import com.elvarix.mobileandroid.design.cart.model.PaymentDoctorDetailsParams
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationOrderEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationPriceEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationTypeByLocation
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.ScheduleCountDownInfo
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.orderdetail.components.EarnPointAboutBottomSheet
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.currentDateTime
import com.elvarix.mobileandroid.utils.toDisplayCurrency
import com.elvarix.mobileandroid.utils.toDisplayFormat
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Renders the summary for a nullable consultation. With a null entity, the doctor card is skipped,
 * every price field shows empty text and the countdown uses its fallback duration. The view model
 * comes from the Compose viewModel() helper unless a caller passes one in.
 */
@Composable
fun ConsultationPaymentScreen(navController: NavController, consultationEntity: ConsultationEntity?, viewModel: ConsultationSummaryViewModel = viewModel()) {
    val context = LocalContext.current
    var timerFinish by remember { mutableStateOf(false) }
    // Order-creation state; the when block below reacts to each of its values during composition.
    val createOrderUiState by viewModel.uiState.collectAsStateLifecycleAware()
    val showPaymentNavigation by viewModel.paymentNavigated.collectAsStateLifecycleAware()
    val premiumPointUiState by viewModel.loyaltyUiState.collectAsStateLifecycleAware()
    // Null unless the loyalty state is Success, so the payment card then gets a null earn-point
    // value.
    val premiumPointData = (premiumPointUiState as? LoyaltyCalculatePointUiState.Success)?.data
    val coroutine = rememberCoroutineScope()
    // Skipping half expansion and rejecting HalfExpanded in confirmValueChange keeps the sheet
    // moving only between Hidden and Expanded.
    val premiumPointBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { value -> value != ModalBottomSheetValue.HalfExpanded }
    )
    // The sheet wraps the whole Scaffold so it can cover the screen. hide() is a suspend function,
    // so the dismiss callback and the sheet's own close callback both launch it in the remembered
    // scope.
    ElvarixBottomSheet(modalSheetState = premiumPointBottomSheetState, onDismiss = {
        coroutine.launch {
            premiumPointBottomSheetState.hide()
        }
    }, sheetContent = {
        EarnPointAboutBottomSheet { coroutine.launch { premiumPointBottomSheetState.hide() } }
    }) {
        Scaffold(
            topBar = {
                TopBar(
                    title = stringResource(id = R.string.book_consultation_title),
                    elevation = dimensionResource(id = R.dimen.consultation_header_elevation),
                    onBackClick = { navController.popBackStack() }
                )
            },
            content = { innerPaddingModifier ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = innerPaddingModifier.calculateBottomPadding()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Evaluated on every recomposition, so each branch's side effects run again as
                    // long as the state stays the same.
                    when (createOrderUiState) {
                        is BookConsultationUiState.Loading -> {}
                        is BookConsultationUiState.DialogLoading -> ElvarixDialogLoading()
                        is BookConsultationUiState.Success -> {
                            // The flag is set before navigating so that a later recomposition with
                            // the same Success state does not navigate a second time. This only
                            // works while paymentNavigated reflects the value passed to
                            // setPaymentNavigated.
                            if (!showPaymentNavigation) {
                                viewModel.setPaymentNavigated(true)
                                navigateToPaymentOptions((createOrderUiState as BookConsultationUiState.Success).getConsultationOrderEntity, consultationEntity, navController)
                            }
                        }
                        is BookConsultationUiState.Error -> {
                            // The flag is a nullable Boolean. Only true shows the pay-limit
                            // dialog, while null and false both fall through to the toast branch.
                            val isToPayLimitExceeded = (createOrderUiState as BookConsultationUiState.Error).toPayLimitExceeded
                            if (isToPayLimitExceeded == true) {
                                // remember sits inside this branch, so the dialog's visibility
                                // lasts only while this branch stays in composition. If the state
                                // leaves Error and returns to it, the dialog shows again.
                                var showErrorDialog by remember { mutableStateOf(true) }
                                if (showErrorDialog) {
                                    // Both buttons and an outside dismiss only hide the dialog.
                                    // The confirm label is passed as empty text.
                                    ElvarixAlertDialog(
                                        title = stringResource(R.string.consultation_order_pay_limit_title),
                                        subtitle = stringResource(R.string.consultation_order_pay_limit_desc),
                                        dismissButtonLabel = stringResource(R.string.consultation_order_pay_limit_button),
                                        confirmButtonOnClick = { showErrorDialog = false },
                                        dismissButtonOnClick = { showErrorDialog = false },
                                        onDismissRequest = { showErrorDialog = false },
                                        confirmButtonLabel = "",
                                    )
                                }
                            } else {
                                // Any other error shows its message as a long toast from the
                                // current context.
                                val errorMessage = (createOrderUiState as BookConsultationUiState.Error).message
                                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                            }
                        }
                        else -> {}
                    }

                    // Builds the card only for a non-null entity. The name is the doctor prefix
                    // string, a space and the consultant name, and the type label is picked from
                    // the in-clinic or online summary text.
                    consultationEntity?.let {
                        PaymentDoctorDetailsCard(
                            modifier = Modifier.padding(horizontal = dimensionResource(id = com.galralin.patient.R.dimen.margin_2p25), vertical = dimensionResource(id = com.galralin.patient.R.dimen.margin_1)),
                            parameters = PaymentDoctorDetailsParams(
                                name = stringResource(id = R.string.book_consultation_dr) + " " + it.consultant.name,
                                type = stringResource(id = if (it.isInClinicConsultation) ConsultationTypeByLocation.IN_CLINIC.summaryText else ConsultationTypeByLocation.ONLINE.summaryText),
                                items = getDoctorDetailsItemsList(it)
                            ),
                            dividerColor = R.color.color_divider_grey
                        )
                    }

                    // The timer value is the reservation expiry minus currentDateTime. For
                    // example, an expiry 600000 ahead of the current time gives 600000, and an
                    // expiry already passed gives a negative value. The tick and finish callbacks
                    // only update timerFinish.
                    ScheduleCountDownInfo(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = com.galralin.patient.R.dimen.margin_2p25))
                            .padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_2)),
                        title = stringResource(R.string.schedule_timer_description),
                        backGroundColor = Color.White,
                        iconModifier = Modifier
                            .padding(end = 8.dp)
                            .width(24.dp)
                            .height(24.dp),
                        // Falls back to one hour when no reservation expiry time is known
                        timerValue = consultationEntity?.consultationReservationExpiryTime?.let { it - currentDateTime }
                            ?: (60 * 60 * 1000).toLong(),
                        startIcon = R.drawable.ic_alert_circle,
                        onTick = {
                            timerFinish = false
                        },
                        onTimerFinish = {
                            timerFinish = true
                        }
                    )

                    // With missing price details, the total and savings values become empty text.
                    // hasDiscount is true only when the discount is above zero, so a null
                    // discount, treated as ZERO, or a discount of 0 both give false.
                    val priceDetails = consultationEntity?.consultant?.priceDetails
                    val paymentBreakdownModel = PaymentDetailsParams(
                        paymentDetailsHeader = stringResource(R.string.payment_details_label),
                        paymentBreakdown = getPaymentBreakdownList(priceDetails),
                        finalAmountField = stringResource(R.string.payment_details_total_payment),
                        finalAmountValue = priceDetails?.totalAmount?.let { it.toDisplayCurrency(priceDetails.currencyDisplay ?: "") } ?: "",
                        savingsField = stringResource(R.string.payment_details_savings),
                        savingsValue = priceDetails?.discountAmount?.let { it.toDisplayCurrency(priceDetails.currencyDisplay ?: "") } ?: "",
                        hasDiscount = (priceDetails?.discountAmount ?: BigDecimal.ZERO) > BigDecimal.ZERO
                    )
                    // earnPoint passes the loyalty total when one is known, and tapping show opens
                    // the earn-point sheet.
                    PaymentDetailsCard(
                        parameters = paymentBreakdownModel,
                        dividerColor = R.color.color_divider_grey,
                        savingsHighlightColor = R.color.color_total_savings_background,
                        savingsTextColor = R.color.color_total_savings,
                        earnPoint = premiumPointData?.totalPoint,
                        onClickShow = {
                            coroutine.launch {
                                // show() is a suspend function, so it runs in the remembered
                                // coroutine scope.
                                premiumPointBottomSheetState.show()
                            }
                        }
                    )
                }
            },
            bottomBar = {
                ElvarixBottomPriceButton(
                    displayPrice = consultationEntity?.consultant?.priceDetails?.totalAmount?.let { it.toDisplayCurrency(consultationEntity.consultant.priceDetails?.currencyDisplay ?: "") } ?: "",
                    displayText = stringResource(id = R.string.payment_details_total_payment),
                    buttonText = stringResource(id = R.string.action_make_payment),
                    buttonEnabledState = true,
                    onClick = {
                        if (createOrderUiState is BookConsultationUiState.Success) {
                            // Once an order exists, the button goes straight to payment options
                            // with that order and does not check the navigated flag, so payment
                            // can be reopened after coming back. Otherwise it asks the view model
                            // to create the order, and the Success branch above handles the
                            // navigation.
                            navigateToPaymentOptions((createOrderUiState as BookConsultationUiState.Success).getConsultationOrderEntity, consultationEntity, navController)
                        } else viewModel.createConsultationOrder(consultationEntity = consultationEntity)
                    }
                )
            }
        )
    }
}

/**
 * Always returns three label and value rows in fixed order: consultation fee, taxes and discount.
 * A value is empty text when the entity or that field is null, and each amount is formatted with
 * the entity's currency display.
 */
@Composable
private fun getPaymentBreakdownList(entity: ConsultationPriceEntity?): List<Pair<String, String>> {
    // An empty currency is used when the entity or its currency display is missing, so amounts are
    // formatted without a prefix.
    val currency = entity?.currencyDisplay ?: ""
    val consultationFee = stringResource(id = R.string.payment_details_consultation_fee)
    val consultationFeeText = entity?.consultationFee?.toDisplayCurrency(currency) ?: ""
    val taxTitle = stringResource(id = R.string.payment_details_taxes)
    val taxText = entity?.taxAmount?.toDisplayCurrency(currency) ?: ""
    val discountPrice = stringResource(id = R.string.payment_details_discount_price)
    // The discount amount fills the row under the discount label. A leading "-" is passed along with
    // the currency prefix.
    val discountPriceText = entity?.discountAmount?.toDisplayCurrency("-$currency") ?: ""
    // Row order here sets the order shown in the payment card.
    val paymentBreakDownList = listOf(
        Pair(consultationFee, consultationFeeText),
        Pair(taxTitle, taxText),
        Pair(discountPrice, discountPriceText),
    )
    return paymentBreakDownList
}

/**
 * Builds the rows for the doctor card. A location row is added only when the consultation is
 * in-clinic, and the schedule row is always added after it, so the list has one or two entries.
 */
@Composable
private fun getDoctorDetailsItemsList(entity: ConsultationEntity?): List<Pair<String, String>> {
    val details: MutableList<Pair<String, String>> = mutableListOf()
    if (entity?.isInClinicConsultation == true) {
        // The clinic name and address are joined with a newline so they show on two lines under
        // one label.
        details.add(Pair(stringResource(id = R.string.location), "${entity.consultant.clinic?.clinicName}\n${entity.consultant.clinic?.clinicAddress}"))
    }
    // Formats the consultation time as day, abbreviated month, year and 24-hour time. The nullable
    // value is passed straight to toDisplayFormat.
    details.add(Pair(stringResource(id = R.string.schedule), entity?.consultationDateTime.toDisplayFormat("dd MMM yyyy, HH:mm")))
    return details
}

/**
 * Sends the created order to the payment options destination through the fragment's generated
 * navigation action. All amounts come from the order's payment summary, not from the
 * consultation's price details.
 */
private fun navigateToPaymentOptions(
    consultationOrderEntity: ConsultationOrderEntity,
    consultationEntity: ConsultationEntity?,
    navController: NavController
) {
    navController.navigate(
        ConsultationSummaryFragmentDirections.actionToPaymentOptionsFragment(
            PaymentOptionsExtra(
                orderId = consultationOrderEntity.orderId,
                orderType = if (consultationEntity?.isInClinicConsultation == true) OrderType.CONSULTATION_OFFLINE else OrderType.CONSULTATION_ONLINE,
                amountFinal = consultationOrderEntity.paymentSummary.totalAmount.toString(),
                amountOriginal = consultationOrderEntity.paymentSummary.totalAmount.toString(),
                taxAmount = consultationOrderEntity.paymentSummary.taxAmount.toString(),
                discountAmount = consultationOrderEntity.paymentSummary.discountAmount.toString(),
                isHomeService = false,
                orderItems = listOf(),
                consultationEntity = consultationEntity,
            )
        )
    )
}
