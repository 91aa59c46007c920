/*
 * Shows the payment methods for an order and sends the user on once a method is chosen and checked
 * out. The fragment hosts a Compose screen. PaymentOptionsScreen loads the options through
 * PaymentOptionsViewModel and renders what its uiState and checkoutState flows hold, while a modal
 * sheet handles pay-at-branch confirmation and promo errors. PaymentOptionsContent turns each
 * checkout result into navigation to the details, web-view or success screen, carrying order data
 * from the navigation extra. When the web-view payment reports back through a fragment result,
 * setPaymentWebViewCallback and onProgressSuccess fill the activity-scoped success view models
 * before each navigate call, then open the success screen for the order type.
 */
package com.elvarix.mobileandroid.ui.payment.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.base.BaseFragment
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModelFactory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.payment.success.ConsultationSuccessViewModel
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.ui.payment.webview.PaymentWebViewFragment
import com.elvarix.mobileandroid.ui.vaccination.purchase.BookVaccinationViewModel
import com.elvarix.mobileandroid.utils.goToOrderDetail
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.delay
import android.text.format.DateUtils
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.form.ElvarixRadioButton
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentGroupEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOptionEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful.OrderState
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsExtra
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsFragmentArgs
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessConsultant
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessSummary
import com.elvarix.mobileandroid.ui.payment.models.PaymentGroup
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.ui.payment.options.component.PayAtBranchConfirmationSheetContent
import com.elvarix.mobileandroid.ui.payment.webview.PaymentWebViewFragmentArgs
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.error.ErrorContent
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.error.ErrorSheetContent
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getFormattedDate
import com.elvarix.mobileandroid.utils.getFormattedDateFromString
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.goToOrderDetailFromPayment
import com.elvarix.mobileandroid.utils.replaceIfNull
import com.elvarix.mobileandroid.utils.getTextSp
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Entry point for the payment options screen. It reads PaymentOptionsExtra from the navigation
 * args and builds its own view model plus a date-picker view model. It also shares three
 * activity-scoped view models with the success screens, so values written here are still there
 * after navigation.
 */
@AndroidEntryPoint(BaseFragment::class)
class PaymentOptionsFragment : Hilt_PaymentOptionsFragment<ViewBinding>() {

    /**
     * Holds extra, the PaymentOptionsExtra passed to this destination. Every screen function below
     * receives it unchanged as the source of order id, order type, amounts and lab-test schedule.
     */
    private val args: PaymentOptionsFragmentArgs by navArgs()
    /**
     * Fragment-scoped, so its selection, checkout state and lab-test order id live as long as this
     * fragment. They are read by onBackPressed as well as by the Compose screen.
     */
    private val viewModel: PaymentOptionsViewModel by viewModels()

    /**
     * The factory lambda runs on first access and reads args.extra at that point. It passes false
     * and whether the order is a home service.
     */
    private val datePickerViewModel: DatePickerViewModel by viewModels {
        DatePickerViewModelFactory(false, args.extra.isHomeService)
    }

    /**
     * These three are activity-scoped, so the consultation, payment and vaccination success
     * screens reached after navigation see the summaries and flags set here.
     */
    private val consultationSuccessViewModel: ConsultationSuccessViewModel by activityViewModels()
    private val paymentSuccessViewModel: PaymentSuccessViewModel by activityViewModels()
    private val bookVaccinationViewModel: BookVaccinationViewModel by activityViewModels()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun initView() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered in onCreateView, before the web-view screen is opened, so the outcome is
        // received when this fragment comes back. The inner check repeats the registration key. A
        // bundle without a parcelable status is treated as Failure, which sends the user to the
        // order list instead of a success screen.
        setFragmentResultListener(WEBVIEW_PAYMENT_REQUEST_KEY) { requestKey, bundle ->
            if (requestKey == WEBVIEW_PAYMENT_REQUEST_KEY) {
                setPaymentWebViewCallback(
                    navController = findNavController(),
                    context = requireContext(),
                    paymentState = bundle.getParcelable<PaymentWebViewFragment.PaymentState>(WEBVIEW_PAYMENT_STATUS)
                        ?: PaymentWebViewFragment.PaymentState.Failure,
                    consultationSuccessViewModel = consultationSuccessViewModel,
                    paymentViewModel = paymentSuccessViewModel,
                    viewModel = viewModel,
                    extra = args.extra
                )
            }
        }
        // The whole UI is Compose. childFragmentManager is the host later used to show the
        // invalid-promo error dialog.
        return ComposeView(requireContext()).apply {
            setContent {
                PaymentOptionsScreen(
                    navController = findNavController(),
                    childFragmentManager = childFragmentManager,
                    extra = args.extra,
                    manager = getChildFragmentManager(),
                    datePickerViewModel = datePickerViewModel,
                    bookVaccinationViewModel = bookVaccinationViewModel,
                    paymentSuccessViewModel = paymentSuccessViewModel,
                    viewModel = viewModel,
                )
            }
        }
    }

    /**
     * Consumes back only when a lab-test order was already created on this screen and the
     * navigation extra carried no order id; back then leads to that order's detail. Example:
     * orderIdLabTest "A1" with extra.orderId "" opens A1's detail and returns true. With
     * extra.orderId "B2", the local orderId becomes "" and the default back handling runs.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.orderIdLabTest.isNotBlank()) {
            val orderId = if (args.extra.orderId.isEmpty()) {
                viewModel.orderIdLabTest
            } else {
                ""
            }
            if (orderId.isNotEmpty()) {
                findNavController().goToOrderDetail(
                    orderId,
                    OrdersCategory.getOrderCategory(args.extra.orderType),
                    isFromPaymentOption = true
                )
                return true
            }
        }
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the same-day pay-online eligibility check. Its result feeds isPayOnlineBefore2PM,
        // which the screen collects and passes down to each option's availability check.
        datePickerViewModel.checkSameDayBookingPayOnlineEligibility()
    }

    /**
     * The request key of the fragment result that carries the web-view payment outcome, and the
     * bundle key under which that PaymentState parcelable is read.
     */
    companion object {
        const val WEBVIEW_PAYMENT_REQUEST_KEY = "WEBVIEW_PAYMENT_REQUEST_KEY"
        const val WEBVIEW_PAYMENT_STATUS = "WEBVIEW_PAYMENT_STATUS"
    }
}


