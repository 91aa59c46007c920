/*
 * Shows the vaccination order history, with a modal bottom sheet wrapped around a listing that
 * shows a spinner, an empty message or two sections of order cards, depending on the view model's
 * UI state. OrdersVaccineListingScreen owns the sheet state and coroutine scope, and Content
 * starts the load and switches on uiState. OrdersListingContent lays out the upcoming section,
 * whose cards offer a reschedule action, and the history section, whose cards sit under a period
 * dropdown. A reschedule tap stores the order id in the view model and opens the sheet, and
 * confirming in the sheet navigates to the detail fragment with that id under "ORDER_ID", the same
 * key a plain card tap uses. The history filter index lives in the view model and flows back into
 * the dropdown on each recomposition.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dropdown.ElvarixDropdown
import com.elvarix.mobileandroid.design.layout.RowWithSpaceInBetween
import com.elvarix.mobileandroid.design.pills.Pills
import com.elvarix.mobileandroid.design.text.ElvarixBodyTextCenteredGray
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.orders.entity.OrderStatus
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderItemsEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderListEntity
import com.elvarix.mobileandroid.ui.orders.components.OrderRescheduleHomeService
import com.elvarix.mobileandroid.ui.vaccination.orders.listing.components.OrderVaccineCard
import com.elvarix.mobileandroid.ui.vaccination.orders.listing.models.toOrderVaccineCardStatus
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toDisplayString
import com.galralin.patient.R as PatientR
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * Entry composable that holds the only bottom sheet state and passes children callbacks rather
 * than the state itself; the opt-in is needed because ModalBottomSheetLayout and its state holder
 * are experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrdersVaccineListingScreen(
    navController: NavController,
    model: OrdersVaccineListingViewModel = viewModel()
) {
    // skipHalfExpanded together with a confirmValueChange that rejects HalfExpanded means the
    // sheet only moves between Hidden and Expanded, so neither a drag nor show() can leave it half
    // open.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // Read through a State delegate, so the onButtonTap lambda below reads the id current at tap
    // time, not the id present when the lambda was created.
    val orderIdSelected by collectAsStateLifecycleAware(flow = model.orderId)
    // Scope bound to this composition: the show and hide coroutines launched from it are cancelled
    // if the screen leaves composition mid-animation.
    val coroutineScope = rememberCoroutineScope()

    // Enabled only while the sheet is visible, so back first closes the sheet; once it is hidden,
    // the handler is disabled and back falls through to normal navigation.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }

    // The sheet text is the same for every order; only the navigation argument on confirm depends
    // on which card opened it.
    ModalBottomSheetLayout(
        sheetContent = {
            OrderRescheduleHomeService(
                title = stringResource(R.string.diagnostics_vaccination_reschedule_popup_title),
                message = stringResource(R.string.diagnostics_vaccination_reschedule_popup_desc4),
                rescheduleConditions = listOf(
                    stringResource(R.string.diagnostics_vaccination_reschedule_popup_desc1),
                    stringResource(R.string.diagnostics_vaccination_reschedule_popup_desc2),
                    stringResource(R.string.diagnostics_vaccination_reschedule_popup_desc3)
                ),
                icon = R.drawable.ic_reschedule_illustration,
                onCloseDialog = {
                    coroutineScope.launch {
                        // Closing only hides the sheet; the stored order id is left as is and is
                        // overwritten by the next reschedule tap.
                        sheetState.hide()
                    }
                },
                onButtonTap = {
                    coroutineScope.launch {
                        // hide() suspends until the sheet has settled, so navigation starts only
                        // after the sheet is closed rather than during its animation.
                        sheetState.hide()
                        navController.navigate(R.id.vaccinationOrderDetailFragment, bundleOf(Pair("ORDER_ID", orderIdSelected)))
                    }
                }
            )
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        // Content gets the view model itself, plus a reschedule callback that records the order
        // and opens the sheet.
        Content(
            navController = navController,
            viewModel = model,
            onRescheduleTap = { selectedOrder ->
                coroutineScope.launch {
                    // onConfirm reads this id through orderIdSelected to build the detail
                    // navigation arguments. It is set before show(), which suspends until the
                    // sheet settles, so the sheet never confirms with an earlier order's id.
                    model.setOrderId(selectedOrder.id)
                    sheetState.show()
                }
            }
        )
    }
}

/**
 * Starts the order load and picks one of four layouts from the view model's UI state.
 */
