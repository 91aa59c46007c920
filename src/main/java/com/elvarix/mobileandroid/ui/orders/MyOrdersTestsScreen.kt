/*
 * Shows the user's upcoming and past test orders and lets them cancel or reschedule an upcoming
 * one through a modal bottom sheet. MyOrdersTestsScreens owns the sheet state and the reschedule
 * values collected from MyOrdersViewModel, and passes two tap callbacks down through Content to
 * the order cards. A cancel or reschedule tap first updates the model and then opens the sheet,
 * whose body is picked from the model's bottomSheetScreen and eligibility flag. Content loads the
 * orders once, renders by UI state, and sends card taps to the details or status screens through
 * the navigation helpers.
 */
package com.elvarix.mobileandroid.ui.orders

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dropdown.ElvarixDropdown
import com.elvarix.mobileandroid.design.layout.RowWithSpaceInBetween
import com.elvarix.mobileandroid.design.text.ElvarixBodyTextCenteredGray
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.orders.entity.OrderItemEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderStatus
import com.elvarix.mobileandroid.ui.orders.components.OrderCancelDialog
import com.elvarix.mobileandroid.ui.orders.components.OrderCard
import com.elvarix.mobileandroid.ui.orders.components.OrderRescheduleHomeService
import com.elvarix.mobileandroid.ui.orders.models.ActionType
import com.elvarix.mobileandroid.ui.orders.models.BottomSheetContent
import com.elvarix.mobileandroid.ui.orders.models.BottomSheetScreen
import com.elvarix.mobileandroid.ui.orders.models.OrderCardType
import com.elvarix.mobileandroid.ui.orders.models.toOrderCardStatus
import com.elvarix.mobileandroid.ui.orders.models.toOrderCardType
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toDisplayString
import kotlinx.coroutines.launch

