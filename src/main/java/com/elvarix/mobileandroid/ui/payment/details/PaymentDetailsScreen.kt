/*
 * Builds the payment details screen from a modal sheet around a Scaffold. PaymentDetailsScreen
 * collects the view model's state and countdown, starts the first load, and passes both as State
 * into the top bar, bottom status bar and body builders, whose results it then invokes in the
 * Scaffold slots. The cards show the order and countdown, where to pay, and how to pay in the
 * device language, while PaymentDetailStatusScreen and the error view cover the other outcomes.
 * Small classes implementing () -> Unit carry their dependencies as callbacks. onProgressSuccess
 * resets the state, records the order type and sends the user to the success screen for that type.
 */
package com.elvarix.mobileandroid.ui.payment.details

import android.content.Context
import android.text.Html
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixMediumTextWithoutFontPadding
import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful.OrderState
import com.elvarix.mobileandroid.ui.healthshop.scheduledelivery.ScheduleDeliveryViewModel
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.ui.payment.success.ConsultationSuccessViewModel
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.noRippleClickable
import com.elvarix.mobileandroid.utils.toCurrency
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import com.galralin.patient.R as PatientR

/**
 * The payment details screen: order card, where to pay and how, with the order sheet. [retry]
 * loads the payment details; it runs once when the screen opens with nothing loaded yet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentDetailsScreen(
    navController: NavController,
    viewModel: PaymentDetailsViewModel,
    consultationSuccessSharedViewModel: ConsultationSuccessViewModel,
    paymentSuccessSharedViewModel: PaymentSuccessViewModel,
    scheduleDeliveryViewModel: ScheduleDeliveryViewModel,
    args: PaymentDetailsFragmentArgs,
    retry: () -> Unit,
) {
    // Both are kept as State objects rather than read here, so the builders below receive them and
    // read .value themselves.
    val uiState = viewModel.uiState.collectAsStateLifecycleAware()
    val timeOutTime = viewModel.timeOutTime.collectAsStateLifecycleAware()
    // The sheet actions receive this scope together with the sheet state, since changing a
    // ModalBottomSheetState needs a coroutine.
    val coroutineScope = rememberCoroutineScope()
    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // Keyed on Unit, the effect runs when the screen enters composition, not on recomposition; a
    // view model that already holds any state other than Init, such as Success after returning to
    // this screen, is not reloaded.
    LaunchedEffect(Unit) {
        if (uiState.value is PaymentDetailsState.Init) retry()
    }

    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetContent = {
            val success = uiState.value as? PaymentDetailsState.Success
            if (success != null) {
                // The sheet pairs the loaded payment detail with the order data from the
                // navigation arguments; its close action gets the same scope and sheet state as
                // the opener.
                OrderDetailsBottomSheet(
                    paymentDetailData = success.paymentDetailsSuccessModel.paymentDetailData,
                    orderDetailData = args,
                    onCloseClick = PaymentDetailsSheetAction(coroutineScope, modalSheetState),
                )
            } else {
                // Before a Success state there is nothing to list, so the sheet holds a 1dp spacer
                // instead of empty content.
                Spacer(modifier = Modifier.height(1.dp))
            }
        },
    ) {
        // Each slot calls a builder with its dependencies and then invokes the result; the bottom
        // bar's status check is a RefreshPaymentDetailsAction for this order, and the body
        // receives the Scaffold padding so it stays clear of both bars.
        Scaffold(
            topBar = { PaymentDetailsTopBarContent(viewModel, args, navController)() },
            bottomBar = {
                PaymentDetailsStatusContent(
                    onCheckPaymentStatusClicked = RefreshPaymentDetailsAction(viewModel, args),
                    uiState = uiState,
                )()
            },
        ) { paddingValues ->
            PaymentDetailsContent(
                args = args,
                paddingValues = paddingValues,
                navController = navController,
                context = context,
                viewModel = viewModel,
                paymentViewModel = paymentSuccessSharedViewModel,
                consultationSuccessViewModel = consultationSuccessSharedViewModel,
                scheduleDeliveryViewModel = scheduleDeliveryViewModel,
                uiState = uiState,
                coroutineScope = coroutineScope,
                modalSheetState = modalSheetState,
                timeOutTime = timeOutTime,
                clipboardManager = clipboardManager,
            )()
        }
    }
}

/**
 * Order number, amount to pay and the time left, with a link to the order sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun OrderDetailsCard(
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    timeOutTime: Long,
    args: PaymentDetailsFragmentArgs,
) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp)) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            TwoTextSection(
                leftText = stringResource(R.string.payment_details_label),
                rightText = args.extra.orderId,
            )
            // The amount is wrapped in a BigDecimal before toCurrency formats it into the rupiah
            // string.
            TwoTextSection(
                leftText = stringResource(R.string.payment_details_to_be_paid),
                rightText = stringResource(
                    R.string.payment_details_currency_rupiah,
                    BigDecimal(args.extra.amount).toCurrency()
                ),
            )
            // timeOutTime is in seconds and the countdown shows only while it is positive: 3725
            // gives 3725 / 3600 = 1 hour, (3725 % 3600) / 60 = 2 minutes and 3725 % 60 = 5
            // seconds, shown as 01:02:05.
            if (timeOutTime > 0) {
                val hours = timeOutTime / 3600
                val minutes = (timeOutTime % 3600) / 60
                val seconds = timeOutTime % 60
                // Locale.US keeps the digits ASCII whatever the device locale, and %02d pads each
                // part to two digits.
                ElvarixMediumTextWithoutFontPadding(
                    text = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds),
                    color = colorResource(PatientR.color.primary_orange),
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // Tapping this label runs OrderDetailsShowSheetAction with the screen's own scope and
            // sheet state, without a ripple.
            ElvarixMediumTextWithoutFontPadding(
                modifier = Modifier.noRippleClickable(
                    OrderDetailsShowSheetAction(coroutineScope, modalSheetState)
                ),
                text = stringResource(R.string.payment_details_order_details_title),
                color = colorResource(PatientR.color.primary_blue),
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * The chosen payment method and the virtual account number to pay into, with a copy action.
 */