@Composable
fun Content(
    navController: NavController,
    viewModel: OrdersVaccineListingViewModel,
    onRescheduleTap: (VaccineOrderListEntity) -> Unit,
) {
    // Keyed on Unit, so the load runs once when Content enters composition and is not restarted by
    // recompositions caused by state changes.
    LaunchedEffect(Unit) {
        viewModel.getOrderListing()
    }

    // Any other OrdersVaccineUiState subtype falls into the else branch and renders nothing.
    when (val uiState = collectAsStateLifecycleAware(flow = viewModel.uiState).value) {
        is OrdersVaccineUiState.Empty -> Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = dimensionResource(id = PatientR.dimen.margin_40dp),
                    bottom = dimensionResource(id = PatientR.dimen.margin_10dp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Empty state: a single gray centered message filling the screen.
            ElvarixBodyTextCenteredGray(
                text = stringResource(R.string.no_address), modifier = Modifier.padding(),
                fontSize = 16.sp
            )
        }

        is OrdersVaccineUiState.Success -> {
            // A Success with both lists empty shows a message instead of an empty scroll column;
            // if only one list is empty, OrdersListingContent just drops that section.
            if (uiState.orderResults.upcomingOrders.isEmpty() && uiState.orderResults.pastOrders.isEmpty()) {
                Column {
                    ElvarixMediumText(
                        modifier = Modifier
                            .padding(start = 50.dp, top = 40.dp, end = 50.dp, bottom = 16.dp)
                            .fillMaxWidth(),
                        text = stringResource(R.string.diagnostics_vaccination_order_history_empty_list),
                        fontColor = colorResource(id = PatientR.color.sys_grey_3),
                        align = TextAlign.Center
                    )
                }
            } else {
                // Collected only in this branch; the value is the index into the history
                // dropdown's option list.
                val filter by collectAsStateLifecycleAware(flow = viewModel.filter)
                OrdersListingContent(
                    upcomingOrders = uiState.orderResults.upcomingOrders,
                    pastOrders = uiState.orderResults.pastOrders,
                    selectedFilter = filter,
                    updateFilter = {
                        viewModel.updateOrdersFilter(it)
                    },
                    onRescheduleTap = onRescheduleTap,
                    onNavigateDetails = { orderId ->
                        navigateToOrderDetails(navController = navController, orderId = orderId)
                    }
                )
            }
        }

        is OrdersVaccineUiState.Loading -> {
            // Loading replaces the whole content area with a centered spinner.
            Loading()
        }

        is OrdersVaccineUiState.Error -> {
            // Any error shows only a fixed label, with no retry path from this screen.
            Text("Error")
        }

        else -> {}
    }
}

/**
 * Stateless layout driven only by lists and callbacks, which lets the preview call it with sample
 * data and no view model.
 */
@Suppress("LongParameterList")
@Composable
fun OrdersListingContent(
    upcomingOrders: List<VaccineOrderListEntity>,
    pastOrders: List<VaccineOrderListEntity>,
    selectedFilter: Int,
    updateFilter: (Int) -> Unit,
    onRescheduleTap: (VaccineOrderListEntity) -> Unit,
    onNavigateDetails: (String) -> Unit,
) {
    // One vertically scrolling column holds both sections; cards are built with forEach rather
    // than a lazy list, so every card is composed at once.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // Each section is composed only when its list has entries.
        if (upcomingOrders.isNotEmpty()) {
            UpcomingVaccinesSection(upcomingOrders, onRescheduleTap, onNavigateDetails)
        }

        if (pastOrders.isNotEmpty()) {
            VaccinationHistorySection(pastOrders, selectedFilter, updateFilter, onNavigateDetails)
        }
    }
}

/**
 * Full-size column that centers a green progress spinner.
 */
@Composable
private fun Loading() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = colorResource(id = PatientR.color.status_green))
    }
}