/**
 * Hosts the whole screen inside a ModalBottomSheetLayout, so the order list and the sheet share
 * one sheet state, one coroutine scope and the values collected from the model.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyOrdersTestsScreens(
    navController: NavController, model: MyOrdersViewModel = viewModel()
) {
    // The sheet starts hidden; skipHalfExpanded makes show() open it fully, and confirmValueChange
    // accepting every change lets the user drag it closed.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )

    // Decides which body the sheet shows and which texts and icon getBottomSheetContent supplies.
    val bottomSheetScreen by model.bottomSheetScreen.collectAsStateLifecycleAware()
    
    // Default empty bottom sheet content
    val bottomContent = remember {
        // The empty placeholder matches the fallback that getBottomSheetContent returns for
        // unlisted screens, with -1 standing for no icon.
        mutableStateOf(BottomSheetContent("", "", -1))
    }
    
    // Update the bottom sheet content based on the current screen
    bottomContent.value = getBottomSheetContent(
        bottomSheetScreen
    )
    
    // These four values are only read by the reschedule sheet; the tap handler sets them on the
    // model before the sheet opens.
    val orderStartDate by model.rescheduleStartDate.collectAsStateLifecycleAware()
    val orderLimitDate by model.rescheduleLimitDate.collectAsStateLifecycleAware()
    val isRescheduleEligible by model.rescheduleEligible.collectAsStateLifecycleAware()
    val orderId by model.orderId.collectAsStateLifecycleAware()
    
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    
    // Enabled only while the sheet is visible, so back hides the sheet first and otherwise falls
    // through to normal back handling.
    BackHandler(state.isVisible) {
        scope.launch { state.hide() }
    }
    
    // The sheet body is the reschedule sheet only when both conditions hold; any other screen
    // value, including an onsite reschedule, or an ineligible order shows the cancel dialog with
    // whatever content matches the current screen.
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        sheetState = state,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetContent = {
            when {
                // Only show reschedule bottom sheet for OrderCardType.HOME_SERVICE AND when reschedule is eligible
                bottomSheetScreen == BottomSheetScreen.ORDER_RESCHEDULE_HOME && isRescheduleEligible -> {
                    // The three condition lines are built here, the second formatted with the
                    // start date and the third with the limit date, so both must already be set on
                    // the model.
                    OrderRescheduleHomeService(
                        title = bottomContent.value.title,
                        message = bottomContent.value.content,
                        rescheduleConditions = listOf(
                            stringResource(R.string.reschedule_popup_line1),
                            stringResource(R.string.reschedule_popup_line2, orderStartDate),
                            stringResource(R.string.reschedule_popup_line3, orderLimitDate)
                        ),
                        icon = bottomContent.value.icon,
                        onCloseDialog = {
                            // Hide the bottom sheet
                            scope.launch { state.hide() }
                        },
                        onButtonTap = {
                            // Navigate to the Reschedule Fragment
                            val bundle = bundleOf("ORDER_ID" to orderId)
                            navController.navigate(R.id.rescheduleFragment, bundle)
                        }
                    )
                }
                else -> {
                    // The button opens the phone dialer for the hotline number and then hides the
                    // sheet; the close action only hides it.
                    OrderCancelDialog(title = bottomContent.value.title,
                        message = bottomContent.value.content,
                        buttonText = stringResource(R.string.order_call_hotline),
                        icon = bottomContent.value.icon,
                        onCloseDialog = { scope.launch { state.hide() } },
                        onButtonTap = {
                            val uri = "tel:${context.getString(R.string.order_call_hotline_no)}" 
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
                            context.startActivity(intent)
                            scope.launch { state.hide() }
                        }
                    )
                }
            }
        }
    ) {
        // The list gets only callbacks; all sheet decisions and the show() call stay in this
        // function.
        Content(
            navController, model,
            onTestCancelTap = { 
                scope.launch {
                    // Any card type other than HOME_SERVICE is treated as onsite, so the cancel
                    // sheet is always one of the two cancel screens.
                    if (it == OrderCardType.HOME_SERVICE) {
                        model.setBottomSheetState(ActionType.CANCEL, OrderCardType.HOME_SERVICE)
                    } else {
                        model.setBottomSheetState(ActionType.CANCEL, OrderCardType.ONSITE)
                    }
                    // Runs after the screen is set in the same coroutine, so the state change
                    // comes before the sheet starts to open.
                    state.show()
                }
            },
            onReScheduleCancelTap = { 
                scope.launch {
                    // Check if order is eligible for rescheduling first
                    if (it.rescheduleEligible) {
                        // Only eligible orders get a sheet. For an ineligible order nothing is
                        // set and show() is never reached. A HOME order with both reschedule dates
                        // goes to the reschedule sheet. A missing date, or any other order type,
                        // falls back to the cancel sheet for its card type.
                        if (it.orderType.toOrderCardType() == OrderCardType.HOME_SERVICE) {
                            // Only show reschedule bottom sheet for OrderCardType.HOME_SERVICE with valid dates
                            it.rescheduleStartDate?.let { startDate ->
                                it.rescheduleLimitDate?.let { limitDate ->
                                    model.setAppointmentDate(it)
                                    // Both dates come from the same order passed to the two
                                    // setters, which the sheet later reads back through the
                                    // model's start and limit date flows.
                                    model.setOrderExpiryDate(it)
                                    // Dates, screen, order id and eligibility are all set before
                                    // show(). The sheet formats the reschedule lines from the
                                    // dates, and the reschedule button sends this order id.
                                    model.setBottomSheetState(ActionType.RESCHEDULE, OrderCardType.HOME_SERVICE)
                                    model.setOrderId(it.id)
                                    model.setRescheduleEligible(it)
                                } ?: run {
                                    // Fallback to cancellation if dates are missing
                                    val orderCardType = it.orderType.toOrderCardType()
                                    // Reached when rescheduleLimitDate is null although
                                    // rescheduleStartDate is present.
                                    if (orderCardType == OrderCardType.HOME_SERVICE) {
                                        model.setBottomSheetState(ActionType.CANCEL, OrderCardType.HOME_SERVICE)
                                    } else {
                                        model.setBottomSheetState(ActionType.CANCEL, OrderCardType.ONSITE)
                                    }
                                }
                            } ?: run {
                                // Fallback to cancellation if start date is missing
                                val orderCardType = it.orderType.toOrderCardType()
                                // Same home-or-onsite mapping as the cancel tap; inside this outer
                                // branch the type is already HOME_SERVICE, so the onsite arm is
                                // not reached from here.
                                if (orderCardType == OrderCardType.HOME_SERVICE) {
                                    model.setBottomSheetState(ActionType.CANCEL, OrderCardType.HOME_SERVICE)
                                } else {
                                    model.setBottomSheetState(ActionType.CANCEL, OrderCardType.ONSITE)
                                }
                            }
                        } else {
                            // Onsite orders go to cancellation
                            val orderCardType = it.orderType.toOrderCardType()
                            // In this branch the order is not HOME_SERVICE, so the onsite cancel
                            // screen is the one chosen.
                            if (orderCardType == OrderCardType.HOME_SERVICE) {
                                model.setBottomSheetState(ActionType.CANCEL, OrderCardType.HOME_SERVICE)
                            } else {
                                model.setBottomSheetState(ActionType.CANCEL, OrderCardType.ONSITE)
                            }
                        }
                        // Runs for every eligible order, whichever screen was chosen above.
                        state.show()
                    }
                }
            }
        )
    }
}

/**
 * Helper function to fetch the appropriate message based on order state
 */
