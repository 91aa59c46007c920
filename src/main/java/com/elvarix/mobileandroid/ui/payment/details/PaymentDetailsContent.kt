/*
 * Draws the payment details screen as a composable function object, choosing what to show from the
 * PaymentDetailsState held in uiState. Loading shows a spinner. A successful fetch branches again
 * on the payment status string: an unpaid payment shows the order, destination and instruction
 * cards, a paid one goes to the success handler, and a failed one shows a status screen. Error and
 * timeout states show their own screens with retry or back actions. BackToOrderDetails navigates
 * and then resets the view model state. The caller passes in the view models, coroutine scope,
 * sheet state and clipboard through the constructor.
 */
package com.elvarix.mobileandroid.ui.payment.details

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.payment.models.PaymentStatus
import com.elvarix.mobileandroid.ui.payment.success.ConsultationSuccessViewModel
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.ui.healthshop.scheduledelivery.ScheduleDeliveryViewModel
import com.elvarix.mobileandroid.utils.goToOrderDetail
import kotlinx.coroutines.CoroutineScope

/**
 * Keeping every collaborator as a field lets an instance go wherever a no-argument composable
 * lambda is expected. Because uiState.value and timeOutTime.value are read inside invoke, changes
 * to either state recompose this content.
 */
internal class PaymentDetailsContent(
    private val args: PaymentDetailsFragmentArgs,
    private val paddingValues: PaddingValues,
    private val navController: NavController,
    private val context: Context,
    private val viewModel: PaymentDetailsViewModel,
    private val paymentViewModel: PaymentSuccessViewModel,
    private val consultationSuccessViewModel: ConsultationSuccessViewModel,
    private val scheduleDeliveryViewModel: ScheduleDeliveryViewModel,
    private val uiState: State<PaymentDetailsState>,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val timeOutTime: State<Long>,
    private val clipboardManager: ClipboardManager
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .background(colorResource(com.galralin.patient.R.color.bg_color_gray))
        ) {
            // Binding the value to state lets the smart cast expose paymentDetailsSuccessModel in
            // the Success branch. Any state not matched below falls to the empty else branch and
            // renders nothing.
            when (val state = uiState.value) {
                is PaymentDetailsState.Loading -> {
                    // The offset draws the spinner 56 dp higher than its laid-out position inside
                    // the full-size area.
                    LoadingIndicator(
                        modifier = Modifier
                            .fillMaxSize()
                            .offset(y = (-56).dp)
                    )
                }

                is PaymentDetailsState.Success -> {
                    val paymentData = state.paymentDetailsSuccessModel.paymentDetailData

                    // paymentStatus is compared with the value of each PaymentStatus entry. A
                    // status that matches none of CREATED, SUCCESS or FAILED leaves the column
                    // empty, because this when has no else branch.
                    when (paymentData.paymentStatus) {
                        PaymentStatus.CREATED.value -> {
                            // The padding modifier comes before verticalScroll, so the side and
                            // bottom insets stay fixed while the cards scroll inside them. The
                            // bottom inset comes from the paddingValues handed in by the caller.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(colorResource(com.galralin.patient.R.color.bg_color_gray))
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        bottom = paddingValues.calculateBottomPadding()
                                    )
                                    .verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // Only the current countdown value is passed, so this card
                                // recomposes each time timeOutTime changes.
                                OrderDetailsCard(
                                    coroutineScope = coroutineScope,
                                    modalSheetState = modalSheetState,
                                    timeOutTime = timeOutTime.value,
                                    args = args
                                )

                                // A copy first writes the given text to the clipboard and then
                                // asks the view model to show the copy-success banner.
                                // PaymentDestinationCopyAction decides which text from paymentData
                                // is copied.
                                PaymentDestinationCard(
                                    args = args,
                                    paymentDetailData = paymentData,
                                    onCopyClick = PaymentDestinationCopyAction(
                                        onClickCopy = {
                                            clipboardManager.setText(AnnotatedString(it))
                                            viewModel.setShowSuccessCopyBanner(true)
                                        },
                                        paymentDetailData = paymentData
                                    )
                                )

                                PaymentInstructionCard(paymentData)
                            }
                        }

                        // This call sits directly in the composition, so it runs each time this
                        // branch is composed while the status stays SUCCESS.
                        PaymentStatus.SUCCESS.value -> {
                            onProgressSuccess(
                                args = args,
                                navController = navController,
                                context = context,
                                viewModel = viewModel,
                                paymentSuccessViewModel = paymentViewModel,
                                consultationSuccessViewModel = consultationSuccessViewModel,
                                scheduleDeliveryViewModel = scheduleDeliveryViewModel
                            )
                        }

                        PaymentStatus.FAILED.value -> {
                            // A failed payment gets a filled button, unlike the outlined one on
                            // timeout. The button opens My Order through GoToMyOrderAction.
                            PaymentDetailStatusScreen(
                                iconResId = R.drawable.illustration_payment_failed,
                                titleResId = R.string.payment_details_payment_failed,
                                messageResId = R.string.payment_details_payment_failed_message,
                                buttonTextResId = R.string.payment_details_payment_failed_button,
                                isButtonOutlined = false,
                                invoiceNumber = "",
                                onClick = GoToMyOrderAction(args, navController)
                            )
                        }
                    }
                }

                is PaymentDetailsState.Error -> {
                    // Retry is delegated to PaymentErrorRetryAction, which gets the view model and
                    // the screen arguments.
                    PaymentDetailErrorState(
                        onRetry = PaymentErrorRetryAction(viewModel, args)
                    )
                }

                is PaymentDetailsState.BackToOrderDetails -> {
                    // Navigation happens during composition. If the screen was opened from order
                    // detail, it pops back to that entry. Otherwise it opens order detail with
                    // isFromPaymentDetails set.
                    if (args.extra.fromOrderDetail) {
                        navController.popBackStack()
                    } else {
                        navController.goToOrderDetail(
                            args.extra.orderId,
                            OrdersCategory.getOrderCategory(args.extra.orderType),
                            isFromPaymentDetails = true
                        )
                    }
                    // This runs after navigating, in the same pass. If the state stayed
                    // BackToOrderDetails, the next recomposition would repeat the navigation.
                    viewModel.resetState()
                }

                is PaymentDetailsState.TimeOut -> {
                    // On timeout the order ID is shown as the invoice number. An outlined back
                    // button is handled by TimeOutBackAction.
                    PaymentDetailStatusScreen(
                        iconResId = R.drawable.illustration_payment_expired,
                        titleResId = R.string.payment_details_payment_timeout,
                        messageResId = R.string.payment_details_payment_timeout_message,
                        buttonTextResId = R.string.back,
                        isButtonOutlined = true,
                        invoiceNumber = args.extra.orderId,
                        onClick = TimeOutBackAction(navController)
                    )
                }

                else -> {}
            }
        }
    }
}