/**
 * Upcoming section: a title, then one card per order, in list order, that can open details or
 * trigger a reschedule.
 */
@Composable
private fun UpcomingVaccinesSection(
    list: List<VaccineOrderListEntity>,
    onRescheduleTap: (VaccineOrderListEntity) -> Unit,
    onNavigateDetails: (String) -> Unit,
) {
    Column {
        ElvarixBodyTitleText(
            text = stringResource(id = R.string.diagnostics_vaccination_order_history_section_upcoming_vaccination_title),
            modifier = Modifier.padding(top = 12.dp),
        )

        Column(
            modifier = Modifier.padding(top = 16.dp)
        ) {
            // numOfDoses falls back to currentDose when the item has no total, so an order with
            // currentDose 2 and a null total shows 2 of 2. Null brand, name and dates become empty
            // strings.
            list.forEach { entity ->
                OrderVaccineCard(
                    status = entity.status.toOrderVaccineCardStatus(),
                    currentDose = entity.currentDose,
                    numOfDoses = entity.orderItems.numOfDoses ?: entity.currentDose,
                    brand = entity.orderItems.brand.orEmpty(),
                    purchaseDate = entity.purchaseDate?.toDisplayString().orEmpty(),
                    appointmentDate = entity.appointmentDate?.toDisplayString().orEmpty(),
                    name = entity.orderItems.name.orEmpty(),
                    actualPrice = entity.orderItems.actualAmount,
                    originalPrice = entity.orderItems.originalAmount,
                    onRescheduleClick = {
                        onRescheduleTap(entity)
                    },
                    rescheduleEnabled = entity.rescheduleEligible,
                    onCardClick = {
                        onNavigateDetails(entity.id)
                    }
                )
            }
        }
    }
}

/**
 * History section: a title row with a period dropdown, then cards mapped the same way as upcoming
 * ones but with no reschedule arguments.
 */
@Composable
private fun VaccinationHistorySection(
    list: List<VaccineOrderListEntity>,
    selectedFilter: Int,
    updateFilter: (Int) -> Unit,
    onNavigateDetails: (String) -> Unit,
) {
    Column {
        RowWithSpaceInBetween(
            modifier = Modifier.padding(top = 24.dp)
        ) {
            // The position in this list defines the filter index: 0 is six months, 1 is twelve
            // months, 2 is all. selectedFilter must be 0, 1 or 2, or filterList[selectedFilter]
            // throws IndexOutOfBoundsException.
            val filterList = listOf(
                stringResource(id = R.string.diagnostics_vaccination_order_history_filter_6m),
                stringResource(id = R.string.diagnostics_vaccination_order_history_filter_12m),
                stringResource(id = R.string.diagnostics_vaccination_order_history_filter_all),
            )
            ElvarixBodyTitleText(
                text = stringResource(id = R.string.diagnostics_vaccination_order_history_section_vaccination_history_title)
            )

            ElvarixDropdown(
                modifier = Modifier.width(
                    dimensionResource(id = R.dimen.dropdown_width)
                ),
                options = filterList,
                onClickItem = { indexSelected ->
                    updateFilter(indexSelected)
                },
                selected = filterList[selectedFilter]
            ) { fieldModifier, text -> Text(modifier = fieldModifier, text = text) }
        }

        Column(
            modifier = Modifier.padding(top = 16.dp)
        ) {
            // Lists every order it is given, in order; this section applies no date check of its
            // own against the selected filter.
            list.forEach { entity ->
                OrderVaccineCard(
                    status = entity.status.toOrderVaccineCardStatus(),
                    currentDose = entity.currentDose,
                    numOfDoses = entity.orderItems.numOfDoses ?: entity.currentDose,
                    brand = entity.orderItems.brand.orEmpty(),
                    purchaseDate = entity.purchaseDate?.toDisplayString().orEmpty(),
                    appointmentDate = entity.appointmentDate?.toDisplayString().orEmpty(),
                    name = entity.orderItems.name.orEmpty(),
                    actualPrice = entity.orderItems.actualAmount,
                    originalPrice = entity.orderItems.originalAmount,
                    onCardClick = {
                        onNavigateDetails(entity.id)
                    }
                )
            }
        }
    }
}