@Composable
private fun getBottomSheetContent(bottomSheetScreen: BottomSheetScreen) : BottomSheetContent {
    // Maps each sheet screen to its title, message and drawable, read from resources in the
    // current composition. Both cancel screens share one illustration, and any screen not listed
    // yields empty texts with icon -1.
    return when (bottomSheetScreen) {
        BottomSheetScreen.ORDER_RESCHEDULE_HOME -> {
            BottomSheetContent(
                stringResource(R.string.order_reschedule_home_service_title),
                stringResource(R.string.order_reschedule_home_service_message),
                R.drawable.ic_reschedule_illustration
            )
        }

        BottomSheetScreen.ORDER_RESCHEDULE_ONSITE -> {
            BottomSheetContent(
                stringResource(R.string.order_reschedule_in_clinic_title),
                stringResource(R.string.order_reschedule_in_clinic_message),
                R.drawable.bg_holding_phone
            )
        }
        
        BottomSheetScreen.ORDER_CANCEL_HOME -> {
            BottomSheetContent(
                stringResource(R.string.order_cancel_title_home_service),
                stringResource(R.string.order_cancel_policy_message_home_service),
                R.drawable.bg_calender_dialog
            )
        }
        BottomSheetScreen.ORDER_CANCEL_ONSITE -> {
            BottomSheetContent(
                stringResource(R.string.order_cancel_title_in_clinic),
                stringResource(R.string.order_cancel_policy_message_in_clinic),
                R.drawable.bg_calender_dialog
            )
        }
        else -> {
            BottomSheetContent("","", -1)
        }
    }
}

/**
 * Opens order details with the order id, whether reschedule may be offered, and a paid flag.
 * enableReschedule defaults to false, which is what past orders get.
 */
private fun navigateToOrderDetails(
    navController: NavController?,
    orderId: String,
    orderStatus: OrderStatus,
    enableReschedule: Boolean = false
) {
    // IS_PAID is true only when the status is exactly PAID; every other status sends false.
    val bundle = bundleOf("ORDER_ID" to orderId, "ENABLE_RESCHEDULE" to enableReschedule, "IS_PAID" to (orderStatus == OrderStatus.PAID))
    // With a null controller the safe call skips navigation and the tap does nothing.
    navController?.navigate(
        R.id.orderDetailsFragment,
        bundle
    )
}

/**
 * Opens the order tracking screen and passes only the order id, under the same ORDER_ID key the
 * other destinations use.
 */
private fun navigateToOrderStatus(navController: NavController?, orderId: String) {
    val bundle = bundleOf("ORDER_ID" to orderId)
    navController?.navigate(
        R.id.orderStatusFragment,
        bundle
    )
}

/**
 * Renders the order list for the current UI state and passes the card taps up through the two
 * callbacks.
 */
@Composable
fun Content(
    navController: NavController, viewModel: MyOrdersViewModel,
    onTestCancelTap: (OrderCardType) -> Unit,
    onReScheduleCancelTap: (OrderItemEntity) -> Unit
) {
    // Collect the UI state from the ViewModel
    val orderState by viewModel.uiState.collectAsStateLifecycleAware()

    // Fetch orders when the composable is first displayed
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so it runs once each time Content enters composition, not on every
        // recomposition.
        viewModel.getOrders()
    }

    // Render the appropriate UI based on the state
    when (val state = orderState) {
        is MyOrdersUiState.Empty -> {
            // Centres the message on the full screen between the top and bottom margins.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                            top = dimensionResource(com.galralin.patient.R.dimen.margin_40dp),
                            bottom = dimensionResource(com.galralin.patient.R.dimen.margin_10dp)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ElvarixBodyTextCenteredGray(
                    modifier = Modifier.padding(),
                    text = stringResource(R.string.no_address),
                    fontSize = 16.sp
                )
            }
        }
        is MyOrdersUiState.Success -> {
            // Check if both lists are empty
            if (state.orderResults.upcomingOrders.isEmpty() && state.orderResults.pastOrders.isEmpty()) {
                // Display the empty-state message
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Shown when a successful load returns no upcoming and no past orders, in
                    // place of both sections.
                    ElvarixMediumText(
                        text = stringResource(R.string.empty_state),
                        modifier = Modifier
                            .padding(start = 50.dp, top = 40.dp, end = 50.dp, bottom = 16.dp)
                            .fillMaxWidth(),
                        alignment = TextAlign.Center,
                        textColor = colorResource(com.galralin.patient.R.color.sys_grey_3)
                    )
                }
            } else {
                // Display orders in separate sections if there are orders
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Display upcoming orders if available
                    if (state.orderResults.upcomingOrders.isNotEmpty()) {
                        // Each section is left out when its list is empty, and both sit in one
                        // scrolling column so a long list of either kind scrolls together.
                        UpcomingTestsSection(
                            navController = navController,
                            upcomingOrders = state.orderResults.upcomingOrders,
                            onTestCancelTap = onTestCancelTap,
                            onReScheduleCancelTap = onReScheduleCancelTap
                        )
                    }

                    // Display past orders if available
                    if (state.orderResults.pastOrders.isNotEmpty()) {
                        // The selected filter is read from the model on each recomposition and any
                        // dropdown change goes back through updateOrdersFilter.
                        PastTestsSection(
                            pastOrders = state.orderResults.pastOrders,
                            navController = navController,
                            selectedFilter = viewModel.filter.collectAsStateLifecycleAware().value,
                            updateFilter = { viewModel.updateOrdersFilter(it) }
                        )
                    }
                }
            }
        }



        is MyOrdersUiState.Loading -> { 
            // Shown while the orders are being fetched.
            Loading()
        }

        is MyOrdersUiState.Error -> {
            Text("Error")
        }

        else -> { }
    }
}



