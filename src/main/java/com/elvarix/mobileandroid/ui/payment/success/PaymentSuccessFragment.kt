/*
 * Shows the payment result screen and decides where its single button leads. The fragment reads
 * its state from an activity-scoped PaymentSuccessViewModel, sends the payment-success analytics
 * call once per fresh creation, and passes the collected summaries to PaymentSuccessView. That
 * view stacks a dark header, a body and a footer button. A non-null health-plan summary takes
 * priority over the order summary for text, cards and button label. On click the fragment first
 * clears the matching summary in the shared view model, then navigates to the home screen with a
 * health-plan or My Order action, or to an order's detail.
 */
package com.elvarix.mobileandroid.ui.payment.success

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.elvarix.mobileandroid.core.base.BaseFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.goToOrderDetailFromPayment
import com.elvarix.mobileandroid.utils.replaceIfNull
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleCenteredText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.payment.cards.VaccineBranchInfoCard
import com.elvarix.mobileandroid.ui.payment.models.PaymentHealthPlanSummary
import com.elvarix.mobileandroid.utils.toTime24Format

/**
 * Because the annotation names BaseFragment, the Hilt-generated Hilt_PaymentSuccessFragment
 * extends BaseFragment, and this class extends that generated class.
 */
@AndroidEntryPoint(BaseFragment::class)
class PaymentSuccessFragment : Hilt_PaymentSuccessFragment() {