@OptIn(ExperimentalMaterialApi::class)
private suspend fun ModalBottomSheetState.showPaymentSheet(): Unit {
  // Waits briefly when the sheet is already visible before showing it
  if (isVisible) {
    delay(timeMillis = 500)
  }
  show()
}

/**
 * Runs from the confirm action of the pay-at-branch sheet. hide() suspends until the sheet has
 * finished closing, so payClinic starts only after the sheet is gone. If the coroutine is
 * cancelled during hide, payClinic is not called.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideSheetThenPay(
  modalSheetState: ModalBottomSheetState,
  viewModel: PaymentOptionsViewModel,
  extra: PaymentOptionsExtra,
  context: Context,
): Unit {
  modalSheetState.hide()
  viewModel.payClinic(extra = extra, context = context)
}


/**
 * Root composable. It collects the view-model flows it needs, owns the modal sheet and the
 * bottom-bar rebuild key, and lays out the top bar, proceed button and body. The proceed button
 * either opens the pay-at-branch sheet or starts checkout, and the body reacts to the resulting
 * uiState. Options are requested once when the screen first enters composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentOptionsScreen(
    navController: NavController,
    manager: FragmentManager? = null,
    extra: PaymentOptionsExtra,
    childFragmentManager: FragmentManager,
    datePickerViewModel: DatePickerViewModel,
    bookVaccinationViewModel: BookVaccinationViewModel,
    paymentSuccessViewModel: PaymentSuccessViewModel,
    viewModel: PaymentOptionsViewModel
) {
    val context = LocalContext.current
    // Result of the same-day pay-online check started in onViewCreated. It only feeds the
    // per-option availability check and never removes an option from the list.
    val isPayOnlineBefore2PM by datePickerViewModel.isPayOnlineBefore2PM
        .collectAsStateLifecycleAware()
    // A booking that is not a home service is a branch visit. Only then does choosing
    // pay-at-clinic open the confirmation sheet instead of checking out directly.
    val isVisitBranch = !extra.isHomeService
    val alertTitlePaymentMethodError =
        stringResource(R.string.payment_unavailable_method_error_title)
    val alertDescPaymentMethodError =
        stringResource(R.string.payment_unavailable_method_error_description)
    val alertTitlePaymentUnavailable = stringResource(R.string.payment_unavailable_title)
    val alertDescPaymentUnavailable = stringResource(R.string.payment_unavailable_description)
    val alertButtonTextPaymentUnavailable = stringResource(R.string.payment_unavailable_button)
    val alertTitleConfirmYourBooking = stringResource(R.string.payment_confirm_your_booking_title)
    // For a reschedule, the date comes from the lab-test extra's appointment date and the time is
    // the stored slot text. The date uses 0L when absent, so it formats the epoch instant rather
    // than leaving the text empty. Otherwise both date and time are formatted from the view
    // model's selected slot millis, as dd/MM/yyyy and HH:mm.
    val alertDescConfirmYourBooking = if (extra.forReschedule == true) stringResource(
        id = R.string.payment_confirm_your_booking_desc,
        getDateOfSelectedTimeSlot(extra.paymentLabTestExtra?.appointmentDate?.time ?: 0L),
        extra.paymentLabTestExtra?.selectedTimeslot ?: ""
    ) else {
        val selectedTimeSlot
                by viewModel.selectedTimeSlot
                    .collectAsStateLifecycleAware()
        stringResource(
            id = R.string.payment_confirm_your_booking_desc,
            getDateOfSelectedTimeSlot(selectedTimeSlot),
            getTimeOfSelectedTimeSlot(selectedTimeSlot)
        )
    }
    val alertContinueConfirmYourBooking = stringResource(R.string.payment_confirm_your_booking_primary_button)
    val alertCancelConfirmYourBooking = stringResource(R.string.payment_confirm_your_booking_secondary_button)
    // uiState drives the bottom bar here, and PaymentOptionsContent collects the same flow itself
    // to draw the body.
    val uiState by viewModel.uiState
        .collectAsStateLifecycleAware()
    val selectedPaymentMethod
            by viewModel.selectedPaymentMethod
                .collectAsStateLifecycleAware()
    val showLoadingDialog
            by viewModel.showLoadingDialog
                .collectAsStateLifecycleAware()
    val errorToastMessage
            by viewModel.errorToastMessage
                .collectAsStateLifecycleAware()

    // Counter passed to key() around the bottom bar. It only ever increases, once per checkout tap
    // that does not open the sheet.
    var recompositionKey by remember { mutableStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden. skipHalfExpanded makes show() go straight to fully expanded, and
    // confirmValueChange always returns true, so no sheet state change is refused.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { true }
    )

    // Separate from uiState: it tracks only the pay-at-branch confirmation and promo-error sheet
    // flow.
    val checkoutState
            by viewModel.checkoutState
                .collectAsStateLifecycleAware()
    // Re-runs whenever checkoutState changes. Only a CheckoutError opens the sheet on its own; the
    // pay-at-branch confirmation is opened by the proceed button instead.
    LaunchedEffect(checkoutState) {
        if (checkoutState == PaymentCheckoutState.CheckoutError) {
            coroutineScope.launch {
                modalSheetState.show()
            }
        }
    }

    // The sheet body is chosen from checkoutState at the moment of composition: Init gives the
    // pay-at-branch confirmation, CheckoutError gives the promo error, and any other state gives
    // an empty sheet. The dismiss callback resets the checkout state.
    ElvarixBottomSheet(
        modalSheetState = modalSheetState,
        onDismiss = { viewModel.resetCheckoutState() },
        sheetContent = {
            when (checkoutState) {
                is PaymentCheckoutState.Init -> PayAtBranchConfirmationSheetContent(
                    {
                        // Confirm hides the sheet first, then requests the clinic payment, in that
                        // order.
                        coroutineScope.launch {
                            hideSheetThenPay(modalSheetState, viewModel, extra, context)
                        }
                    },
                    {
                        // Cancel waits for the sheet to close, then resets the checkout state. No
                        // payment request is made on this path.
                        coroutineScope.launch {
                            modalSheetState.hide()
                            viewModel.resetCheckoutState()
                        }
                    }
                )
                is PaymentCheckoutState.CheckoutError -> ErrorSheetContent(
                    ErrorContent.PromoFullyRedeemed,
                    {
                        // Primary action of the promo error. It closes the sheet and resets
                        // checkout state, then retries checkout with the third argument true; what
                        // that flag changes is decided in the view model.
                        coroutineScope.launch {
                            modalSheetState.hide()
                            viewModel.resetCheckoutState()
                            viewModel.checkoutOrChangePaymentVA(extra, context, true)
                        }
                    },
                    {
                        // Secondary action leaves the screen by popping back once the sheet has
                        // closed. Checkout state is not reset on this path.
                        coroutineScope.launch {
                            modalSheetState.hide()
                            navController.popBackStack()
                        }
                    }
                )
                else -> {}
            }
        }
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.payment_options_title)) },
                    backgroundColor = Color.White,
                    navigationIcon = {
                        IconButton(onClick = {
                            viewModel.resetState()
                            if (extra.forReschedule == true && extra.rescheduleOrderId.isNotEmpty()) {
                                // The back arrow first clears the view model state. A reschedule
                                // that carries a reschedule order id pops back to the order detail
                                // screen, keeping it (inclusive false) and removing everything
                                // above it; any other case pops just this screen. Unlike
                                // onBackPressed, this path never opens the lab-test order detail.
                                navController.popBackStack(R.id.orderDetailFragment, false)
                            } else {
                                navController.popBackStack()
                            }
                        }) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "")
                        }
                    }
                )
            },
            backgroundColor = colorResource(id = com.galralin.patient.R.color.color_bg_add_to_cart),
            bottomBar = {
                if (uiState is PaymentOptionsState.Success) {
                    // Changing the key rebuilds the bottom bar after a payment attempt
                    key(recompositionKey) {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.White
                        ) {
                            // Enabled only after an option has been selected. The bar itself
                            // exists only while uiState is Success, so it disappears during
                            // loading, on errors and once a checkout state is reached.
                            Button(
                                enabled = selectedPaymentMethod?.paymentOption != null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                onClick = {
                                    if (isVisitBranch && selectedPaymentMethod?.paymentOption == PaymentOption.PAY_AT_CLINIC) {
                                        // Pay-at-clinic on a branch visit opens the confirmation
                                        // sheet. Its content is the confirmation only while
                                        // checkoutState is Init, and nothing is sent to the view
                                        // model until the user confirms.
                                        coroutineScope.launch { modalSheetState.show() }
                                    } else {
                                        // Every other choice, including pay-at-clinic for a home
                                        // service, goes straight to checkout. The result arrives
                                        // through uiState and is handled in PaymentOptionsContent.
                                        viewModel.checkoutOrChangePaymentVA(extra, context)
                                        recompositionKey++
                                    }
                                },
                                shape = RoundedCornerShape(25.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_black),
                                )
                            ) {
                                Text(
                                    text = stringResource(id = R.string.payment_options_proceed_payment_button),
                                    style = TextStyle(
                                        fontSize = dimensionResource(id = com.galralin.patient.R.dimen.text_desc).value.sp,
                                        color = colorResource(id = com.galralin.patient.R.color.white),
                                        textAlign = TextAlign.Center,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        ) {
            // The body is padded by the scaffold's top and bottom insets, so the content clears
            // both the app bar and the proceed bar.
            PaymentOptionsContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = it.calculateTopPadding(), bottom = it.calculateBottomPadding()),
                navController = navController,
                viewModel = viewModel,
                childFragmentManager = childFragmentManager,
                extra = extra,
                isPayOnlineBefore2PM = isPayOnlineBefore2PM,
                paymentOption = selectedPaymentMethod?.paymentOption,
                bookVaccinationViewModel = bookVaccinationViewModel,
                paymentSuccessViewModel = paymentSuccessViewModel
            )
            // Drawn after the content in the same slot, so the 40% black overlay and spinner sit
            // on top of the options while a request runs.
            if (showLoadingDialog) {
                LoadingIndicator(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.4f))
                )
            }
            // Keyed on the message text. The toast shows each time the value changes to a
            // non-empty string, but the same text emitted twice in a row does not re-run the
            // effect. Null or empty shows nothing.
            LaunchedEffect(errorToastMessage) {
                if (!errorToastMessage.isNullOrEmpty()) {
                    Toast.makeText(context, errorToastMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Key Unit runs this once when the screen enters composition. Recreating the fragment's view
    // composes again and requests the options anew; retry from the error state calls the same
    // method.
    LaunchedEffect(key1 = Unit) {
        viewModel.getPaymentOptions(extra)
    }
}

/**
 * Renders the body for the current uiState. Loading, Error and Success draw content. The checkout
 * states are acted on directly during composition by showing a dialog or toast, or by navigating
 * away, with extra supplying the order details carried forward.
 */
