/*
 * Shows the result screen after a payment or booking by hosting a Compose UI inside a view-binding
 * fragment. The fragment reads the summary, booking-only flag and order type from an
 * activity-scoped view model. It saves the lab location once per lab id and flattens the summary
 * into plain parameters for PaymentSuccessView. PaymentSuccessView stacks a header and a body,
 * whose layout depends on the vaccine, reschedule, home-service and second-visit flags, above a
 * footer whose buttons call the fragment's navigation lambdas. Leaving through the orders action
 * or the back key resets the shared summary to DEFAULT, so the next visit to the screen starts
 * empty.
 */
package com.elvarix.mobileandroid.ui.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.core.base.BaseFragment
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.FragmentPaymentSuccessBinding
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.orders.MyOrdersFragment
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.goToOrderDetailFromPayment
import com.elvarix.mobileandroid.utils.toTime24Format
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextDecoration
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.galralin.patient.R as PatientR
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import java.util.Locale
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.graphics.Color
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleCenteredText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import androidx.compose.ui.tooling.preview.Preview

/**
 * Hilt's entry-point annotation names BaseFragment as the superclass behind
 * Hilt_PaymentSuccessFragment, so this fragment gets Hilt injection while overriding the initView,
 * getBinding and onBackPressed hooks.
 */
@AndroidEntryPoint(BaseFragment::class)
class PaymentSuccessFragment : Hilt_PaymentSuccessFragment() {

    companion object {
        /**
         * Compile-time key string kept in the companion, so other code can refer to it as
         * PaymentSuccessFragment.IS_FROM_SUCCESS_PAYMENT without an instance.
         */
        const val IS_FROM_SUCCESS_PAYMENT = "isFromSuccessPayment"
    }

    /**
     * Set only in getBinding. Because the property is lateinit, any read before that call throws
     * UninitializedPropertyAccessException, so initView depends on getBinding having run first.
     */
    lateinit var binding: FragmentPaymentSuccessBinding

    /**
     * activityViewModels scopes the view model to the host activity, so the summary outlives this
     * fragment. That is why both exit paths reset it to PaymentSuccessSummary.DEFAULT.
     */
    val viewModel: PaymentSuccessViewModel by activityViewModels()