    /**
     * Scoped to the activity, so it shares state with the earlier payment screens and keeps that
     * state after this fragment is gone. The navigation helpers below clear it before leaving.
     */
    private val viewModel: PaymentSuccessViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on first creation, so a rotation or a restored process
        // does not send the success event a second time.
        if (savedInstanceState == null) {
            viewModel.trackAppsFlyerPaymentSuccess()
        }
    }

    @Composable
    override fun ComposeContent() {
        // Each value is collected with lifecycle awareness and recomposes the screen whenever the
        // shared view model changes it.
        val paymentSummary = viewModel.paymentSuccessSummary.collectAsStateLifecycleAware()
        val bookingOnly = viewModel.bookingOnly.collectAsStateLifecycleAware()
        val orderType = viewModel.orderType.collectAsStateLifecycleAware()
        // An empty order ID later sends the user to the My Order tab instead of an order's detail.
        val orderId = arguments?.getString(ORDER_ID).replaceIfNull()

        val subscribedPlan = viewModel.paymentHealthPlanSummary.collectAsStateLifecycleAware()
        // labId is empty when no summary has been collected yet.
        val labId = paymentSummary.value?.labId.orEmpty()
        // Runs when labId changes, not on every recomposition; an empty labId is not saved.
        LaunchedEffect(labId) {
            if (labId.isNotEmpty()) viewModel.saveSelectedLocation(labId)
        }

        // The trailing lambda is the footer button's click handler.
        PaymentSuccessView(
            paymentSuccessSummary = paymentSummary.value,
            paymentHealthPlanSummary = subscribedPlan.value,
            isBookingOnly = bookingOnly.value
        ) {
            // A subscribed health plan wins over an order summary. With neither, the click does
            // nothing.
            if (subscribedPlan.value != null) {
                navigateToHealthPlanLanding()
            } else {
                paymentSummary.value?.let { summary ->
                    navigateToOrderDetailOrMyOrder(summary, orderId, orderType.value)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    private fun navigateToOrderDetailOrMyOrder(
        paymentSuccessSummary: PaymentSuccessSummary,
        orderId: String,
        orderType: String?
    ) {

        // A vaccine summary forces 4 whatever the order type. Otherwise the order type name picks
        // the value, and a null or unlisted name falls back to 1. Example: forVaccine false with
        // orderType CONSULTATION_ONLINE gives 5. The value is only used on the My Order route.
        val pillType = if (paymentSuccessSummary.forVaccine) {
            4
        } else {
            when (orderType) {
                OrderType.LABTEST.name -> 1
                OrderType.DRUG.name -> 3
                OrderType.VACCINATION.name -> 4
                OrderType.CONSULTATION_OFFLINE.name,
                OrderType.CONSULTATION_ONLINE.name, -> 5

                else -> 1
            }
        }

        // This bundle reaches the home screen only when there is no order ID.
        val bundle = bundleOf(
            Pair("PILL_TYPE", pillType)
        )

        // The summary reset runs as a coroutine and navigation sits in its completion handler, so
        // the destination is chosen only after the shared summary is back to DEFAULT.
        lifecycleScope.launch {
            viewModel.setPaymentSuccessSummary(PaymentSuccessSummary.DEFAULT)
        }.invokeOnCompletion {
            if (orderId.isNotEmpty())
                findNavController().goToOrderDetailFromPayment(
                    orderId = orderId,
                    ordersCategory = OrdersCategory.getOrderCategory(OrderType.valueOf(orderType ?: OrderType.NONE.name)),
                    isFromPaymentDetails = false
                )
            else
                findNavController().goToHomeScreenWithAction(HomeAction.GO_TO_MY_ORDER, bundle)
        }
    }

    private fun navigateToHealthPlanLanding() {
        // Clears the plan summary in the shared view model before leaving, using the same
        // launch-then-complete ordering as the order route.
        lifecycleScope.launch {
            viewModel.setPaymentHealthPlanSummary(null)
        }.invokeOnCompletion {
            // Marks the previous back stack entry so that its screen can read isNewPlanSubscribed.
            // If there is no previous entry, the safe calls skip this step and navigation still
            // happens.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "isNewPlanSubscribed",
                true
            )
            findNavController().goToHomeScreenWithAction(HomeAction.GO_TO_HEALTH_PLAN)
        }
    }

    companion object {
        const val IS_FROM_SUCCESS_PAYMENT = "isFromSuccessPayment"
        /**
         * Argument key that ComposeContent reads the order ID from.
         */
        const val ORDER_ID = "OrderID"
    }
}


/**
 * Renders the whole screen. The header and body scroll together above a fixed footer button, and
 * the status bar is tinted to match the header while the screen is shown.
 */
@Composable
internal fun PaymentSuccessView(
    paymentSuccessSummary: PaymentSuccessSummary?,
    paymentHealthPlanSummary: PaymentHealthPlanSummary?,
    isBookingOnly: Boolean = false,
    onOrdersClicked: () -> Unit
) {
    val darkBlue = colorResource(id = com.galralin.patient.R.color.bg_dark_blue)

    val systemUiController = rememberSystemUiController()
    val yellow = colorResource(id = com.galralin.patient.R.color.primary_yellow)
    // Keyed on Unit, so it runs once when the view enters composition and not on recomposition.
    LaunchedEffect(Unit) {
        systemUiController.setStatusBarColor(
            color = darkBlue,
        )
    }
    // Restores the default status bar color when the screen leaves composition
    DisposableEffect(Unit) {
        onDispose {
            systemUiController.setStatusBarColor(yellow)
        }
    }
    Scaffold(
        bottomBar = { PaymentFooterView(paymentHealthPlanSummary, onOrdersClicked) },
    ) {
        // The bottom inset from Scaffold keeps the scrolled content clear of the footer button.
        Column(
            modifier = Modifier
                .padding(bottom = it.calculateBottomPadding())
                .verticalScroll(rememberScrollState())
        ) {
            PaymentHeader(paymentSuccessSummary, paymentHealthPlanSummary, isBookingOnly)
            // The body gets a narrower booking flag than the header: true only when isBookingOnly
            // is set and a summary exists with forCreateOrder false. A null summary gives null ==
            // false, which is false. Example: isBookingOnly true with forCreateOrder true shows
            // the booking title and waiting icon in the header but the normal body text.
            PaymentBody(
                paymentSuccessSummary,
                paymentHealthPlanSummary,
                isBookingOnly && paymentSuccessSummary?.forCreateOrder == false
            )
        }
    }

}

/**
 * Builds the dark blue top block: title, status icon and description, then one line per test item
 * and the plan title.
 */
@Composable
private fun PaymentHeader(summary: PaymentSuccessSummary?, planSummary: PaymentHealthPlanSummary?, isBookingOnly: Boolean) {
    // A null summary makes every flag false, so the header falls back to its default texts.
    val isHomeService = summary?.isHomeService ?: false
    // A vaccine summary shows only its vaccine name, as a single line that is empty when the name
    // is null. Other summaries list their test item names. A null summary or a null list shows
    // nothing.
    val testItems: List<String> = when {
        summary?.forVaccine == true -> listOf(summary.vaccineName ?: "")
        summary != null -> summary.testItems?.map { it.name } ?: emptyList()
        else -> emptyList()
    }
    val forCreateOrder = summary?.forCreateOrder ?: false
    val forReschedule = summary?.forReschedule ?: false
    val forVaccine = summary?.forVaccine ?: false

    Column(
        modifier = Modifier
            .background(colorResource(id = com.galralin.patient.R.color.bg_dark_blue))
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Checked in order: any plan summary gives the plain success title, then a reschedule that
        // is not a new order, then booking only. Example: forReschedule and forCreateOrder both
        // true with isBookingOnly false falls through to the plain success title.
        val title = when {
            planSummary != null -> stringResource(R.string.payment_success_title)
            forReschedule && !forCreateOrder -> stringResource(R.string.payment_success_reschedule_vaccine_title)
            isBookingOnly -> stringResource(R.string.payment_success_booking_title)
            else -> stringResource(R.string.payment_success_title)
        }

        // The waiting icon appears only for booking-only screens without a plan summary.
        val icon = when {
            planSummary != null -> painterResource(R.drawable.bg_payment_success)
            else -> painterResource(
                if (isBookingOnly) R.drawable.ic_waiting else R.drawable.bg_payment_success
            )
        }
        // With a plan summary the description is fixed. Otherwise vaccine outranks home service,
        // and anything else gets the branch-visit text.
        val description = planSummary?.let {
            stringResource(id = R.string.health_plan_payment_summary_order_type_title)
        } ?: run {
            when {
                forVaccine -> stringResource(id = R.string.diagnostics_vaccination_main_title)
                isHomeService -> stringResource(id = R.string.payment_success_home_service)
                else -> stringResource(id = R.string.payment_success_visit_branch)
            }
        }
        val planTitle = planSummary?.planTitle ?: ""

        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(
                top = dimensionResource(id = com.galralin.patient.R.dimen.margin_6p75)
            ),
            text = title,
            color = com.galralin.patient.R.color.primary_yellow,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        // The fixed 100dp width and height come first in the chain, so they bound the later
        // fraction width and wrap height, and the top padding is taken out of the 100dp height.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .width(100.dp)
                .height(100.dp)
                .padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_1))
                .fillMaxWidth(fraction = .6f)
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth
        )
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(
                top = dimensionResource(id = com.galralin.patient.R.dimen.margin_2p5)
            ),
            text = description,
            color = com.galralin.patient.R.color.primary_white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // One centered yellow line per entry, in list order.
        testItems.forEach { testName ->
            ElvarixBodyTitleTextWithColorAndFont(
                text = testName,
                color = com.galralin.patient.R.color.primary_yellow,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
        // Shown only when a plan summary supplies a non-empty title.
        if (planTitle.isNotEmpty()) {
            ElvarixBodyTitleTextWithColorAndFont(
                text = planTitle,
                color = com.galralin.patient.R.color.primary_yellow,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
        // Padding on an empty Spacer just reserves 40dp below the header content.
        Spacer(modifier = Modifier.padding(top = 40.dp))
    }
}

/**
 * Builds the white area under the header. With a plan summary it shows the plan text and the steps
 * card. Otherwise it picks text and a card from the reschedule, home service, second visit and
 * vaccine flags.
 */
@Composable
private fun PaymentBody(summary: PaymentSuccessSummary?, planSummary: PaymentHealthPlanSummary?, isBookingOnly: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The let result is the Unit from the last composable call, not null, so the run branch is
        // reached only when planSummary is null.
        planSummary?.let {
            val spaceForLabel = dimensionResource(id = com.galralin.patient.R.dimen.margin_5p75)
            ElvarixBodyTitleTextWithColorAndFont(
                modifier = Modifier.padding(start = spaceForLabel, top = spaceForLabel, end = spaceForLabel),
                text = stringResource(id = R.string.health_plan_payment_summary_description),
                color = com.galralin.patient.R.color.primary_black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            CardInformationAdjustment(
                paymentSuccessSummary = summary,
                paymentHealthPlanSummary = planSummary
            )
        } ?: run {
            // Missing summary fields default to false or an empty string so the layout still
            // renders.
            val isHomeService = summary?.isHomeService ?: false
            val isSecondVisit = summary?.isSecondVisit ?: false
            val firstSelectedDate = summary?.selectedDate ?: ""
            val firstSelectedTimeslot = (summary?.selectedTimeslot ?: "").toTime24Format()
            val clinicName = summary?.selectedClinic ?: ""
            val address = summary?.address ?: ""
            val vaccineDoctor = summary?.vaccineDoctor ?: ""
            val forVaccine = summary?.forVaccine ?: false

            // The != true test also holds for a null summary, so that case takes the first-booking
            // branch.
            if (summary?.forReschedule != true) {
                val spaceForLabel = dimensionResource(id = com.galralin.patient.R.dimen.margin_5p75)
                ElvarixBodyContentTextRegular(
                    modifier = Modifier.padding(
                        start = spaceForLabel,
                        top = spaceForLabel,
                        end = spaceForLabel
                    ),
                    text = stringResource(
                        id = when {
                            // Home service is checked before vaccine here, so a home-service
                            // vaccine order gets the home-service text. The reschedule branch
                            // below checks vaccine first.
                            isHomeService -> R.string.order_reschedule_home_service_success_information
                            forVaccine -> R.string.payment_success_following_booking_vaccination
                            else -> R.string.payment_success_following_booking
                        }
                    ),
                    textAlign = TextAlign.Center
                )
                // Card choice: home service with a second visit shows both visits; otherwise a
                // vaccine order shows the vaccine branch card; otherwise the single-visit card is
                // shown, which hides the clinic name for home service.
                if (isHomeService && isSecondVisit) {
                    CardInformationAdjustment(
                        paymentSuccessSummary = summary
                    )
                } else if (forVaccine) {
                    VaccineBranchInfoCard(
                        appointmentDate = "$firstSelectedDate, $firstSelectedTimeslot",
                        clinicName = clinicName,
                        clinicAddress = address,
                        doctorName = vaccineDoctor
                    )
                } else {
                    CardVisitBranchInformation(
                        isHomeService = isHomeService,
                        visitDateTime = "$firstSelectedDate, $firstSelectedTimeslot",
                        clinicName = clinicName,
                        clinicAddress = address
                    )
                }
            } else {
                // The reschedule branch always ends with CardInformationAdjustment. Here
                // isBookingOnly only changes the vaccine message, and the text is 14sp for home
                // service and 12sp otherwise.
                val spaceForLabel = dimensionResource(id = com.galralin.patient.R.dimen.margin_5p75)
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier.padding(
                        start = spaceForLabel,
                        top = spaceForLabel,
                        end = spaceForLabel
                    ),
                    text = stringResource(
                        id = when {
                            forVaccine -> {
                                if (isBookingOnly) R.string.diagnostics_vaccination_payment_success_booking_message
                                else R.string.diagnostics_vaccination_payment_success_body
                            }
                            isHomeService -> R.string.order_reschedule_home_service_success_information
                            else -> R.string.payment_success_following_booking
                        }
                    ),
                    color = com.galralin.patient.R.color.primary_black,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    fontSize = if (isHomeService) 14.sp else 12.sp
                )
                CardInformationAdjustment(
                    paymentSuccessSummary = summary
                )
            }
        }

    }
}

/**
 * The footer label depends on whether a plan summary exists, but the click is passed through
 * unchanged, so PaymentSuccessView's caller decides where it leads.
 */
@Composable
fun PaymentFooterView(paymentHealthPlanSummary: PaymentHealthPlanSummary?, onOrdersClicked: () -> Unit) {
    val paymentSuccessButtonLabel = if (paymentHealthPlanSummary != null)
        stringResource(R.string.payment_success_get_started_plan)
    else
        stringResource(R.string.payment_success_go_to_order_details)

    FullButtonBottomSheet(
        buttonText = paymentSuccessButtonLabel,
        onClick = onOrdersClicked
    )
}

/**
 * Draws an orange block with a note title and a grey details line. Its outer size comes from the
 * caller's modifier.
 */
@Composable
fun PaymentNoteView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color = colorResource(id = com.galralin.patient.R.color.bg_orange)),
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(
                start = dimensionResource(id = com.galralin.patient.R.dimen.margin_2p25),
                top = dimensionResource(id = com.galralin.patient.R.dimen.margin_2)
            ),
            text = stringResource(id = R.string.payment_success_note),
            color = com.galralin.patient.R.color.text_color_black,
            fontWeight = FontWeight.Medium,
            fontSize = 11.sp
        )
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(
                start = dimensionResource(id = com.galralin.patient.R.dimen.margin_2p25),
                top = dimensionResource(id = com.galralin.patient.R.dimen.margin_0p25),
                bottom = dimensionResource(id = com.galralin.patient.R.dimen.margin_5)
            ),
            text = stringResource(id = R.string.payment_success_note_details),
            color = com.galralin.patient.R.color.sys_grey_5,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Single-visit card: a time row, then a location row that shows the clinic name only when
 * isHomeService is false. The address always shows.
 */