@Composable
internal fun PaymentOptionsContent(
    modifier: Modifier,
    navController: NavController,
    viewModel: PaymentOptionsViewModel,
    childFragmentManager: FragmentManager,
    extra: PaymentOptionsExtra,
    isPayOnlineBefore2PM: Boolean,
    paymentOption: PaymentOption?,
    bookVaccinationViewModel: BookVaccinationViewModel,
    paymentSuccessViewModel: PaymentSuccessViewModel,
) {
    MaterialTheme {
        Column(
            modifier = modifier
                .background(color = colorResource(id = com.galralin.patient.R.color.bg_color_gray)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val uiState by viewModel.uiState.collectAsStateLifecycleAware()
            when (uiState) {
                // Shifted up 56dp, the same offset the error state uses, so both sit at the same
                // height.
                PaymentOptionsState.Loading -> {
                    LoadingIndicator(modifier = Modifier
                        .fillMaxSize()
                        .offset(y = -(56.dp)))
                }
                // Retry requests the options again with the same extra.
                PaymentOptionsState.Error -> {
                    PaymentOptionErrorState { viewModel.getPaymentOptions(extra) }
                }
                is PaymentOptionsState.Success -> {
                    (uiState as PaymentOptionsState.Success).run {
                        // Passes the grouped options held by the Success state, along with the
                        // flags the section needs to decide banner visibility and per-option
                        // availability.
                        PaymentOptionsSection(
                            viewModel, extra.isHomeService, extra.orderType,
                            extra.paymentLabTestExtra, paymentOptionGroups, isPayOnlineBefore2PM
                        )
                    }
                }
                is PaymentOptionsState.InvalidPromoCodeError -> {
                    // Builds the error dialog arguments from the promo strings and shows the
                    // dialog on the child fragment manager with an empty tag and a no-op callback.
                    ElvarixErrorDialog.getBundle(
                        alertDescription = stringResource(R.string.diagnostics_promocode_invalidcodecheckout),
                        alertButtonText = stringResource(R.string.diagnostics_promocode_invalidcodecheckout_cta_okay)
                    ).let {
                        ElvarixErrorDialog.newInstance(it) { }.show(childFragmentManager, "")
                    }
                }
                is PaymentOptionsState.CheckoutError -> {
                    // Long generic toast. Only the toast is produced here, so the options list is
                    // not shown while uiState is CheckoutError.
                    Toast.makeText(LocalContext.current, LocalContext.current.resources.getString(R.string.error_message), Toast.LENGTH_LONG).show()
                }
                is PaymentOptionsState.CheckedOut -> {
                    // Navigation happens only when an option is selected; with none selected, this
                    // state renders nothing.
                    paymentOption?.let { selectedPaymentOption ->
                        (uiState as PaymentOptionsState.CheckedOut).run {
                            // For orderId, a reschedule (the flag is true or a reschedule order id
                            // is present) keeps the original order id from extra, while a new
                            // checkout uses the id returned in the CheckedOut state. Example:
                            // forReschedule null with rescheduleOrderId "R1" still counts as a
                            // reschedule and uses extra.orderId. Order items come from the state,
                            // not from extra.
                            val detailsExtra
                                    = PaymentDetailsExtra(
                                        orderId = if (extra.forReschedule == true || extra.rescheduleOrderId.isNotEmpty()) {
                                            extra.orderId
                                        } else {
                                            orderId
                                        },
                                        rescheduleOrderId = extra.rescheduleOrderId,
                                        orderType = extra.orderType,
                                        amount = extra.amountOriginal,
                                        taxAmount = extra.taxAmount,
                                        discountAmount = extra.discountAmount,
                                        isHomeService = extra.isHomeService,
                                        orderItems = orderItems,
                                        consultationEntity = extra.consultationEntity,
                                        forReschedule = extra.forReschedule ?: false,
                                        selectedDate = getAppointmentDate(extra.paymentLabTestExtra),
                                        selectedTimeslot = extra.paymentLabTestExtra?.selectedTimeslot ?: "",
                                        selectedTimeslotTwo = extra.paymentLabTestExtra?.selectedTimeslotTwo ?: "",
                                        labName = extra.paymentLabTestExtra?.labName ?: "",
                                        labAddress = extra.paymentLabTestExtra?.labAddress ?: "",
                                        isSecondVisit = extra.paymentLabTestExtra?.isSecondVisit ?: false,
                                        healthPlanSummary = extra.healthPlanSummary,
                                        paymentOption = selectedPaymentOption
                                    )
                            // Navigates to payment details, then resets the shared vaccination
                            // view model's state.
                            navController.navigate(
                                R.id.paymentDetailsFragment,
                                PaymentDetailsFragmentArgs(detailsExtra).toBundle()
                            )
                            bookVaccinationViewModel.resetUiState()
                        }
                    }
                }
                is PaymentOptionsState.WebViewCheckedOut -> {
                    (uiState as PaymentOptionsState.WebViewCheckedOut).run {
                        // Opens the payment page at the URL returned by checkout. Its outcome
                        // comes back through the fragment result listener registered in
                        // onCreateView.
                        navController.navigate(
                            R.id.paymentWebViewFragment,
                            PaymentWebViewFragmentArgs(paymentUrl).toBundle()
                        )
                    }
                    bookVaccinationViewModel.resetUiState()
                    viewModel.resetState()
                }
                is PaymentOptionsState.PaymentClinicCheckedOut -> {
                    // Pay-at-clinic for a branch visit uses the lab-test order id kept by the view
                    // model. The success screen is flagged booking-only with order type LABTEST
                    // before navigating. Popping up to homeNavigation inclusive removes that graph
                    // entry and everything above it from the back stack.
                    val bundle = bundleOf("OrderID" to viewModel.orderIdLabTest)
                    paymentSuccessViewModel.setBookingOnly(true)
                    paymentSuccessViewModel.setOrderType(OrderType.LABTEST.name)
                    navController.navigate(
                        R.id.paymentSuccessFragment, bundle,
                        NavOptions.Builder().setPopUpTo(R.id.homeNavigation, true).build()
                    )
                    bookVaccinationViewModel.resetUiState()
                }
                is PaymentOptionsState.ChangePayment -> {
                    // Changes the payment of an existing order. Unlike CheckedOut, the order id
                    // and items always come from extra, and forReschedule depends only on whether
                    // a reschedule order id is present, ignoring extra.forReschedule. Example:
                    // forReschedule true with an empty rescheduleOrderId sends false here.
                    paymentOption?.let { selectedPaymentMethod ->
                            navController.navigate(
                                R.id.paymentDetailsFragment,
                                PaymentDetailsFragmentArgs(
                                    PaymentDetailsExtra(
                                        orderId = extra.orderId,
                                        rescheduleOrderId = extra.rescheduleOrderId,
                                        orderType = extra.orderType,
                                        amount = extra.amountOriginal,
                                        taxAmount = extra.taxAmount,
                                        discountAmount = extra.discountAmount,
                                        isHomeService = extra.isHomeService,
                                        orderItems = extra.orderItems,
                                        consultationEntity = extra.consultationEntity,
                                        forReschedule = extra.rescheduleOrderId.isNotEmpty(),
                                        selectedDate = getAppointmentDate(extra.paymentLabTestExtra),
                                        selectedTimeslot = extra.paymentLabTestExtra?.selectedTimeslot ?: "",
                                        selectedTimeslotTwo = extra.paymentLabTestExtra?.selectedTimeslotTwo ?: "",
                                        labName = extra.paymentLabTestExtra?.labName ?: "",
                                        labAddress = extra.paymentLabTestExtra?.labAddress ?: "",
                                        isSecondVisit = extra.paymentLabTestExtra?.isSecondVisit ?: false,
                                        healthPlanSummary = extra.healthPlanSummary,
                                        paymentOption = selectedPaymentMethod
                                    )
                                ).toBundle()
                            )
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Returns the appointment date as dd MMM yyyy, or an empty string when there is no lab-test extra
 * or formatting yields null. The date is first rendered with the extra's own pattern, or with a
 * pattern ending in a literal Z when that one is empty. It is then reparsed with a pattern without
 * the trailing Z before reformatting.
 */
private fun getAppointmentDate(paymentLabTestExtra: PaymentLabTestExtra?): String {
    return paymentLabTestExtra?.let {
        formatDateAppointment(
            getFormattedDate(
                it.appointmentDate,
                it.formattedDate.ifEmpty { "yyyy-MM-dd'T'HH:mm:ss'Z'" }
            ),
            "dd MMM yyyy"
        )
    } ?: ""
}

/**
 * Reformats a string in the yyyy-MM-dd'T'HH:mm:ss layout into dateFormat. The nullable result is
 * passed through as it is.
 */
fun formatDateAppointment(date: String, dateFormat: String): String? {
    return getFormattedDateFromString(date, "yyyy-MM-dd'T'HH:mm:ss", dateFormat)
}

/**
 * Full-screen error body with an illustration, a message and a retry button. It is shifted up 56dp
 * like the loading indicator, and the button is always enabled, so retry can be tapped again after
 * another failure.
 */
@Composable
private fun PaymentOptionErrorState(onRetryClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .offset(y = -(56.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.illustration_no_data),
            contentDescription = "no data illustration",
            modifier = Modifier.size(200.dp)
        )
        ElvarixBodyContentTextRegular(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.payment_option_error),
            fontSize = 14.sp,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
            textAlign = TextAlign.Center
        )
        Button(
            onClick = onRetryClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            enabled = true,
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_black)
            )
        ) {
            Text(
                text = stringResource(id = R.string.payment_option_error_retry),
                style = TextStyle(
                    fontSize = dimensionResource(id = com.galralin.patient.R.dimen.text_desc).value.sp,
                    color = colorResource(id = com.galralin.patient.R.color.white),
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
}

/**
 * Green information banner about paying online, shown above the option groups for same-day branch
 * lab tests. It has no interaction.
 */
@Composable
internal fun PaymentOptionPayOnlineInformation() {
    val margin = dimensionResource(id = R.dimen.fragment_vertical_margin)
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = margin, top = margin, end = margin),
        shape = RoundedCornerShape(8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(id = com.galralin.patient.R.color.success_bg),
                    shape = RoundedCornerShape(15.dp)
                )
                .padding(start = 35.dp, end = 35.dp, top = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                ImageVector.vectorResource(id = R.drawable.ic_pay_online_checked),
                contentDescription = "",
                modifier = Modifier
                    .width(21.dp)
                    .height(18.dp),
            )
            ElvarixBodyContentTextRegular(
                text = stringResource(id = R.string.payment_options_pay_online_description),
                modifier = Modifier.padding(start = 12.dp),
                fontSize = dimensionResource(id = com.galralin.patient.R.dimen.text_desc).value.sp,
                color = colorResource(id = com.galralin.patient.R.color.primary_black),
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Lists the option groups in a lazy column: an optional same-day banner, one card per group, and a
 * bottom spacer. The unavailable-options list is collected here once and passed to every card.
 */
@Composable
private fun PaymentOptionsSection(
    viewModel: PaymentOptionsViewModel,
    isHomeService: Boolean,
    orderType: OrderType,
    paymentLabTestExtra: PaymentLabTestExtra?,
    paymentOptionGroups: List<PaymentGroupEntity>,
    isPayOnlineBefore2PM: Boolean
) {
    val unavailablePaymentOption
            by viewModel.unavailablePaymentOption
                .collectAsStateLifecycleAware()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = rememberLazyListState()
    ) {
        // Without a lab-test extra, the date falls back to now, so DateUtils.isToday is true. A
        // branch lab test with no extra therefore always shows the banner.
        val appointmentDate = paymentLabTestExtra?.appointmentDate ?: Date()
        // The banner needs all three: not a home service, a lab-test order, and an appointment
        // date within today in the device's time zone.
        if (isHomeService.not() &&
            orderType == OrderType.LABTEST && DateUtils.isToday(appointmentDate.time)
        ) item { PaymentOptionPayOnlineInformation() }
        // Groups appear in the order the Success state holds them; the index is ignored.
        itemsIndexed(paymentOptionGroups) { _, paymentOptionGroup ->
            PaymentGroupCard(
                viewModel,
                paymentOptionGroup,
                unavailablePaymentOption,
                isHomeService,
                isPayOnlineBefore2PM
            )
        }
        // The trailing 16dp spacer adds room below the last card, whose own padding covers only
        // the top and sides.
        item { Spacer(modifier = Modifier.height(16.dp)) }
    }
}

/**
 * Collapsible card for one payment group. The header toggles expansion and rotates the chevron,
 * and the expanded body lists the group's options and reports taps to the view model. groupCode
 * and each methodCode must equal an enum constant name exactly, since valueOf throws
 * IllegalArgumentException for anything else.
 */
@Composable
fun PaymentGroupCard(
    viewModel: PaymentOptionsViewModel,
    paymentOptionGroup: PaymentGroupEntity,
    unavailablePaymentOption: List<PaymentOptionEntity>,
    isHomeService: Boolean,
    isPayOnlineBefore2PM: Boolean,
) {
    val shape = RoundedCornerShape(8.dp)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        shape = shape,
        elevation = 3.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Every card starts expanded. The flag is local to this card and is not stored in the
            // view model.
            var expanded by remember { mutableStateOf(true) }
            val selectedPaymentMethod by viewModel.selectedPaymentMethod.collectAsStateLifecycleAware()
            val transition = updateTransition(targetState = expanded, "transition")

            // The chevron turns to -180 degrees while expanded and back to 0 when collapsed,
            // animated by the transition that tracks expanded.
            val rotate by transition.animateFloat(
                label = "rotate icon",
                targetValueByState = { if (it) -180f else 0f }
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded = !expanded }
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                ElvarixBodyTitleTextWithColorAndFont(
                    text = stringResource(id = PaymentGroup.valueOf(paymentOptionGroup.groupCode).label),
                    textColor = com.galralin.patient.R.color.primary_black,
                    fontSize = getTextSp(dimensionResource(id = com.galralin.patient.R.dimen.text_normal)),
                    fontWeight = FontWeight.SemiBold
                )

                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(rotate)
                        .align(Alignment.CenterVertically),
                )
            }
            // Expanding and collapsing each take 300 ms, growing from and shrinking toward the top
            // edge. Fading in starts from 30% alpha rather than from fully transparent.
            AnimatedVisibility(
                visible = expanded,
                enter = expandVertically(
                    animationSpec = tween(300),
                    expandFrom = Alignment.Top
                ) + fadeIn(
                    tween(300),
                    0.3f
                ),
                exit = shrinkVertically(
                    animationSpec = tween(300),
                    shrinkTowards = Alignment.Top,
                ) + fadeOut(tween(300))
            ) {
                Column {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = colorResource(id = com.galralin.patient.R.color.sys_grey_2),
                        thickness = 1.dp
                    )
                    // Index 0 gets the first flag, which drops its top padding, and every index
                    // except the last gets a divider. Example with three options: indices 0 and 1
                    // get a divider, index 2 does not.
                    paymentOptionGroup.paymentOptions.forEachIndexed { index, paymentOptionEntity ->
                        val paymentOption = PaymentOption.valueOf(paymentOptionEntity.methodCode)
                        // isActive also compares the group, so a method listed under two groups
                        // shows as selected only in the group it was picked from. isAvailable is
                        // false when the unavailable list holds an entry whose methodCode equals
                        // this option's enum name.
                        PaymentOptionItem(
                            viewModel,
                            paymentOptionEntity,
                            paymentOption,
                            index == 0,
                            paymentOptionGroup.paymentOptions.size - 1 != index,
                            isHomeService,
                            isPayOnlineBefore2PM,
                            selectedPaymentMethod?.paymentGroup == PaymentGroup.valueOf(paymentOptionGroup.groupCode) &&
                                selectedPaymentMethod?.paymentOption == paymentOption,
                            !unavailablePaymentOption.any { it.methodCode == paymentOption.name }
                        ) {
                            // The selection stores the entity together with its parsed group and
                            // option. The proceed button and the checkout branches read
                            // paymentOption from that selection.
                            viewModel.selectPaymentOption(
                                paymentOptionEntity,
                                PaymentGroup.valueOf(paymentOptionGroup.groupCode),
                                paymentOption
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * One selectable row for a payment method: logo, label, an optional subtitle and a radio button,
 * with a divider below when asked. The enabled state combines the unavailable list with the view
 * model's availability check. It drives the greyscale logo, the text colour and whether a row tap
 * selects.
 */
@Composable
fun PaymentOptionItem(
    viewModel: PaymentOptionsViewModel,
    paymentOptionEntity: PaymentOptionEntity,
    paymentOption: PaymentOption,
    firstItem: Boolean,
    showDivider: Boolean,
    isHomeService: Boolean,
    isPayOnlineBefore2PM: Boolean,
    isActive: Boolean,
    isAvailable: Boolean,
    onItemSelected: () -> Unit
) {
    // Short-circuits: an option in the unavailable list is disabled without calling
    // checkPaymentAvailability. Otherwise the view model decides from the entity, the home-service
    // flag and same-day pay-online eligibility, on each recomposition.
    val isItemEnabled = if (isAvailable) {
        viewModel.checkPaymentAvailability(
            paymentOptionEntity,
            isHomeService,
            isPayOnlineBefore2PM
        )
    } else {
        false
    }
    // The click lambda is remembered against isItemEnabled and onItemSelected, so it is rebuilt
    // when either changes. Taps on a disabled row are ignored.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(isItemEnabled, onItemSelected) {
                { if (isItemEnabled) onItemSelected() }
            })
            .padding(
                start = 16.dp,
                top = if (firstItem) 0.dp else 12.dp,
                end = 16.dp,
                bottom = 12.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Disabled options show their logo in greyscale through a zero-saturation colour matrix;
        // enabled ones are drawn without a filter.
        Image(
            ImageVector.vectorResource(id = paymentOption.logo),
            contentDescription = "",
            modifier = Modifier.size(32.dp),
            colorFilter = if (isItemEnabled) null else
                ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ElvarixBodyTitleTextWithColorAndFont(
                text = stringResource(id = paymentOption.label),
                modifier = Modifier
                    .fillMaxWidth(),
                textColor =
                if (isItemEnabled) com.galralin.patient.R.color.primary_black else com.galralin.patient.R.color.sys_grey_4,
                fontSize = getTextSp(dimensionResource(id = com.galralin.patient.R.dimen.text_small)),
                fontWeight = FontWeight.Normal,
            )

            // Other banks, pay at clinic and card always show their fixed description line,
            // whatever the enabled state. Every other method shows a subtitle only when the
            // availability check disabled it (not the unavailable list) and it has a non-blank
            // cut-off time.
            if (paymentOption == PaymentOption.VA_OTHERS
                || paymentOption == PaymentOption.PAY_AT_CLINIC
                || paymentOption == PaymentOption.CC_DC) {
                ElvarixBodyTitleTextWithColorAndFont(
                    text = when (paymentOption) {
                        PaymentOption.VA_OTHERS -> stringResource(id = R.string.payment_other_banks_desc)
                        PaymentOption.PAY_AT_CLINIC -> stringResource(id = R.string.payment_clinic_desc)
                        PaymentOption.CC_DC -> stringResource(id = R.string.payment_debit_credit_card_desc)
                        else -> ""
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    textColor = com.galralin.patient.R.color.sys_grey_5,
                    fontSize = getTextSp(dimensionResource(id = com.galralin.patient.R.dimen.text_size_10sp)),
                    fontWeight = FontWeight.Normal,
                )
            } else {
                // Example: an option missing from the unavailable list, with cutOffTime "14:00",
                // that fails checkPaymentAvailability shows the not-available text filled with
                // 14:00. If the same option were in the unavailable list, no subtitle would
                // appear.
                if (!isItemEnabled && isAvailable
                    && paymentOptionEntity.cutOffTime.isNotBlank()
                    && paymentOption != PaymentOption.CC_DC) {
                    ElvarixBodyTitleTextWithColorAndFont(
                        text = stringResource(
                            id = R.string.payment_not_available_cut_off_time,
                            paymentOptionEntity.cutOffTime
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        textColor = com.galralin.patient.R.color.sys_grey_4,
                        fontSize = getTextSp(dimensionResource(id = com.galralin.patient.R.dimen.text_size_10sp)),
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }

        // The radio button calls onItemSelected directly rather than the row's guarded lambda.
        // isItemEnabled is passed as its enabled flag.
        ElvarixRadioButton(
            text = "",
            isSelected = isActive,
            isEnabled = isItemEnabled,
            onSelect = onItemSelected
        )
    }

    // The divider sits outside the row, so it is not part of the clickable area.
    if (showDivider) {
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_2),
            thickness = 1.dp,
        )
    }
}

/**
 * Handles the web-view outcome delivered to the fragment result listener. Failure goes home with
 * the my-orders action. Success and BookingSuccess both continue to onProgressSuccess and differ
 * only in the paid flag. Any other PaymentState does nothing.
 */
internal fun setPaymentWebViewCallback(
    navController: NavController,
    context: Context,
    paymentState: PaymentWebViewFragment.PaymentState,
    consultationSuccessViewModel: ConsultationSuccessViewModel,
    paymentViewModel: PaymentSuccessViewModel,
    viewModel: PaymentOptionsViewModel,
    extra: PaymentOptionsExtra,
) {
    if (paymentState == PaymentWebViewFragment.PaymentState.Failure) {
        // Order list tab to open for the order type
        navController.goToHomeScreenWithAction(
            HomeAction.GO_TO_MY_ORDER,
            bundleOf("PILL_TYPE" to when (extra.orderType){
                OrderType.DRUG -> {
                    3
                }
                OrderType.VACCINATION -> {
                    4
                }
                OrderType.CONSULTATION_OFFLINE,
                OrderType.CONSULTATION_ONLINE -> {
                    5
                }
                else -> {
                    // LABTEST, HEALTHPLAN and every other unlisted type land here and send 1; both
                    // consultation types share 5.
                    1
                }
            })
        )
    } else if (paymentState == PaymentWebViewFragment.PaymentState.Success) {
        onProgressSuccess(extra ,navController, context, paymentViewModel, consultationSuccessViewModel, viewModel, true)
    } else if (paymentState == PaymentWebViewFragment.PaymentState.BookingSuccess) {
        onProgressSuccess(extra ,navController, context, paymentViewModel, consultationSuccessViewModel, viewModel, false)
    }
}

/**
 * Routes to the success screen for the order type after a web-view payment. paymentSucceeded true
 * means paid and false means booked without payment; it sets the booking-only flags or picks the
 * paid or unpaid content. Every branch that navigates clears the back stack up to and including
 * the graph's start destination. Unlisted order types do nothing, so the user stays where they
 * are.
 */
private fun onProgressSuccess(
    extra: PaymentOptionsExtra,
    navController: NavController,
    context: Context,
    paymentViewModel: PaymentSuccessViewModel,
    consultationSuccessViewModel: ConsultationSuccessViewModel,
    viewModel: PaymentOptionsViewModel,
    paymentSucceeded: Boolean
) {
    // Set for every order type, including those with no branch below.
    paymentViewModel.setOrderType(extra.orderType.name)
    when (extra.orderType) {
        OrderType.LABTEST -> {
            // A new lab-test order has no id in extra, so the id the view model kept at checkout
            // is used instead.
            val orderId = extra.orderId
            val bundle = bundleOf(
                "OrderID" to if (orderId.isEmpty()) viewModel.orderIdLabTest else orderId
            )
            // Only a reschedule gets a summary written here. A plain lab-test booking leaves the
            // payment success summary untouched.
            if (extra.forReschedule == true) {
                CartItemEntity.DEFAULT.run {
                    // A home service uses the reschedule-booking subtitle, and a branch visit uses
                    // the home-service-to-visit reschedule subtitle.
                    val description = if (extra.isHomeService) {
                        context.getString(R.string.payment_success_reschedule_booking_subtitle)
                    } else {
                        context.getString(R.string.order_reschedule_home_service_to_visit_success_sub_title)
                    }
                    // The summary holds one item: the default cart item renamed to that
                    // description. totalAmount folds priceActual over this one-item list starting
                    // from zero, so it equals the default item's priceActual. Nullable extra
                    // fields pass through as null, except isSecondVisit, which defaults to false.
                    listOf(
                        copy(
                            name = description
                        )
                    ).let { cartItems ->
                        PaymentSuccessSummary(
                            selectedDate = extra.paymentLabTestExtra?.appointmentDate.toDisplayFormat(
                                "dd MMM yyyy"
                            ),
                            selectedTimeslot = extra.paymentLabTestExtra?.selectedTimeslot,
                            selectedTimeslotTwo = extra.paymentLabTestExtra?.selectedTimeslotTwo,
                            selectedClinic = extra.paymentLabTestExtra?.labName,
                            address = extra.paymentLabTestExtra?.labAddress,
                            forReschedule = true,
                            isHomeService = extra.isHomeService,
                            isSecondVisit = extra.paymentLabTestExtra?.isSecondVisit ?: false,
                            testItems = cartItems,
                            totalAmount = cartItems.fold(0L.toBigDecimal()) { acc, entity ->
                                acc.plus(entity.priceActual)
                            }
                        )
                    }
                }.also {
                    // also receives the summary produced inside run, not the cart item.
                    paymentViewModel.setPaymentSuccessSummary(it)
                }
            }
            // Booking-only is the inverse of the paid flag. It is set for every lab-test result,
            // reschedule or not.
            paymentViewModel.setBookingOnly(!paymentSucceeded)
            navController.navigate(
                R.id.paymentSuccessFragment, bundle,
                NavOptions.Builder().setPopUpTo(
                    navController.graph.startDestinationId,
                    true
                ).build()
            )
        }
        // Drug orders go to the shop's own success screen with PAYMENT_SUCCESS when paid and
        // BOOKING_SUCCESS otherwise. No booking-only flag or summary is set on the shared view
        // model.
        OrderType.DRUG -> {
            navController.navigate(
                R.id.healthShopOrderSuccessfulFragment, bundleOf(
                    "orderId" to extra.orderId,
                    "orderState" to if (paymentSucceeded) OrderState.PAYMENT_SUCCESS else OrderState.BOOKING_SUCCESS
                ),
                NavOptions.Builder().setPopUpTo(
                    navController.graph.startDestinationId, true
                ).build()
            )
        }
        // Vaccination uses the shared success screen with the order id from extra and the
        // booking-only flag. No summary is set here.
        OrderType.VACCINATION -> {
            paymentViewModel.setBookingOnly(!paymentSucceeded)
            navController.navigate(
                R.id.paymentSuccessFragment,
                bundleOf(
                    "OrderID" to extra.orderId
                ),
                NavOptions.Builder().setPopUpTo(
                    navController.graph.startDestinationId, true
                ).build()
            )
        }
        OrderType.CONSULTATION_ONLINE, OrderType.CONSULTATION_OFFLINE -> {
            extra.run {
                // Builds the consultation summary from extra. A missing consultant name defaults
                // to empty text and a missing total to zero, and qualification and specialization
                // go through replaceIfNull. The paid flag picks the uppercased status title, the
                // heading, the message and the header image.
                consultationSuccessViewModel.setConsultationSuccessSummary(getConsultationSuccessSummary(
                    navController = navController,
                    consultationEntity = ConsultationSuccessConsultant(
                        orderId = orderId,
                        doctorName = consultationEntity?.consultant?.name ?: "",
                        consultationDate = consultationEntity?.consultationDate,
                        consultationTime = consultationEntity?.consultationTime,
                        isInClinicConsultation = consultationEntity?.isInClinicConsultation,
                        clinicName = consultationEntity?.consultant?.clinic?.clinicName,
                        clinicAddress = consultationEntity?.consultant?.clinic?.clinicAddress,
                        qualification = consultationEntity?.consultant?.qualification.replaceIfNull(),
                        specialization = consultationEntity?.consultant?.specialization.replaceIfNull(),
                        totalAmount = consultationEntity?.consultant?.priceDetails?.totalAmount ?: BigDecimal.ZERO
                    ),
                    orderId = orderId,
                    content = if (paymentSucceeded) Triple(
                        context.getString(R.string.purchase_details_status_paid).uppercase(),
                        context.getString(R.string.consultation_title),
                        context.getString(R.string.consultation_successfully_scheduled),
                    ) else Triple(
                        context.getString(R.string.purchase_details_status_unpaid).uppercase(),
                        context.getString(R.string.payment_success_booking_only),
                        context.getString(R.string.booking_only_message),
                    ),
                    isPaymentSuccess = paymentSucceeded,
                    image = if (paymentSucceeded)
                        R.drawable.bg_payment_success else
                        R.drawable.waiting_icn
                ))
            }

            // No bundle is passed; the summary was set on the activity-scoped view model just
            // above.
            navController.navigate(
                R.id.consultationSuccessFragment, null,
                NavOptions.Builder().setPopUpTo(
                    navController.graph.startDestinationId, true
                ).build()
            )
        }
        // Health plan orders set the health plan summary from extra and pass the order id.
        // Booking-only is not touched in this branch.
        OrderType.HEALTHPLAN -> {
            val bundle = bundleOf("OrderID" to extra.orderId)
            paymentViewModel.setPaymentHealthPlanSummary(extra.healthPlanSummary)
            navController.navigate(
                R.id.paymentSuccessFragment, bundle,
                NavOptions.Builder().setPopUpTo(
                    navController.graph.startDestinationId, true
                ).build()
            )
        }
        else -> {
            // do nothing
        }
    }
}

/**
 * Maps the three strings of content to title, description and content, in that order. Consultant
 * details are kept only when payment succeeded. The button callback captures navController and
 * orderId and opens that order's detail under the consultation category.
 */
private fun getConsultationSuccessSummary(
    navController: NavController,
    consultationEntity: ConsultationSuccessConsultant,
    orderId: String,
    content: Triple<String, String, String>,
    isPaymentSuccess: Boolean,
    image: Int
): ConsultationSuccessSummary = ConsultationSuccessSummary(
    title = content.first,
    description = content.second,
    content = content.third,
    consultationEntity = if (isPaymentSuccess) consultationEntity else null,
    onButtonClicked = {
        navController.goToOrderDetailFromPayment(orderId, OrdersCategory.CONSULTATION)
    },
    headerImage = image
)

/**
 * Formats epoch millis as dd/MM/yyyy in the device's default locale and time zone, creating a
 * fresh formatter on each call.
 */
private fun getDateOfSelectedTimeSlot(selectedTimeSlot: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = selectedTimeSlot
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return simpleDateFormat.format(calendar.time)
}

/**
 * Formats epoch millis as the time of day in 24-hour HH:mm, using the device's default locale and
 * time zone.
 */
private fun getTimeOfSelectedTimeSlot(selectedTimeSlot: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = selectedTimeSlot
    val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    return simpleDateFormat.format(calendar.time)
}