    /**
     * Builds the whole screen inside the binding's ComposeView. All UI state comes from the view
     * model, and navigation is wired in through the lambdas handed to PaymentSuccessView.
     */
    override fun initView() {
        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.
                DisposeOnViewTreeLifecycleDestroyed
            )
            // Everything inside setContent recomposes when summary, bookingOnly or orderType
            // changes, so the arguments and click lambdas below are rebuilt from the latest values
            // each time.
            setContent {
                // Each view-model value is read through collectAsStateLifecycleAware and delegated
                // with by, so reading summary, bookingOnly or orderType here makes this block
                // observe them.
                val summary by viewModel.paymentSuccessSummary.collectAsStateLifecycleAware()
                val bookingOnly by viewModel.bookingOnly.collectAsStateLifecycleAware()
                val orderType by viewModel.orderType.collectAsStateLifecycleAware()

                // Runs when labId changes, not on every recomposition; a missing or empty labId is
                // not saved.
                LaunchedEffect(summary.labId) {
                    summary.labId?.takeIf { it.isNotEmpty() }?.let { viewModel.saveSelectedLocation(it) }
                }
                // A null arguments bundle and a missing "OrderID" key both give an empty string. A
                // non-empty value switches the orders action from the home-screen route to the
                // order-detail route.
                val summaryLabTest = arguments?.getString("OrderID").orEmpty()

                // Nullable summary fields become empty strings here. Both timeslots pass through
                // toTime24Format after orEmpty, so PaymentSuccessView never receives a null
                // timeslot from this call.
                PaymentSuccessView(
                    isHomeService = summary.isHomeService,
                    isSecondVisit = summary.isSecondVisit,
                    date = summary.selectedDate.orEmpty(),
                    location = summary.selectedClinic.orEmpty(),
                    address = summary.address.orEmpty(),
                    selectedTimeslot = summary.selectedTimeslot.orEmpty().toTime24Format(),
                    selectedTimeslotTwo = summary.selectedTimeslotTwo.orEmpty().toTime24Format(),
                    shouldShowReferral = summary.referralType,
                    vaccineName = summary.vaccineName.orEmpty(),
                    vaccineBrand = summary.vaccineBrand.orEmpty(),
                    vaccineDoctor = summary.vaccineDoctor.orEmpty(),
                    testNames = summary.testItems.map { it.name },
                    isBookingOnly = bookingOnly,
                    forCreateOrder = summary.forCreateOrder,
                    forReschedule = summary.forReschedule,
                    forVaccine = summary.forVaccine,
                    onHomeClicked = {
                        findNavController().navigate(R.id.homeNavigation)
                    },
                    onOrdersClicked = {
                        val returnToMenu = when {
                            // forVaccine is checked first, so it wins over orderType. orderType is
                            // compared against OrderType names; any unmatched value falls back to
                            // the lab-test tab.
                            summary.forVaccine -> MyOrdersFragment.NEW_VACCINES_SECTION
                            orderType == OrderType.LABTEST.name -> MyOrdersFragment.NEW_LAB_TEST_SECTION
                            // Example: forVaccine false and orderType "DRUG" give
                            // NEW_HEALTH_SHOP_SECTION. The same orderType with forVaccine true has
                            // already matched the vaccines section above.
                            orderType == OrderType.DRUG.name -> MyOrdersFragment.NEW_HEALTH_SHOP_SECTION
                            orderType == OrderType.VACCINATION.name -> MyOrdersFragment.NEW_VACCINES_SECTION
                            // Offline and online consultations both land on the same consultations
                            // section.
                            orderType == OrderType.CONSULTATION_OFFLINE.name -> MyOrdersFragment.NEW_CONSULTATIONS_SECTION
                            orderType == OrderType.CONSULTATION_ONLINE.name -> MyOrdersFragment.NEW_CONSULTATIONS_SECTION
                            else -> MyOrdersFragment.NEW_LAB_TEST_SECTION
                        }

                        val returnBundle = bundleOf("PILL_TYPE" to returnToMenu)
                        if (summaryLabTest.isNotEmpty()) {
                            // When an order id is present, this route always uses
                            // OrdersCategory.LAB_TEST, whatever orderType or forVaccine say, and
                            // returnBundle is not passed.
                            findNavController().goToOrderDetailFromPayment(
                                summaryLabTest,
                                OrdersCategory.LAB_TEST,
                                false
                            )
                        } else {
                            // Without an order id, the home screen receives GO_TO_MY_ORDER plus
                            // the PILL_TYPE bundle that holds the section chosen above. In both
                            // branches the shared summary is reset afterwards.
                            findNavController().goToHomeScreenWithAction(
                                HomeAction.GO_TO_MY_ORDER,
                                returnBundle
                            )

                        }

                        viewModel.setPaymentSuccessSummary(PaymentSuccessSummary.DEFAULT)
                    }
                )
            }
        }
    }

    /**
     * Inflates with attachToParent false and stores the result in binding before returning it, so
     * the caller and initView share the same binding instance.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentPaymentSuccessBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onBackPressed(): Boolean {
        // Back always goes home with GO_TO_MY_ORDER, but without the PILL_TYPE bundle that the
        // orders action sends, and it ignores any OrderID argument.
        findNavController().goToHomeScreenWithAction(
            HomeAction.GO_TO_MY_ORDER
        )

        // Runs after navigating, so the activity-scoped summary does not carry this payment into
        // the next visit to the screen.
        viewModel.setPaymentSuccessSummary(PaymentSuccessSummary.DEFAULT)

        return true
    }
}


// Payment success screen: a scaffold with a scrollable header and body, and the footer as bottom bar.
@Composable
fun PaymentSuccessView(
    isHomeService: Boolean,
    isSecondVisit: Boolean = false,
    date: String,
    location: String,
    address: String,
    selectedTimeslot: String,
    selectedTimeslotTwo: String? = null,
    shouldShowReferral: Boolean,
    vaccineName: String = "",
    vaccineBrand: String = "",
    vaccineDoctor: String = "",
    testNames: List<String>,
    isBookingOnly: Boolean = false,
    forCreateOrder: Boolean = false,
    forReschedule: Boolean = false,
    forVaccine: Boolean = false,
    onHomeClicked: () -> Unit = { },
    onOrdersClicked: () -> Unit
) {
    // Only the Scaffold's bottom padding is applied, which keeps the scrolled column from sliding
    // under the footer bottom bar; this Scaffold has no top bar to pad for.
    Scaffold(
        bottomBar = {
                PaymentFooterView(
                    forVaccine = forVaccine,
                    onHomeClicked = onHomeClicked,
                    onOrdersClicked = onOrdersClicked
                )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(bottom = paddingValues.calculateBottomPadding())
                    .verticalScroll(rememberScrollState())
            ) {
                // The header gets the raw isBookingOnly flag, so its title and waiting image
                // follow booking-only even in create-order flows.
                PaymentHeader(
                    isHomeService,
                    testNames,
                    isBookingOnly,
                    forCreateOrder,
                    forReschedule,
                    forVaccine
                )
                // The body sees booking-only as false whenever forCreateOrder is true. Example:
                // isBookingOnly true, forCreateOrder true and forReschedule false give the booking
                // title and waiting image above, but no order button below. A null
                // selectedTimeslotTwo arrives here as an empty string.
                PaymentBody(
                    isHomeService = isHomeService,
                    isSecondVisit = isSecondVisit,
                    isBookingOnly = isBookingOnly && !forCreateOrder,
                    date = date,
                    selectedTimeslot = selectedTimeslot,
                    selectedTimeslotTwo = selectedTimeslotTwo.orEmpty(),
                    location = location,
                    address = address,
                    vaccineName = vaccineName,
                    vaccineBrand = vaccineBrand,
                    vaccineDoctor = vaccineDoctor,
                    forVaccine = forVaccine,
                    forReschedule = forReschedule,
                    onOrdersClicked = onOrdersClicked
                )
            }
        }
    )
}


// Payment success banner: the title, the illustration, the subtitle and the test names.
@Composable
private fun PaymentHeader(
    isHomeService: Boolean,
    testNames: List<String>,
    isBookingOnly: Boolean = false,
    forCreateOrder: Boolean = false,
    forReschedule: Boolean = false,
    forVaccine: Boolean = false
) {
    // Dark blue, full-width banner. Every child is centred horizontally, and the column grows to
    // fit the test-name list.
    Column(
        modifier = Modifier
            .background(colorResource(id = com.galralin.patient.R.color.bg_dark_blue))
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title text
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_6p75)),
            text = stringResource(when {
                // Order matters here: a reschedule that is not a create-order wins over
                // booking-only. Example: forReschedule true, forCreateOrder false and
                // isBookingOnly true give the reschedule title, not the booking title.
                forReschedule && !forCreateOrder -> R.string.payment_success_reschedule_vaccine_title
                isBookingOnly -> R.string.payment_success_booking_title
                else -> R.string.payment_success_title
            }),
            color = com.galralin.patient.R.color.primary_yellow,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        // Illustration image
        val imageModifier = Modifier
            .width(100.dp)
            .height(100.dp)
            .padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_1))
            .fillMaxWidth(0.6f)
            .wrapContentHeight()

        // Booking-only shows the waiting icon instead of the success illustration, independently
        // of the title chosen above.
        Image(
            painter = painterResource(
                id = if (isBookingOnly) R.drawable.ic_waiting
                     else R.drawable.bg_payment_success
            ),
            contentDescription = null,
            modifier = imageModifier,
            contentScale = ContentScale.FillWidth
        )
        // Subtitle text
        val subtitleModifier = Modifier.padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_2p5))
        // The first match wins, in this order: vaccine reschedule, vaccine booking-only, vaccine,
        // home service, then branch visit. isHomeService only matters when forVaccine is false, so
        // a non-vaccine reschedule falls through to the home-service or branch text.
        val subtitle = stringResource(when {
            forReschedule && forVaccine -> R.string.payment_success_reschedule_vaccine_subtitle
            forVaccine && isBookingOnly -> R.string.diagnostics_vaccination_payment_success_booking_only
            forVaccine -> R.string.diagnostics_vaccination_payment_success_header
            isHomeService -> R.string.payment_success_home_service
            else -> R.string.payment_success_visit_branch
        })
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = subtitleModifier,
            text = subtitle,
            color = com.galralin.patient.R.color.primary_white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // Test names
        if (testNames.isNotEmpty()) {
            // Adds one centred yellow line per name, in list order. An empty list adds nothing
            // before the bottom spacer.
            testNames.forEach {
                ElvarixBodyTitleTextWithColorAndFont(
                    text = it,
                    color = com.galralin.patient.R.color.primary_yellow,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        }
        // Bottom spacing
        Spacer(modifier = Modifier.padding(top = 40.dp))
    }
}


// Body of the payment success screen: booking text, visit cards and the order
// button, chosen by the booking flags.
@Composable
private fun PaymentBody(
    isHomeService: Boolean,
    isSecondVisit: Boolean = false,
    isBookingOnly: Boolean = false,
    date: String,
    selectedTimeslot: String,
    selectedTimeslotTwo: String,
    location: String,
    address: String,
    vaccineName: String,
    vaccineBrand: String,
    vaccineDoctor: String,
    forVaccine: Boolean = false,
    forReschedule: Boolean = false,
    onOrdersClicked: () -> Unit
) {
    // Centred column whose content is chosen entirely by the parameters; it keeps no state of its
    // own.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // These Log.d calls run on every composition of the body, not once per screen.
        Log.d("PaymentBody", "isHomeService: $isHomeService")
        Log.d("PaymentBody", "isBookingOnly: $isBookingOnly")
        Log.d("PaymentBody", "forVaccine: $forVaccine")
        Log.d("PaymentBody", "date: $date")
        Log.d("PaymentBody", "location: $location")
        Log.d("PaymentBody", "address: $address")

        // Vaccine and reschedule flows share the first branch. A plain order goes to the else
        // branch, which never shows the order button.
        if (forVaccine || forReschedule) {

            ElvarixBodyTitleTextWithColorAndFont(
                modifier = Modifier.padding(
                    start = dimensionResource(PatientR.dimen.margin_5p75),
                    top = dimensionResource(PatientR.dimen.margin_5p75),
                    end = dimensionResource(PatientR.dimen.margin_5p75)
                ),
                text = when {
                    // forVaccine is checked before isHomeService, so a vaccine order always gets
                    // the vaccination text. The font size below still depends on isHomeService
                    // alone.
                    forVaccine ->
                        if (isBookingOnly) stringResource(id = R.string.diagnostics_vaccination_payment_success_booking_message)
                        else stringResource(id = R.string.diagnostics_vaccination_payment_success_body)
                    isHomeService ->
                        stringResource(id = R.string.order_reschedule_home_service_success_information)
                    else ->
                        stringResource(id = R.string.payment_success_following_booking)
                },
                color = PatientR.color.primary_black,
                fontSize = if (isHomeService) 14.sp else 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )

            // A reschedule shows the visit card; any other flow in this branch shows a single bold
            // date line instead.
            if (forReschedule) {
                // Each visit's time is only appended when that visit's timeslot is set
                CardVisitBranchInformationAdjustment(
                    isHomeService = isHomeService,
                    isSecondVisit = isSecondVisit,
                    visitDateTime = date + if (selectedTimeslot.isBlank()) "" else ", $selectedTimeslot",
                    secondVisitDateTime = date + if (selectedTimeslotTwo.isBlank()) "" else ", $selectedTimeslotTwo",
                    clinicName = location,
                    clinicAddress = address,
                )
            } else {
                // The first two cases give the same text, so the result is the date plus the slot
                // whenever isHomeService is true and the slot is non-blank, whatever forVaccine
                // is. Example: date D and slot 13.00 give "D, 13.00", while a clinic visit shows
                // only D.
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier.padding(
                        top = dimensionResource(PatientR.dimen.margin_20dp),
                    ),
                    text = when {
                        !forVaccine && isHomeService && selectedTimeslot.isNotBlank() -> "$date, $selectedTimeslot"
                        isHomeService && selectedTimeslot.isNotBlank() -> "$date, $selectedTimeslot"
                        else -> date
                    },
                    color = R.color.section_title,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }


            // Vaccine orders add labelled groups in a fixed order: clinic (location, address),
            // time, vaccination (name, brand) and doctor. Blank values still render as empty text
            // lines.
            if (forVaccine) {

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(top = dimensionResource(PatientR.dimen.margin_1p25)),
                    text = stringResource(id = R.string.diagnostics_vaccination_payment_success_clinic),
                    color = PatientR.color.primary_black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = location,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = address,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(top = dimensionResource(PatientR.dimen.margin_1p25)),
                    text = stringResource(id = R.string.diagnostics_vaccination_payment_success_time),
                    color = PatientR.color.primary_black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = selectedTimeslot,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(top = dimensionResource(PatientR.dimen.margin_1p25)),
                    text = stringResource(id = R.string.diagnostics_vaccination_payment_success_vaccination),
                    color = PatientR.color.primary_black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = vaccineName,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = vaccineBrand,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(top = dimensionResource(PatientR.dimen.margin_1p25)),
                    text = stringResource(id = R.string.diagnostics_vaccination_payment_success_doctor),
                    color = PatientR.color.primary_black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = vaccineDoctor,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }

            // Outside a reschedule, the location line appears only when it is non-blank, but the
            // address below appears even when empty. For vaccine orders, both follow the clinic
            // group above.
            if (!forReschedule && location.isNotBlank()) {
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(top = dimensionResource(PatientR.dimen.margin_0p75)),
                    text = location,
                    color = PatientR.color.primary_black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            if (!forReschedule) {
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = address,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }

            // isBookingOnly is already false here for create-order flows, so this button appears
            // only for booking-only vaccine or reschedule orders. It calls the same
            // onOrdersClicked as the footer.
            if (isBookingOnly) {
                ElvarixRoundedButtonWithColor(
                    content = {
                        ElvarixBodyTitleTextWithColorAndFont(
                            text = stringResource(id = R.string.payment_result_order_btn),
                            color = PatientR.color.sys_white,
                            modifier = Modifier,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.None,
                        )
                    },
                    onClick = { onOrdersClicked() },
                    modifier = Modifier
                        .padding(top = dimensionResource(PatientR.dimen.margin_30dp)),
                )
            }
        } else {

            // Plain-order text: home service gets the reschedule home-service information string,
            // and every other order gets the following-booking string.
            ElvarixBodyContentTextRegular(
                modifier = Modifier.padding(
                    start = dimensionResource(PatientR.dimen.margin_5p75),
                    top = dimensionResource(PatientR.dimen.margin_5p75),
                    end = dimensionResource(PatientR.dimen.margin_5p75)
                ),
                text = when {
                    isHomeService ->
                        stringResource(id = R.string.order_reschedule_home_service_success_information)
                    else ->
                        stringResource(id = R.string.payment_success_following_booking)
                },
                textAlign = TextAlign.Center,
            )

            // A home service with a second visit uses the adjusted card
            if (!isHomeService || !isSecondVisit) {
                // The timeslot is appended only for home service with a non-blank slot. Example:
                // date D with slot 13.00 gives "D" for a branch visit and "D, 13.00" for a home
                // visit.
                CardVisitBranchInformation(
                    isHomeService = isHomeService,
                    visitDateTime = date + if (!isHomeService || selectedTimeslot.isBlank()) "" else ", $selectedTimeslot",
                    clinicName = location,
                    clinicAddress = address,
                )
            } else {
                // Both lines share the same date and differ only in the timeslot. Each slot is
                // appended only when it is non-blank, so an empty slot leaves its line as the bare
                // date.
                CardVisitBranchInformationAdjustment(
                    isHomeService = isHomeService,
                    isSecondVisit = isSecondVisit,
                    visitDateTime = date + if (selectedTimeslot.isBlank()) "" else ", $selectedTimeslot",
                    secondVisitDateTime = date + if (selectedTimeslotTwo.isBlank()) "" else ", $selectedTimeslotTwo",
                    clinicName = location,
                    clinicAddress = address,
                )
            }
        }
    }
}


// Vaccine orders get a "back to home" link; all other orders get the order details button.
@Composable
fun PaymentFooterView(forVaccine: Boolean,
                      onHomeClicked: () -> Unit,
                      onOrdersClicked: () -> Unit
) {
    // For a non-null Boolean, forVaccine == true is the same test as forVaccine.
    if (forVaccine == true) {
        Row(
            modifier = Modifier
                .padding(dimensionResource(id = PatientR.dimen.margin_2))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {

            // Locale.ROOT keeps the uppercasing independent of the device language, so
            // locale-specific case rules, such as Turkish dotted i, do not change the text.
            val goBackText =
                stringResource(id = R.string.back_to_home)
                    .uppercase(Locale.ROOT)


            ElvarixBodyTitleTextWithColorAndFont(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .clickable {
                        // Only this text is clickable, not the whole row.
                        onHomeClicked.invoke()
                    },
                text = goBackText,
                color = R.color.term_and_condition_color,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold

            )
        }
    } else {
        PaymentViewMyOrderFooterView(onOrdersClicked = onOrdersClicked)
    }
}

/**
 * Wraps FullButtonBottomSheet with the order details label; the trailing lambda passed to it
 * forwards to onOrdersClicked.
 */