@Composable
fun CardVisitBranchInformation(isHomeService: Boolean, visitDateTime: String, clinicName: String, clinicAddress: String) {
    Card(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White,
        elevation = 10.dp
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 18.dp, vertical = 12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.ic_time),
                    contentDescription = "time",
                    modifier = Modifier.padding(bottom = 2.dp)
                )
                ElvarixBodyContentTextRegular(
                    modifier = Modifier.padding(start = 8.dp),
                    text = visitDateTime,
                    fontSize = 14.sp
                )
            }
            Row(verticalAlignment = Alignment.Top, modifier = Modifier.padding(top = 12.dp)) {
                Image(
                    painter = painterResource(id = R.drawable.ic_location),
                    contentDescription = "location",
                    modifier = Modifier.padding(top = 3.dp)
                )
                Column(
                    modifier = Modifier.padding(start = 8.dp)
                ) {
                    if (!isHomeService) {
                        ElvarixBodyTitleCenteredText(text = clinicName)
                    }
                    ElvarixBodyContentTextRegular(text = clinicAddress, fontSize = 14.sp)
                }
            }
        }
    }
}

/**
 * Uses isHomeService true, so the sample clinic name is not drawn.
 */
@Composable
fun CardVisitBranchInformationPreview() {
    CardVisitBranchInformation(
        isHomeService = true,
        visitDateTime = "24 May 2022",
        clinicName = "Daan Mogot",
        clinicAddress = "Jl. Contoh Raya No. 1",
    )
}