/**
 * Centres a progress spinner on the full screen.
 */
@Composable
private fun Loading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = colorResource(id = com.galralin.patient.R.color.status_green))
    }
}

/**
 * Lists upcoming orders under a title, one card each, with cancel, reschedule, track and detail
 * actions wired to the callbacks and navigation helpers.
 */
@Composable
private fun UpcomingTestsSection(
    navController: NavController?,
    upcomingOrders: List<OrderItemEntity>,
    onTestCancelTap: (OrderCardType) -> Unit,
    onReScheduleCancelTap: (OrderItemEntity) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixBodyTitleText(
            text = stringResource(R.string.my_orders_upcoming),
            modifier = Modifier.padding(top = 12.dp)
        )

        Column(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            upcomingOrders.forEach { orderItem ->
                val enableReschedule = with(orderItem) { !rescheduled && rescheduleEligible }
                // A missing test date shows as an empty string rather than leaving the field out.
                OrderCard(
                    status = orderItem.status.toOrderCardStatus(),
                    type = orderItem.orderType.toOrderCardType(),
                    purchaseDate = orderItem.purchaseDate.toDisplayString(),
                    testDate = orderItem.testDate?.toDisplayString() ?: "",
                    orderItems = orderItem.orderItems,
                    actualPrice = orderItem.discountedPrice,
                    originalPrice = orderItem.originalPrice,
                    onCancelClick = { onTestCancelTap(orderItem.orderType.toOrderCardType()) },
                    onRescheduleClick = {
                        onReScheduleCancelTap(orderItem)
                    },
                    rescheduleEnabled = enableReschedule,
                    onTrackClick = {
                        navigateToOrderStatus(navController, orderItem.id)
                    },
                    onCardClick = {
                        navigateToOrderDetails(
                            navController,
                            orderItem.id,
                            orderItem.status,
                            enableReschedule
                        )
                    }
                )
            }
        }
    }
}

/**
 * Lists past orders under a title with a period dropdown; these cards only open details and offer
 * no cancel, reschedule or tracking.
 */
@Composable
private fun PastTestsSection(
    navController: NavController?,
    pastOrders: List<OrderItemEntity>,
    selectedFilter: Int,
    updateFilter: (Int) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RowWithSpaceInBetween(
            modifier = Modifier.padding(top = 24.dp)) {
            // The option order fixes the meaning of the filter index: 0 is six months, 1 is one
            // year, 2 is all.
            val pastOptions = listOf(
                stringResource(R.string.my_orders_past_six_months),
                stringResource(R.string.my_orders_past_year),
                stringResource(R.string.my_orders_past_all)
            )
            ElvarixBodyTitleText(
                text = stringResource(R.string.my_orders_past),
            )
            // selectedFilter indexes pastOptions directly, so it must be 0, 1 or 2 for the lookup
            // to succeed; a chosen item's index goes back through updateFilter.
            ElvarixDropdown(
                options = pastOptions,
                onClickItem = remember(updateFilter) { { index: Int -> updateFilter(index) } },
                selected = pastOptions[selectedFilter],
                modifier = Modifier.width(dimensionResource(R.dimen.dropdown_width)),
            ) { fieldModifier, text -> Text(modifier = fieldModifier, text = text) }
        }

        Column(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The details call here relies on the default enableReschedule of false, so details
            // opened from a past order never offer reschedule.
            pastOrders.forEach { orderItem ->
                OrderCard(
                    status = orderItem.status.toOrderCardStatus(),
                    type = orderItem.orderType.toOrderCardType(),
                    purchaseDate = orderItem.purchaseDate.toDisplayString(),
                    testDate = orderItem.testDate?.toDisplayString() ?: "",
                    orderItems = orderItem.orderItems,
                    actualPrice = orderItem.discountedPrice,
                    originalPrice = orderItem.originalPrice,
                    onCardClick = {
                        navigateToOrderDetails(navController, orderItem.id, orderItem.status)
                    }
                )
            }
        }
    }
}