@Composable
fun PaymentViewMyOrderFooterView(
    onOrdersClicked: () -> Unit
) {

    FullButtonBottomSheet(
        buttonText = stringResource(id = R.string.payment_success_go_to_order_details)
    ) {
        onOrdersClicked.invoke()
    }

}

/**
 * The caller's modifier is applied first, so any padding passed in sits outside the orange
 * background, while the background itself always fills the width.
 */
@Composable
fun PaymentNoteView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(colorResource(PatientR.color.bg_orange)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Two left-aligned texts: a small note heading, then its grey detail with extra bottom
        // margin after it.
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = PatientR.dimen.margin_2p25),
                    top = dimensionResource(id = PatientR.dimen.margin_2)
                ),
            text = stringResource(id = R.string.payment_success_note),
            color = PatientR.color.text_color_black,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        )
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = PatientR.dimen.margin_2p25),
                    top = dimensionResource(id = PatientR.dimen.margin_0p25),
                    bottom = dimensionResource(id = PatientR.dimen.margin_5)
                ),
            text = stringResource(id = R.string.payment_success_note_details),
            color = PatientR.color.sys_grey_5,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}


// Card on the payment success screen that lists the visit time, the clinic
// name (left out for home service) and the clinic address.
@Composable
fun CardVisitBranchInformation(
    isHomeService: Boolean,
    visitDateTime: String,
    clinicName: String,
    clinicAddress: String
) {
    // Rounded white card with 10dp elevation; the adjusted card below uses 7dp.
    Card(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = 10.dp,
        backgroundColor = Color.White
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = 18.dp,
                vertical = 12.dp
            )
        ) {
            // Time row with the icon and visitDateTime centred vertically. The text is shown
            // exactly as passed, so callers build the date-and-slot string.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_time),
                    contentDescription = "time",
                    modifier = Modifier.padding(bottom = 2.dp)
                )

                ElvarixBodyContentTextRegular(
                    modifier = Modifier.padding(start = 8.dp),
                    text = visitDateTime,
                    style = 14.sp
                )
            }
            // The location row is top-aligned and the icon is nudged down 3dp, so a long, wrapping
            // address starts level with the icon.
            Row(modifier = Modifier.padding(top = 12.dp), verticalAlignment = Alignment.Top) {
                Image(
                    painter = painterResource(R.drawable.ic_location),
                    contentDescription = "location",
                    modifier = Modifier.padding(top = 3.dp)
                )
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    if (!isHomeService) {
                        ElvarixBodyTitleCenteredText(
                            text = clinicName
                        )
                    }
                    // The address is shown even for home service and even when it is empty.
                    ElvarixBodyContentTextRegular(
                        text = clinicAddress,
                        style = 14.sp
                    )
                }
            }
        }
    }
}