/**
 * One step row: the icon column sits on the left with the title and description to its right. The
 * icon comes from the step type.
 */
@Composable
fun HowItWorksItem(
    isFirstItem: Boolean = false,
    isNeedToShowVerticalLine: Boolean = true,
    howItWorkItemModel: PaymentHealthPlanSummary.HowItWorkItemModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        HowItWorksIcon(
            isFirstItem = isFirstItem,
            isNeedToShowVerticalLine = isNeedToShowVerticalLine,
            drawableIcon = howItWorkItemModel.type.drawableIcon
        )
        HowItWorksStepItem(
            title = howItWorkItemModel.title,
            description = howItWorkItemModel.description
        )
    }
}

/**
 * Draws a 32dp accent circle holding a white 24dp icon, and optionally a 1x34dp connector line
 * beneath it with 9dp above and below. With the line, this column is 32 + 9 + 34 + 9 = 84dp tall.
 */
@Composable
fun HowItWorksIcon(
    isFirstItem: Boolean = false,
    isNeedToShowVerticalLine: Boolean = true,
    drawableIcon: Int
) {
    // Only the first item is pushed down by 9dp. The 32dp width matches the circle so that the
    // connector stays centered under it.
    Column(
        modifier = Modifier
            .padding(top = if (isFirstItem) 9.dp else 0.dp)
            .width(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(color = colorResource(com.galralin.patient.R.color.accent_color), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(drawableIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResource(id = com.galralin.patient.R.color.primary_white)
            )
        }
        // CardInformationAdjustment turns this off for the last step, so lines appear only between
        // steps.
        if (isNeedToShowVerticalLine) {
            Box(
                modifier = Modifier
                    .padding(vertical = 9.dp)
                    .size(width = 1.dp, height = 34.dp)
                    .background(color = colorResource(com.galralin.patient.R.color.accent_color)),
                contentAlignment = Alignment.TopStart
            ) {
            }
        }
    }
}

@Composable
fun HowItWorksStepItem(
    title: String,
    description: String
) {
    // The text column starts 18dp to the right of the icon column and leaves 9dp below the
    // description.
    Column(
        modifier = Modifier
            .padding(start = 18.dp, top = 0.dp, end = 0.dp, bottom = 9.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixBody2MobileSemiBold(modifier = Modifier.padding(bottom = 8.dp), text = title)
        ElvarixBody3MobileRegular(
            text = description,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_5)
        )
    }
}

/**
 * Card body for either a plan or an order. The plan branch lists the how-it-works steps; otherwise
 * the card shows visit times and the home address or branch.
 */
@Composable
fun CardInformationAdjustment(
    paymentSuccessSummary: PaymentSuccessSummary? = null,
    paymentHealthPlanSummary: PaymentHealthPlanSummary? = null,
) {
    Card(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White,
        elevation = 7.dp
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 18.dp, vertical = 12.dp)
        ) {
            paymentHealthPlanSummary?.let { planSummary ->
                val howItWorkItemModels = planSummary.howItWorkItemModels
                // Every step except the last draws a connector line, and only index 0 gets the
                // extra top padding. With one step, that step has the padding and no line. An
                // empty list leaves the card empty.
                howItWorkItemModels.forEachIndexed { index, howItWorkItemModel ->
                    HowItWorksItem(
                        isFirstItem = index == 0,
                        isNeedToShowVerticalLine = index != howItWorkItemModels.lastIndex,
                        howItWorkItemModel = howItWorkItemModel
                    )
                }
            } ?: run {
                // Same defaults as PaymentBody: a null summary renders the schedule and branch
                // labels with empty values.
                val isHomeService = paymentSuccessSummary?.isHomeService ?: false
                val isSecondVisit = paymentSuccessSummary?.isSecondVisit ?: false
                val firstSelectedDate = paymentSuccessSummary?.selectedDate ?: ""
                val firstSelectedTimeslot = (paymentSuccessSummary?.selectedTimeslot ?: "").toTime24Format()
                val secondSelectedTimeslot = (paymentSuccessSummary?.selectedTimeslotTwo ?: "").toTime24Format()
                // Example: selectedDate D with a formatted timeslot T gives "D, T"; a blank
                // formatted timeslot gives just D.
                val firstVisitDateTime =
                    if (firstSelectedTimeslot.isNotBlank()) "$firstSelectedDate, $firstSelectedTimeslot" else firstSelectedDate
                // The second visit reuses the first visit's date. When the formatted second
                // timeslot is blank, only the date is shown, with no trailing comma.
                val secondVisitDateTime =
                    if (secondSelectedTimeslot.isNotBlank()) "$firstSelectedDate, $secondSelectedTimeslot" else firstSelectedDate
                val clinicName = paymentSuccessSummary?.selectedClinic ?: ""
                val address = paymentSuccessSummary?.address ?: ""

                // The first label names the first sample only for a home-service second visit.
                // Otherwise it is the generic schedule label.
                ElvarixCardTitleText(
                    modifier = Modifier.padding(bottom = 4.dp),
                    text = stringResource(
                        id = if (isSecondVisit && isHomeService) {
                            R.string.order_reschedule_home_service_label_first_sample
                        } else {
                            R.string.schedule
                        }
                    )
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_time),
                        contentDescription = "time",
                        modifier = Modifier.padding(bottom = 2.dp)
                    )
                    ElvarixBodyContentTextRegular(
                        modifier = Modifier.padding(start = 8.dp),
                        text = firstVisitDateTime,
                        fontSize = 14.sp
                    )
                }
                // The second row appears only when both flags hold, the same test that picks the
                // first label above.
                if (isSecondVisit && isHomeService) {
                    ElvarixCardTitleText(
                        modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                        text = stringResource(R.string.order_reschedule_home_service_label_second_sample)
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_time),
                            contentDescription = "time",
                            modifier = Modifier.padding(bottom = 2.dp)
                        )
                        ElvarixBodyContentTextRegular(
                            modifier = Modifier.padding(start = 8.dp),
                            text = secondVisitDateTime,
                            fontSize = 14.sp
                        )
                    }
                }
                // The address label and icon both switch on isHomeService. The home icon gets a
                // fixed 16dp size, while the location icon keeps its own size.
                ElvarixCardTitleText(
                    modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                    text = stringResource(
                        id = if (isHomeService) {
                            R.string.order_reschedule_home_service_address
                        } else {
                            R.string.title_elvarix_branch
                        }
                    )
                )
                Row(verticalAlignment = Alignment.Top) {
                    if (isHomeService) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_home),
                            contentDescription = "home",
                            modifier = Modifier
                                .size(16.dp)
                                .padding(top = 2.dp)
                        )
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.ic_location),
                            contentDescription = "location",
                            modifier = Modifier.padding(top = 2.dp)
                        )
                    }
                    Column(
                        modifier = Modifier.padding(start = 8.dp)
                    ) {
                        // The clinic name appears only for branch visits; the address line always
                        // shows.
                        if (!isHomeService) {
                            ElvarixBodyTitleCenteredText(text = clinicName)
                        }
                        ElvarixBodyContentTextRegular(text = address, fontSize = 14.sp)
                    }
                }
            }
        }
    }
}