@Composable
internal fun PaymentDestinationCard(
    args: PaymentDetailsFragmentArgs,
    paymentDetailData: PaymentDetailsEntity,
    onCopyClick: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp)) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The logo and label come from the payment option in the navigation arguments,
                // while the account number below comes from the loaded details.
                Image(
                    painter = painterResource(args.extra.paymentOption.logo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .padding(end = 8.dp),
                )
                ElvarixMediumTextWithoutFontPadding(
                    text = stringResource(args.extra.paymentOption.label),
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ElvarixMediumTextWithoutFontPadding(
                    text = paymentDetailData.virtualAccountNumber,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The copy icon only calls onCopyClick; what reaches the clipboard is up to the
                // caller.
                Image(
                    painter = painterResource(PatientR.drawable.ic_copy),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .noRippleClickable(onCopyClick),
                )
            }
        }
    }
}

/**
 * Step-by-step payment instructions in the app's language (Indonesian or English).
 */
@Composable
internal fun PaymentInstructionCard(paymentDetailData: PaymentDetailsEntity) {
    // Java reports Indonesian as the legacy code "in" on many runtimes and "id" on others, so both
    // are checked; any other language falls back to the English instructions.
    val instructions = if (Locale.getDefault().language == "in" || Locale.getDefault().language == "id") {
        paymentDetailData.paymentInstructionBahasa
    } else {
        paymentDetailData.paymentInstructionEnglish
    }
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp)) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each instruction adds a title and a body; an empty list leaves the card with only
            // its padding.
            instructions.forEach { instruction ->
                ElvarixMediumTextWithoutFontPadding(
                    text = instruction.title,
                    fontWeight = FontWeight.SemiBold,
                )
                // The HTML is parsed and toString drops the styling, so "<b>Step</b><br>Pay"
                // becomes plain "Step", a line break, then "Pay".
                ElvarixMediumTextWithoutFontPadding(
                    text = Html.fromHtml(instruction.value, Html.FROM_HTML_MODE_LEGACY).toString(),
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}

/**
 * Full-screen result of a failed or expired payment, with one button.
 */
@Composable
internal fun PaymentDetailStatusScreen(
    @DrawableRes iconResId: Int,
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
    @StringRes buttonTextResId: Int,
    isButtonOutlined: Boolean,
    invoiceNumber: String,
    onClick: () -> Unit,
) {
    // Everything is centered on screen, with the button stretched to the full width inside 24dp
    // padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(painter = painterResource(iconResId), contentDescription = null)
        Spacer(modifier = Modifier.height(16.dp))
        ElvarixMediumTextWithoutFontPadding(
            text = stringResource(titleResId),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        ElvarixMediumTextWithoutFontPadding(
            text = stringResource(messageResId),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
        // An empty invoice number leaves out both the text and the spacer above it, so the gap
        // before the button stays 24dp.
        if (invoiceNumber.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            ElvarixMediumTextWithoutFontPadding(text = invoiceNumber, textAlign = TextAlign.Center)
        }
        Spacer(modifier = Modifier.height(24.dp))
        // isButtonOutlined picks an outlined button at 14sp; otherwise a filled button whose text
        // keeps to one line and ends in an ellipsis.
        if (isButtonOutlined) {
            ElvarixRoundedButtonWithOutline(
                content = stringResource(buttonTextResId),
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                textSize = 14.sp,
            )
        } else {
            ElvarixRoundedButtonWithColor(
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick,
                content = {
                    ElvarixButtonText(text = stringResource(buttonTextResId), maxLines = 1, overflow = TextOverflow.Ellipsis)
                },
            )
        }
    }
}

/**
 * Shows the shared ErrorView with onRetry as its action.
 */
@Composable
internal fun PaymentDetailErrorState(onRetry: () -> Unit) {
    ErrorView(onClickAction = onRetry)
}

/** Loads the same order's payment details again, as a first load. */
internal class PaymentErrorRetryAction(
    private val viewModel: PaymentDetailsViewModel,
    private val args: PaymentDetailsFragmentArgs,
) : () -> Unit {
    /**
     * isInitialLoad is true as on the first load, and the reschedule flag is taken from the same
     * extra, so a retried reschedule stays a reschedule.
     */
    override fun invoke() {
        viewModel.getPaymentDetails(extra = args.extra, isInitialLoad = true, isForReschedule = args.extra.forReschedule)
    }
}

/** Back from the expired-payment screen. */
internal class TimeOutBackAction(private val navController: NavController) : () -> Unit {
    /**
     * Pops only the top entry, returning to whatever screen opened this one.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}

/**
 * The payment went through: hand the order to the success screen of its type and clear the
 * payment screens from the back stack.
 */
internal fun onProgressSuccess(
    args: PaymentDetailsFragmentArgs,
    navController: NavController,
    context: Context,
    viewModel: PaymentDetailsViewModel,
    paymentSuccessViewModel: PaymentSuccessViewModel,
    consultationSuccessViewModel: ConsultationSuccessViewModel,
    scheduleDeliveryViewModel: ScheduleDeliveryViewModel,
) {
    val extra = args.extra
    // The payment details state is reset before leaving; the order type's enum name, such as
    // "DRUG" for OrderType.DRUG, goes to the shared payment success view model.
    viewModel.resetState()
    paymentSuccessViewModel.setOrderType(extra.orderType.name)
    // Popping up to the graph's start destination with inclusive true removes that destination
    // too, so after each navigate below the success screen replaces the whole payment flow and
    // back does not return to payment.
    val popUpToStart = NavOptions.Builder()
        .setPopUpTo(navController.graph.startDestinationId, true)
        .build()
    // Drug orders and both consultation types have their own screens; every other order type goes
    // to the general payment success screen.
    when (extra.orderType) {
        OrderType.DRUG -> {
            // The cart is cleared before the drug order success screen opens with the order id and
            // the PAYMENT_SUCCESS state.
            scheduleDeliveryViewModel.clearCart()
            navController.navigate(
                R.id.healthShopOrderSuccessfulFragment,
                bundleOf("orderId" to extra.orderId, "orderState" to OrderState.PAYMENT_SUCCESS),
                popUpToStart
            )
        }

        OrderType.CONSULTATION_ONLINE, OrderType.CONSULTATION_OFFLINE -> {
            // Both consultation types open the consultation success screen with no arguments.
            navController.navigate(R.id.consultationSuccessFragment, null, popUpToStart)
        }

        else -> {
            // The general success screen is told this is not a booking-only order and gets the
            // extra's health plan summary.
            paymentSuccessViewModel.setBookingOnly(false)
            paymentSuccessViewModel.setPaymentHealthPlanSummary(extra.healthPlanSummary)
            // A paid reschedule fee shows the new schedule this extra carries, as the payment
            // options' web view success does: one item holding the subtitle for the service type.
            if (extra.forReschedule) {
                // isHomeService true picks payment_success_reschedule_booking_subtitle and false
                // picks order_reschedule_home_service_to_visit_success_sub_title.
                val subtitle = context.getString(
                    if (extra.isHomeService) R.string.payment_success_reschedule_booking_subtitle
                    else R.string.order_reschedule_home_service_to_visit_success_sub_title
                )
                // The single item is CartItemEntity.DEFAULT with only its name replaced by the
                // subtitle, and the total is DEFAULT's priceActual, so no amount from this payment
                // enters the summary.
                paymentSuccessViewModel.setPaymentSuccessSummary(
                    PaymentSuccessSummary(
                        selectedDate = extra.selectedDate,
                        selectedTimeslot = extra.selectedTimeslot,
                        selectedTimeslotTwo = extra.selectedTimeslotTwo,
                        selectedClinic = extra.labName,
                        address = extra.labAddress,
                        forReschedule = true,
                        isHomeService = extra.isHomeService,
                        isSecondVisit = extra.isSecondVisit,
                        testItems = listOf(CartItemEntity.DEFAULT.copy(name = subtitle)),
                        totalAmount = CartItemEntity.DEFAULT.priceActual,
                    )
                )
            }
            // Each success screen reads its own key: "OrderID" here but "orderId" for the drug
            // screen, so renaming either key means changing its receiver too.
            navController.navigate(
                R.id.paymentSuccessFragment,
                bundleOf("OrderID" to extra.orderId),
                popUpToStart
            )
        }
    }
}