// Card with the visit branch details (visit date and time, home service or
// clinic place, and address).
@Composable
fun CardVisitBranchInformationAdjustment(
    isHomeService: Boolean,
    isSecondVisit: Boolean = false,
    visitDateTime: String,
    secondVisitDateTime: String = "",
    clinicName: String,
    clinicAddress: String
) {
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White,
        elevation = 7.dp,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        Column(modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp)) {
            // The title and the second row depend on the same test: isSecondVisit and
            // isHomeService must both be true. Example: PaymentBody's reschedule call for a branch
            // visit with isSecondVisit true still shows one row, titled with the schedule string.
            val titleVisitDateTime = if(isSecondVisit && isHomeService) stringResource(R.string.order_reschedule_home_service_label_first_sample) else stringResource(
                            R.string.schedule)
            ElvarixCardTitleText(
                text = titleVisitDateTime,
                modifier = Modifier.padding(bottom = 4.dp)
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.ic_time),
                    contentDescription = "time",
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                )
                ElvarixBodyContentTextRegular(
                    text = visitDateTime,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(start = 8.dp)
                )
            }
            // secondVisitDateTime is used only when this condition holds, so its empty default is
            // never displayed for a single visit.
            if(isSecondVisit && isHomeService){
                ElvarixCardTitleText(
                    text = stringResource(R.string.order_reschedule_home_service_label_second_sample),
                    modifier = Modifier
                        .padding(top= 12.dp,bottom = 4.dp)
                )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_time),
                            contentDescription = "time",
                            modifier = Modifier
                                .padding(bottom = 2.dp)
                        )
                        ElvarixBodyContentTextRegular(
                            text = secondVisitDateTime,
                            fontSize = 14.sp,
                            modifier = Modifier
                                .padding(start = 8.dp)
                        )
                    }
            }
            // The section title switches between the home-service address label and the branch
            // label on isHomeService alone.
            ElvarixCardTitleText(
                text = if(isHomeService) stringResource(R.string.order_reschedule_home_service_address)
                else stringResource(R.string.title_elvarix_branch),
                modifier = Modifier
                    .padding(top = 12.dp,bottom = 4.dp)
            )
            //Clinic Detail
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // Home service uses a 16dp home icon; a branch visit uses the location icon at its
                // own size.
                if(isHomeService){
                    Image(
                        painter = painterResource(id = R.drawable.ic_home),
                        contentDescription = "home",
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                            .padding(top = 2.dp)
                    )
                }else{
                    Image(
                        painter = painterResource(id = R.drawable.ic_location),
                        contentDescription = "location",
                        modifier = Modifier
                            .padding(top = 2.dp)
                    )
                }

                Column(
                    modifier = Modifier
                        .padding(start = 8.dp)
                ) {
                    // The clinic name is left out for home service, so only the address follows
                    // the home icon.
                    if(!isHomeService){
                        ElvarixBodyTitleCenteredText(
                            text = clinicName
                        )
                    }
                    ElvarixBodyContentTextRegular(
                        text = clinicAddress,
                        fontSize = 14.sp
                    )
                }


            }


        }
    }

}