/**
 * Preview with only a plan summary, so the plan title, description, steps card and plan button
 * label render. The four steps differ only in type, and so only in icon.
 */
@Preview
@Composable
fun PaymentSuccessPreviewForHealthPlan() {
    PaymentSuccessView(
        onOrdersClicked = {},
        isBookingOnly = false,
        paymentSuccessSummary = null,
        paymentHealthPlanSummary = PaymentHealthPlanSummary(
            planTitle = "Diabetes Prevention Meal Plan: Control Glucose Level",
            howItWorkItemModels = listOf(
                PaymentHealthPlanSummary.HowItWorkItemModel(
                    title = "Fill in Onboarding Assessment",
                    description = "Tell us about your current lifestyle by filling in the onboarding assessment.",
                    type = PaymentHealthPlanSummary.HowItWorkTypeModel.TakeSurvey
                ),
                PaymentHealthPlanSummary.HowItWorkItemModel(
                    title = "Fill in Onboarding Assessment",
                    description = "Tell us about your current lifestyle by filling in the onboarding assessment.",
                    type = PaymentHealthPlanSummary.HowItWorkTypeModel.HealthAssessment
                ),
                PaymentHealthPlanSummary.HowItWorkItemModel(
                    title = "Fill in Onboarding Assessment",
                    description = "Tell us about your current lifestyle by filling in the onboarding assessment.",
                    type = PaymentHealthPlanSummary.HowItWorkTypeModel.ExpertConsultation
                ),
                PaymentHealthPlanSummary.HowItWorkItemModel(
                    title = "Fill in Onboarding Assessment",
                    description = "Tell us about your current lifestyle by filling in the onboarding assessment.",
                    type = PaymentHealthPlanSummary.HowItWorkTypeModel.JoinPlan
                )
            )
        )
    )
}
