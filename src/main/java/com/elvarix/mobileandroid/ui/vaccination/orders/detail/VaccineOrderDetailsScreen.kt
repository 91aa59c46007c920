/*
 * Shows the details of one vaccination order, switching on the view model's order UI state. It
 * shows a spinner while loading, a top bar with an error view on failure, and a bare top bar that
 * fires the login-dialog callback when the state asks for login from a deep link. On success it
 * shows the full details page. That page wraps its content in a modal bottom sheet. A remembered
 * selector decides which sheet is drawn, and it is handed to the content composable together with
 * the sheet state and coroutine scope used to show and hide it. Helpers draw the schedule card,
 * the reschedule label and the payment breakdown, and preview functions feed them a fixed sample
 * order.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.cart.model.PaymentDetailsParams
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixCardHeaderText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineDateTime
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderItemsEntity
import com.elvarix.mobileandroid.ui.general.error.ErrorView
import com.elvarix.mobileandroid.ui.orderdetail.components.EarnPointAboutBottomSheet
import com.elvarix.mobileandroid.ui.orders.components.OrderRescheduleHomeService
import com.elvarix.mobileandroid.utils.ColorEnabledOrDisabled
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toCurrency
import com.elvarix.mobileandroid.utils.toDateTime
import com.elvarix.mobileandroid.utils.toDisplayFormat
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Observes two independent flows from the model: the order state drives which branch is drawn,
 * while the loyalty state only supplies the points shown on success. Because the model defaults to
 * viewModel(), the instance is scoped to the nearest ViewModelStoreOwner. Any state not matched
 * below draws nothing.
 */
@Composable
fun VaccineOrderDetailsScreen(
    controller: NavController,
    model: VaccinationOrderDetailViewModel = viewModel(),
    isLaunchedFromDeepLink: Boolean,
    onNonLoginDialogLaunch: () -> Unit = {},
    onClickTryAgain: () -> Unit
) {
    val savedState by model.uiState.collectAsStateLifecycleAware()
    val loyaltyUiState by model.loyaltyUiState.collectAsStateLifecycleAware()

    // Binding the delegated value to a local is what lets the Error and Success branches
    // smart-cast, since a `by` delegated property cannot be smart-cast directly.
    when (val screenState = savedState) {
        VaccinationOrderDetailUiState.Loading -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spinner colour comes from the resource class of another package.
                CircularProgressIndicator(
                    color = colorResource(com.galralin.patient.R.color.status_green)
                )
            }
        }

        VaccinationOrderDetailUiState.LoginFromDeepLink -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Keyed on Unit, so the callback fires once each time this branch enters
                // composition, not on every recomposition. If the state leaves and later returns
                // here, it fires again.
                LaunchedEffect(Unit) { onNonLoginDialogLaunch() }

                OrderDetailTopBar(controller)
            }
        }

        is VaccinationOrderDetailUiState.Error -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Runs once per entry into the Error branch and passes the deep-link flag to the
                // model. Whether that changes the state is decided inside the model.
                LaunchedEffect(Unit) { model.checkIfUserShouldLogin(isLaunchedFromDeepLink) }

                val exception = screenState.exception
                OrderDetailTopBar(controller)
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Retry is only forwarded to the caller's onClickTryAgain; this screen does
                    // not reload anything itself.
                    ErrorView(
                        exception = exception,
                        onClickTryAgain = onClickTryAgain,
                        boxModifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(com.galralin.patient.R.color.color_bg_add_to_cart))
                            .padding(top = dimensionResource(com.galralin.patient.R.dimen.margin_9))
                    )
                }
            }
        }

        is VaccinationOrderDetailUiState.Success -> {
            val data = screenState.details
            // Points are taken only when the loyalty state is Success. If loyalty is still loading
            // or has failed, this is null and the page gets an empty string, so order details
            // never wait on loyalty data.
            val earnPoint = (loyaltyUiState as? LoyaltyCalculatePointUiState.Success)?.data?.totalPoint
            OrderDetailsPage(controller, data, earnPoint ?: "")
        }

        else -> Unit
    }
}

/**
 * The controller is nullable so previews can pass null, in which case the back arrow does nothing.
 */
@Composable
internal fun OrderDetailTopBar(controller: NavController?) {
    TopBar(
        title = stringResource(R.string.purchase_details_title),
        onBackClick = {
            controller?.popBackStack()
        }
    )
}