/**
 * Opens order details with the id under "ORDER_ID"; with a null controller the call does nothing,
 * though Content always passes a non-null one.
 */
private fun navigateToOrderDetails(
    navController: NavController?,
    orderId: String
) {
    navController?.navigate(
        resId = R.id.vaccinationOrderDetailFragment,
        args = bundleOf("ORDER_ID" to orderId)
    )
}

/**
 * Design-time preview that puts a static top bar and pill row above OrdersListingContent, built
 * from literal sample orders and no-op callbacks.
 */
@Preview
@Composable
fun OrderListingContentPreview() {
    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = PatientR.color.bg_color_gray)),
        ) {
            TopBar(
                title = stringResource(R.string.my_orders),
                onBackClick = {}
            )

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // selectedIndex 3 highlights the fourth label, the vaccination chip, out of the
                // five pills.
                Pills(
                    modifier = Modifier.padding(16.dp),
                    list = listOf(
                        stringResource(id = R.string.my_orders_pills_health_shop),
                        stringResource(id = R.string.my_orders_pills_plans),
                        stringResource(id = R.string.my_orders_pills_tests),
                        stringResource(id = R.string.diagnostics_vaccination_order_history_highlighted_chip_title),
                        stringResource(id = R.string.my_orders_pills_consultations),
                    ),
                    selectedIndex = 3,
                    onSelected = {}
                )

                // selectedFilter 0 selects the first dropdown option; both lists are non-empty, so
                // both sections render.
                OrdersListingContent(
                    upcomingOrders = listOf(
                        VaccineOrderListEntity(
                            id = "order-id-1",
                            orderItems = VaccineOrderItemsEntity(
                                name = "HPV",
                                brand = "Gardasil",
                                numOfDoses = 3,
                                originalAmount = BigDecimal(2000),
                                actualAmount = BigDecimal(1000)
                            ),
                            rescheduleEligible = false,
                            appointmentDate = LocalDate.now(),
                            purchaseDate = LocalDate.now(),
                            status = OrderStatus.valueOf("AWAITING_PAYMENT".uppercase()),
                            currentDose = 1
                        ),
                        VaccineOrderListEntity(
                            id = "order-id-2",
                            orderItems = VaccineOrderItemsEntity(
                                name = "Covid-19",
                                brand = "Pfizer",
                                numOfDoses = 3,
                                originalAmount = BigDecimal(2000),
                                actualAmount = BigDecimal(1000)
                            ),
                            rescheduleEligible = false,
                            appointmentDate = LocalDate.now(),
                            purchaseDate = LocalDate.now(),
                            status = OrderStatus.valueOf("Paid".uppercase()),
                            currentDose = 1
                        )
                    ),
                    pastOrders = listOf(
                        VaccineOrderListEntity(
                            id = "order-id-1",
                            orderItems = VaccineOrderItemsEntity(
                                name = "Dengue",
                                brand = "Moderna",
                                numOfDoses = 3,
                                originalAmount = BigDecimal(2000),
                                actualAmount = BigDecimal(1000)
                            ),
                            rescheduleEligible = false,
                            appointmentDate = LocalDate.now(),
                            purchaseDate = LocalDate.now(),
                            status = OrderStatus.valueOf("Complete".uppercase()),
                            currentDose = 1
                        ),
                        VaccineOrderListEntity(
                            id = "order-id-2",
                            orderItems = VaccineOrderItemsEntity(
                                name = "Polio",
                                brand = "J&J",
                                numOfDoses = 3,
                                originalAmount = BigDecimal(2000),
                                actualAmount = BigDecimal(1000)
                            ),
                            rescheduleEligible = false,
                            appointmentDate = LocalDate.now(),
                            purchaseDate = LocalDate.now(),
                            status = OrderStatus.valueOf("Paid".uppercase()),
                            currentDose = 1
                        )
                    ),
                    selectedFilter = 0,
                    updateFilter = {},
                    onRescheduleTap = {},
                    onNavigateDetails = { _ ->
                    }
                )
            }
        }
    }
}