// Preview composables that render PaymentSuccessView with fixed sample data.
@Composable
@Preview(showBackground = false)
fun SimulateSuccessPreview() {
    // Traced: with no vaccine or reschedule flag, the header shows the plain success title and the
    // home-service subtitle. The body takes the else branch and, with isSecondVisit false, uses
    // CardVisitBranchInformation with the date followed by ", 13.00".
    PaymentSuccessView(
        forReschedule = false,

        date = "22 Jun 2023",
        location = "Semanggi",
        address = "Jl. Gatot Subroto No.24-25, Karet Semanggi, Setiabudi",
        selectedTimeslot = "13.00",

        isHomeService = true,

        testNames = listOf(
            stringResource(R.string.payment_success_reschedule_booking_subtitle)
        ),

        isSecondVisit = false,

        onOrdersClicked = { },
        onHomeClicked = { },
        shouldShowReferral = false
    )
}

@Composable
@Preview(showBackground = false)
fun SimulateSuccessTwoSchedulePreview() {
    // Traced: forReschedule true and forCreateOrder at its default false select the reschedule
    // title. The body takes the first branch, with 14sp home-service text and the adjusted card,
    // which shows one schedule row and the home icon. The four names give four header lines.
    PaymentSuccessView(
        forReschedule = true,

        date = "22 Jun 2023",
        location = "Semanggi",
        address = "Jl. Gatot Subroto No.24-25, Karet Semanggi, Setiabudi",
        selectedTimeslot = "13.00",

        isHomeService = true,

        testNames = listOf(
            "Epstein-Barr Virus Viral Capsid Antigen",
            "(VCA) Antibody (VGA)",
            "Basic Fat Loss Panel",
            "IMMUNErisk"
        ),

        isSecondVisit = false,

        onOrdersClicked = { },
        onHomeClicked = { },
        shouldShowReferral = false
    )
}