/**
 * Owns the bottom sheet state, the scope and the sheet selector, and shares them with the content
 * composable so it can choose and open a sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OrderDetailsPage(
    controller: NavController?,
    entity: VaccineOrderEntity,
    earnPoint: String
) {
    // Starting hidden, with skipHalfExpanded and a confirmValueChange that rejects HalfExpanded,
    // keeps the sheet either fully hidden or fully expanded, including during drags.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    val scope = rememberCoroutineScope()
    // Starts on the reschedule sheet and keeps whatever value was last written, across
    // recompositions only: plain remember is not restored after a configuration change.
    val currentVisibleBottomSheet = remember { mutableStateOf(DetailBottomSheetScreen.ORDER_RESCHEDULE) }

    // Enabled only while the sheet is visible, so Back first closes the sheet. Once it is hidden,
    // this handler is disabled and Back falls through to normal navigation.
    BackHandler(modalSheetState.isVisible) {
        scope.launch { modalSheetState.hide() }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            when (currentVisibleBottomSheet.value) {
                // The three condition strings appear in the order listed, with the fourth
                // description string used as the message.
                DetailBottomSheetScreen.ORDER_RESCHEDULE -> {
                    OrderRescheduleHomeService(
                        title = stringResource(
                            R.string.diagnostics_vaccination_reschedule_popup_title
                        ),
                        message = stringResource(
                            R.string.diagnostics_vaccination_reschedule_popup_desc4
                        ),
                        rescheduleConditions = listOf(
                            stringResource(R.string.diagnostics_vaccination_reschedule_popup_desc1),
                            stringResource(R.string.diagnostics_vaccination_reschedule_popup_desc2),
                            stringResource(R.string.diagnostics_vaccination_reschedule_popup_desc3)
                        ),
                        icon = R.drawable.ic_reschedule_illustration,
                        onCloseDialog = {
                            scope.launch {
                                // hide() is a suspend function, so every close path launches it in
                                // the remembered scope rather than calling it from the click
                                // lambda.
                                modalSheetState.hide()
                            }
                        },
                        // Hides the sheet and opens the reschedule screen for this order.
                        onButtonTap = OrderDetailsRescheduleAction(scope, entity, controller, modalSheetState)
                    )
                }

                else -> {
                    // Any selector value other than ORDER_RESCHEDULE shows the earned-points
                    // explanation, whose close action also just hides the sheet.
                    EarnPointAboutBottomSheet {
                        scope.launch { modalSheetState.hide() }
                    }
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        )
    ) {
        MaterialTheme {
            OrderDetailsContent(
                controller,
                entity,
                scope,
                modalSheetState,
                earnPoint,
                currentVisibleBottomSheet
            )
        }
    }
}

/**
 * Only the header row is clickable, not the whole card. The click is passed through
 * unconditionally: eligibility changes only the label colours here, so callers decide what a tap
 * on an ineligible order does.
 */
@Composable
fun VaccineScheduleCard(
    modifier: Modifier = Modifier,
    orderDetails: VaccineOrderEntity,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 20.dp, vertical = 17.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            ElvarixBodyTitleText(modifier = Modifier.padding(), text = stringResource(id = R.string.schedule))
            RescheduleIcon(orderDetails.rescheduleEligible)
        }
        // trimIndent drops the blank first and last lines of the raw string and the shared
        // indentation. For example, "ABC Clinic" and its address end up as exactly two lines of
        // text.
        ElvarixBodyContentTextRegular(
            modifier = Modifier.padding(),
            text = """
                ${orderDetails.appointmentClinicName}
                ${orderDetails.appointmentClinicAddress}
            """.trimIndent()
        )
        TitleValueText(
            title = stringResource(
                id = R.string.diagnostics_vaccination_vaccineorderdetail_doctor
            ), value = orderDetails.appointmentDoctorName
        )

        // Separates the clinic and doctor block from the list of doses. It is drawn even when
        // there are no booking dates.
        Divider(
            modifier = Modifier.padding(top = 15.dp), // space from content
            color = colorResource(com.galralin.patient.R.color.sys_grey_5), // divider color
            thickness = 0.5.dp // divider thickness
        )

        // Produces one titled row per booking date, with the dose number fed to the string
        // resource as index + 1, so three dates give numbers 1, 2 and 3. Lowercasing turns the
        // meridiem marker from the hh:mma pattern into lower case, so "10:00AM" is shown as
        // "10:00am". An empty list adds no rows.
        orderDetails.appointmentBookingDates.forEachIndexed { index, time ->
            TitleValueText(
                title = stringResource(
                    id = R.string.diagnostics_vaccination_vaccineorderdetail_dose_number,
                    index + 1
                ),
                value = time.appointmentDateTime.toDateTime()
                    .toDisplayFormat("dd/MM/yyyy, hh:mma")
                    .lowercase()
            )
        }
    }
}

/**
 * Each pair carries its own 15dp top padding, so stacking several pairs in a column spaces them
 * evenly without extra spacers.
 */
@Composable
fun TitleValueText(title: String, value: String) {
    Column(
        modifier = Modifier.padding(top = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ElvarixCardHeaderText(text = title)
        ElvarixBodyContentTextRegular(text = value)
    }
}

/**
 * Eligibility drives two colour choices: the calendar icon's tint through ColorEnabledOrDisabled,
 * and the text colour, which is the accent colour when eligible and the fourth grey otherwise. The
 * label is upper-cased in code whatever case the resource uses.
 */
@Composable
fun RescheduleIcon(rescheduleEligible: Boolean) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_blue_calendar),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.dp, end = 5.dp)
                .size(12.dp),
            colorFilter = ColorEnabledOrDisabled(
                enabled = rescheduleEligible,
                color = com.galralin.patient.R.color.accent_color
            )
        )
        ElvarixBodyTitleTextWithColorAndFont(
            text = stringResource(
                id = R.string.purchase_details_reschedule
            ).uppercase(),
            colorId = if (rescheduleEligible) {
                com.galralin.patient.R.color.accent_color
            } else {
                com.galralin.patient.R.color.sys_grey_4
            },
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
internal fun toCartPaymentParameter(
    entity: VaccineOrderEntity
) = PaymentDetailsParams(
    paymentDetailsHeader = stringResource(id = R.string.payment_details_label),
    paymentBreakdown = arrayListOf<Pair<String, String>>().apply {
        add(
            Pair(
                stringResource(R.string.payment_details_total_only),
                stringResource(
                    R.string.test_price, entity.amountOriginal.toCurrency()
                )
            )
        )
        add(
            Pair(
                stringResource(id = R.string.payment_details_taxes),
                stringResource(R.string.test_price, entity.amountTax.toCurrency())
            )
        )
        // Kotlin's > on BigDecimal uses compareTo, which ignores scale, so a discount of 0.00 is
        // treated as zero. For example, a discount of 5000 adds a third row formatted with the
        // negative price string, while zero gives two rows. The same test sets hasDiscount below,
        // so the row and the flag always agree.
        if (entity.amountDiscount > BigDecimal.ZERO) {
            add(
                Pair(
                    stringResource(id = R.string.payment_details_discount_price),
                    stringResource(
                        R.string.negative_test_price, entity.amountDiscount.toCurrency()
                    )
                )
            )
        }
    },
    finalAmountField = stringResource(R.string.payment_details_paid),
    savingsField = stringResource(R.string.payment_details_savings),
    finalAmountValue = stringResource(
        R.string.test_price, entity.amountFinal.toCurrency()
    ),
    savingsValue = stringResource(
        R.string.test_price, entity.amountSavings.toCurrency()
    ),
    hasDiscount = entity.amountDiscount > BigDecimal.ZERO
)

/**
 * Renders the card alone with the sample order and a no-op click.
 */
@Composable
fun VaccineScheduleCardPreview() {
    VaccineScheduleCard(orderDetails = getOrderDetailsMock(), onClick = {})
}

@Composable
fun VaccineOrderDetaiReschedEligibleTruePreviewRes() {
    // The null controller makes the back arrow inert, and the fixed points string fills the
    // loyalty slot.
    OrderDetailsPage(null, getOrderDetailsMock(), "30000")
}

@Composable
fun VaccineOrderDetailReschedEligibleFalsePreview() {
    // The same sample with reschedule eligibility switched off, showing the grey label and tint.
    OrderDetailsPage(null, getOrderDetailsMock().copy(rescheduleEligible = false), "30000")
}

@Composable
fun VaccineOrderDetailNoDiscountPreview() {
    // Zero discount and savings show the breakdown without a discount row and with hasDiscount
    // false.
    OrderDetailsPage(
        null,
        getOrderDetailsMock().copy(
            amountDiscount = BigDecimal.ZERO,
            amountSavings = BigDecimal.ZERO
        ),
        "30000"
    )
}

/**
 * Builds a fixed sample order for the previews. The first six constructor arguments are positional
 * and the rest are named.
 */
private fun getOrderDetailsMock(): VaccineOrderEntity {
    // Three identical entries still produce three dose rows, numbered 1 to 3, on the schedule
    // card.
    val bookingDates = listOf(
        VaccineDateTime("2023-03-25T10:00:00+08:00"),
        VaccineDateTime("2023-03-25T10:00:00+08:00"),
        VaccineDateTime("2023-03-25T10:00:00+08:00")
    )
    // A single line item is enough for the previews; the schedule card and payment helpers shown
    // here do not read the items.
    val items = arrayListOf(
        VaccineOrderItemsEntity(
            "234",
            "HPV",
            "Brand Name",
            5,
            BigDecimal(12),
            BigDecimal(12),
            "/imageURL"
        )
    )
    return VaccineOrderEntity(
        "1234",
        "2022-01-01",
        "PENDING",
        true,
        "1223455",
        "2022-10-25T10:00:00Z",
        appointmentClinicName = "ABC Clinic",
        appointmentClinicAddress = "123 Road Address With Long Address, 1750, Simatupang, Kota Jakarta Selatan, Daerah Khusus Ibukota, Jakarta",
        appointmentDoctorId = "123",
        appointmentDoctorName = "Dr. Kilimanguru",
        appointmentBookingDates = bookingDates,
        amountOriginal = BigDecimal(10000),
        amountDiscount = BigDecimal(5000),
        amountTax = BigDecimal(100),
        amountFinal = BigDecimal(50100),
        amountSavings = BigDecimal(5000),
        orderItems = items
    )
}
