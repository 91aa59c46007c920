/*
 * Renders a patient's consultation orders as upcoming and past lists, with a modal bottom sheet
 * for cancelling or rescheduling an upcoming order. MyOrdersConsultationScreen hosts the sheet and
 * the list. When an upcoming card's cancel or reschedule button is tapped, the action type and the
 * order are written into MyOrdersConsultationViewModel, and then the sheet is shown. The sheet
 * reads bottomSheetScreen and selectedOrder back from that view model. viewModel() is called with
 * no key in each composable, so they share one instance per ViewModelStoreOwner. A confirmed
 * cancel goes through cancelOrder. The bottom bar watches cancellationSuccessfulMsg, then reloads
 * the orders and shows a snackbar.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

import android.content.Context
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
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
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dropdown.ElvarixDropdown
import com.elvarix.mobileandroid.design.layout.RowWithSpaceInBetween
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.orders.entity.OrderConsultationItemEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderConsultationStatus
import com.elvarix.mobileandroid.ui.consultation.home.CancelConsultationUiState
import com.elvarix.mobileandroid.ui.orders.MyOrdersFragmentDirections
import com.elvarix.mobileandroid.ui.orders.components.OrderCancelDialog
import com.elvarix.mobileandroid.ui.orders.components.OrderConsultationCard
import com.elvarix.mobileandroid.ui.orders.components.OrderRescheduleHomeService
import com.elvarix.mobileandroid.ui.orders.models.ActionType
import com.elvarix.mobileandroid.ui.orders.models.BottomSheetContent
import com.elvarix.mobileandroid.ui.orders.models.BottomSheetScreen
import com.elvarix.mobileandroid.ui.orders.models.ConsultationType
import com.elvarix.mobileandroid.ui.orders.models.toOrderConsultationCardStatus
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessConsultant
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessSummary
import com.elvarix.mobileandroid.ui.payment.success.ConsultationSuccessViewModel
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToOrderDetailFromPayment
import com.elvarix.mobileandroid.utils.toDisplayString
import com.galralin.patient.R as PatientR
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.launch

/**
 * Order consultation page
 *
 * @param model [viewModel] that take hold of [MyOrdersConsultationUiState]
 * @param navController [NavController] to handle navigate action
 */
@Composable
fun MyOrdersConsultationScreen(
    navController: NavController,
    model: MyOrdersConsultationViewModel = viewModel(),
    consultationSuccessViewModel: ConsultationSuccessViewModel
) {

    // The sheet can only be Hidden or Expanded: half-expanding is skipped when opening, and any
    // drag or programmatic change to HalfExpanded is refused by confirmValueChange.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // Showing and hiding the sheet are suspend calls, so the tap callbacks launch them in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()

    // The sheet's content is built only from the view model's bottomSheetScreen and selectedOrder,
    // so whatever the tap callbacks write before show() decides what the sheet displays.
    ModalBottomSheetLayout(
        sheetContent = {
            MyOrdersConsultationScreenBottomSheet(
                sheetState = sheetState,
                navController = navController,
                consultationSuccessViewModel = consultationSuccessViewModel
            )
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(id = PatientR.dimen.margin_2),
            topEnd = dimensionResource(id = PatientR.dimen.margin_2)
        )
    ) {
        // The order tapped on a card reaches the view model only through these two callbacks. The
        // list itself never opens the sheet.
        ConsultationContent(
            navController = navController,
            onCancelTap = { order ->
                scope.launch {
                    // The action type and the order are both set before show() inside the same
                    // coroutine. This way the sheet opens with the matching dialog and order
                    // already in place, rather than the previous one.
                    model.setBottomSheetState(ActionType.CANCEL)
                    model.setSelectedOrder(order)
                    sheetState.show()
                }
            },
            onRescheduleTap = { order ->
                scope.launch {
                    // This mirrors the cancel path. Only the ActionType differs, which makes the
                    // sheet show the reschedule dialog instead of the cancel one.
                    model.setBottomSheetState(actionType = ActionType.RESCHEDULE)
                    model.setSelectedOrder(order)
                    sheetState.show()
                }
            }
        )
    }
}

/**
 * Consultation content
 */
@Composable
fun ConsultationContent(
    navController: NavController,
    model: MyOrdersConsultationViewModel = viewModel(),
    onCancelTap: (OrderConsultationItemEntity) -> Unit,
    onRescheduleTap: (OrderConsultationItemEntity) -> Unit
) {
    // The UI state is collected through a lifecycle-aware helper, so each emission of uiState
    // recomposes the when block below.
    val uiState by model.uiState.collectAsStateLifecycleAware()
    // Keyed on Unit, this runs once each time ConsultationContent enters composition, not on every
    // recomposition. resetCancellationSuccessful is always called before getOrders starts the
    // load.
    LaunchedEffect(Unit) {
        model.resetCancellationSuccessful()
        model.getOrders()
    }

    Scaffold(
        topBar = {},
        bottomBar = { ConsultationContentBottomBar() },
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = contentPadding.calculateBottomPadding())
            ) {

                // The delegated uiState is copied into a local val because Kotlin cannot
                // smart-cast a delegated property. The local lets each branch read Success fields
                // directly.
                when (val state = uiState) {

                    is MyOrdersConsultationUiState.Loading -> {
                        Loading()
                    }

                    is MyOrdersConsultationUiState.Success -> {
                        // Null lists from the result are treated as empty, so the checks below
                        // only need to deal with empty lists.
                        val upcoming = state.orderResults.upcomingOrders ?: emptyList()
                        val past = state.orderResults.pastOrders ?: emptyList()
                        val filtered = state.orderResults.filteredOrders ?: emptyList()
                        // The empty text appears only when both unfiltered lists are empty. A past
                        // filter that matches nothing does not reach this branch.
                        if (upcoming.isEmpty() && past.isEmpty()) {
                            ConsultationOrdersEmpty(
                                stringResource(R.string.book_consultation_empty_upcomings_and_past)
                            )
                        } else {
                            Column(
                                modifier = Modifier
                                    .verticalScroll(rememberScrollState())
                                    .padding(
                                        start = dimensionResource(PatientR.dimen.margin_2),
                                        end = dimensionResource(PatientR.dimen.margin_2),
                                        bottom = dimensionResource(PatientR.dimen.margin_2)
                                    )
                            ) {
                                if (upcoming.isNotEmpty()) {
                                    UpcomingConsultationSection(
                                        controller = navController,
                                        list = upcoming,
                                        onCancelTap = onCancelTap,
                                        onRescheduleTap = onRescheduleTap
                                    )
                                }
                                // This section is gated on the unfiltered past list but renders
                                // the filtered list. For example, with 4 past orders and a
                                // three-month filter matching none, the header and dropdown still
                                // show with no cards, so the filter can be changed back.
                                if (past.isNotEmpty()) {
                                    PastConsultationSection(
                                        list = filtered,
                                        updateFilter = { model.updateOrdersFilter(it) }
                                    )
                                }
                            }

                        }
                    }

                    is MyOrdersConsultationUiState.Empty -> {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    top = dimensionResource(PatientR.dimen.margin_40dp),
                                    bottom = dimensionResource(PatientR.dimen.margin_10dp)
                                ),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            ElvarixMediumText(
                                modifier = Modifier
                                    .padding(start = 50.dp, top = 40.dp, end = 50.dp, bottom = 16.dp)
                                    .fillMaxWidth(),
                                text = stringResource(id = R.string.my_orders_consultation_empty),
                                textAlign = TextAlign.Center,
                                color = colorResource(id = PatientR.color.sys_grey_3)
                            )
                        }
                    }

                    is MyOrdersConsultationUiState.Error -> {
                        // Try again calls getOrders again. Recovering from Error depends on that
                        // call emitting a new state into uiState.
                        ErrorView(
                            title = stringResource(R.string.something_went_wrong),
                            description = stringResource(R.string.something_went_wrong_description),
                            boxModifier = Modifier
                                .fillMaxSize()
                                .background(colorResource(id = R.color.doctor_consultation_main_background)),
                            buttonPadding = dimensionResource(PatientR.dimen.margin_10),
                            onClickTryAgain = { model.getOrders() }
                        )
                    }
                    else -> {}
                }

            }
        }
    )
}

/**
 * Despite its name, this puts no bar content on screen. It only hosts a snackbar and reacts to the
 * view model's cancellation result.
 */
@Composable
fun ConsultationContentBottomBar(
    model: MyOrdersConsultationViewModel = viewModel()
) {
    val consultationCancellationState =
        model.cancellationSuccessfulMsg.collectAsStateLifecycleAware()
    // remember keeps one SnackbarHostState across recompositions, so a snackbar already showing
    // can be dismissed by later branches.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    when (consultationCancellationState.value) {
        is CancelConsultationUiState.Success -> {
            // The SnackbarHost is composed only while the state is Success. Leaving that branch
            // removes the host along with any snackbar it is showing.
            SnackbarHost(snackbarHostState, snackbar = { snackbarData -> Snackbar(snackbarData) })
            // Keyed on Unit, so the orders are reloaded and the snackbar is shown once each time
            // the Success branch enters composition, not on every recomposition within it.
            LaunchedEffect(Unit) {
                model.getOrders()
                snackbarHostState.showSnackbar(
                    message = context.getString(R.string.my_orders_cancel_policy_success_title),
                    duration = SnackbarDuration.Long
                )
            }
        }

        is CancelConsultationUiState.Error -> {
            // Error and Empty both dismiss whatever snackbar is current. This runs during
            // composition, each time one of these branches is composed.
            snackbarHostState.currentSnackbarData?.dismiss()
        }

        CancelConsultationUiState.Empty -> {
            snackbarHostState.currentSnackbarData?.dismiss()
        }

        else -> {}
    }
}

/**
 * Content to be rendered when the fragment view loading
 */
@Composable
private fun Loading() {
    // A centred progress indicator fills the screen while uiState is Loading.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            color = colorResource(id = PatientR.color.status_green)
        )
    }
}

/**
 * Consultation Order is empty
 *
 * @param content description to be displayed when the order is empty
 */
@Composable
private fun ConsultationOrdersEmpty(content: String) {
    // This is top-aligned with the text padded from the top, unlike the Empty branch of
    // ConsultationContent, which centres its column vertically.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(PatientR.dimen.margin_2p5)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixMediumText(
            modifier = Modifier
                .padding(start = 50.dp, top = 40.dp, end = 50.dp, bottom = 16.dp)
                .fillMaxWidth(),
            text = content,
            textAlign = TextAlign.Center,
            color = colorResource(id = PatientR.color.sys_grey_3)
        )
    }
}

/**
 * Upcoming consultation Section
 *
 * @param controller [NavController] to handle navigation action
 * @param list list of upcoming orders
 */
@Composable
private fun UpcomingConsultationSection(
    controller: NavController?,
    list: List<OrderConsultationItemEntity>,
    onCancelTap: (OrderConsultationItemEntity) -> Unit,
    onRescheduleTap: (OrderConsultationItemEntity) -> Unit
) {
    // Upcoming cards are the only ones given cancel, reschedule and card-click handlers.
    Column(modifier = Modifier) {
        ElvarixBodyTitleText(
            text = stringResource(R.string.my_orders_upcoming_consultation),
            modifier = Modifier.padding(top = 12.dp)
        )
        Column(modifier = Modifier.padding(top = dimensionResource(PatientR.dimen.margin_2))) {
            // An order with a null or blank consultationStatus is skipped with return@forEach. Any
            // other value goes to OrderConsultationStatus.valueOf, which throws
            // IllegalArgumentException for a name that is not an entry of that enum.
            list.forEach { order ->
                val status = order.consultationStatus?.takeIf { it.isNotEmpty() }?.let { OrderConsultationStatus.valueOf(it) } ?: return@forEach
                // The clock is read separately for each card, at composition time. Reschedule
                // availability is re-evaluated only when the section recomposes.
                val now = LocalDateTime.now()
                // Rescheduling is enabled only for CONFIRMED orders whose start is strictly in the
                // future. For example, a confirmed 10:00 consultation is reschedulable at 09:59,
                // but not at 10:00 or later.
                val isConfirmed = (status == OrderConsultationStatus.CONFIRMED) && now.isBefore(order.consultationDateTimeLocal)
                // A null isInClinicConsultation counts as Online. A missing date, doctor name or
                // speciality becomes an empty string, and a missing amount becomes zero. Tapping
                // the card opens the order status screen for this consultationId.
                OrderConsultationCard(
                    status = status.toOrderConsultationCardStatus(),
                    consultationType = if (order.isInClinicConsultation == true) ConsultationType.Clinic else ConsultationType.Online,
                    consultationDate = order.consultationDateLocal?.toDisplayString() ?: "",
                    doctorName = order.doctorName ?: "",
                    doctorSpeciality = order.doctorSpeciality ?: "",
                    actualPrice = order.totalAmount ?: BigDecimal.ZERO,
                    rescheduleEnabled = isConfirmed,
                    onCancelClick = { onCancelTap(order) },
                    onRescheduleClick = { onRescheduleTap(order) },
                    onCardClick = { navigateToOrderStatus(controller, order.consultationId) }
                )
            }
        }
    }
}

/**
 * Past consultation Section
 *
 * @param list list of past consultation orders
 * @param model [viewModel] that take hold of [MyOrdersConsultationUiState]
 */
@Composable
private fun PastConsultationSection(
    list: List<OrderConsultationItemEntity>,
    model: MyOrdersConsultationViewModel = viewModel(),
    updateFilter: (Int) -> Unit
) {
    // The dateFilter value is used directly as an index into listFilters. It must stay within
    // 0..2, or the selected lookup below throws IndexOutOfBoundsException.
    val currentFilter by model.dateFilter.collectAsStateLifecycleAware()
    Column(modifier = Modifier) {
        RowWithSpaceInBetween(
            modifier = Modifier.padding(top = 24.dp)
        ) {
            // The position of each label defines what a filter index means. Index 0 is six months,
            // 1 is three months and 2 is all, so reordering these changes which filter a stored
            // index selects.
            val listFilters = listOf(
                stringResource(id = R.string.my_orders_past_six_months),
                stringResource(id = R.string.my_orders_past_three_months),
                stringResource(id = R.string.my_orders_past_all)
            )
            ElvarixBodyTitleText(text = stringResource(id = R.string.my_orders_past_consultation))
            // The picked item goes to updateFilter as an Int. ConsultationContent passes that on
            // to model.updateOrdersFilter, which should change the filtered list shown below.
            ElvarixDropdown(
                modifier = Modifier.width(160.dp),
                options = listFilters,
                onClickItem = { updateFilter(it) },
                selected = listFilters[currentFilter]
            ) { fieldModifier, text -> Text(modifier = fieldModifier, text = text) }
        }
        Column(modifier = Modifier.padding(top = dimensionResource(PatientR.dimen.margin_2))) {
            // Past orders use the same status parsing and skip rule as upcoming ones, but their
            // cards get no click or action handlers.
            list.forEach { order ->
                val status = order.consultationStatus?.takeIf { it.isNotEmpty() }?.let { OrderConsultationStatus.valueOf(it) } ?: return@forEach
                OrderConsultationCard(
                    status = status.toOrderConsultationCardStatus(),
                    consultationType = if (order.isInClinicConsultation == true) ConsultationType.Clinic else ConsultationType.Online,
                    consultationDate = order.consultationDateLocal?.toDisplayString() ?: "",
                    doctorName = order.doctorName ?: "",
                    doctorSpeciality = order.doctorSpeciality ?: "",
                    actualPrice = order.totalAmount ?: BigDecimal.ZERO
                )
            }
        }
    }
}

/**
 * This has to be composable because it resolves string resources. It maps the sheet screen to a
 * title, description and drawable.
 */
@Composable
private fun getBottomSheetContent(screen: BottomSheetScreen): BottomSheetContent {
    // The Triple is destructured with explicit types. Any screen other than cancel or reschedule
    // gets empty strings and an icon of -1.
    val ( title: String, desc: String, icon: Int) = when(screen) {
        BottomSheetScreen.ORDER_CANCEL_CONSULTATION -> Triple(
            stringResource(id = R.string.my_orders_cancel_policy),
            stringResource(id = R.string.my_orders_cancel_policy_description),
            R.drawable.bg_calender_dialog
        )

        BottomSheetScreen.ORDER_RESCHEDULE_CONSULTATION -> Triple(
            stringResource(id = R.string.my_orders_reschedule_policy),
            stringResource(id = R.string.my_orders_reschedule_policy_description),
            R.drawable.ic_reschedule_illustration
        )

        else -> Triple("", "", -1)
    }
    return BottomSheetContent(
        title,
        desc,
        icon
    )
}

/**
 * This renders the body of the modal sheet from the view model's current screen and selected
 * order. It wires each button to hiding the sheet, cancelling the order or starting the reschedule
 * flow.
 */
@Composable
fun MyOrdersConsultationScreenBottomSheet(
    sheetState: ModalBottomSheetState,
    model: MyOrdersConsultationViewModel = viewModel(),
    navController: NavController,
    consultationSuccessViewModel: ConsultationSuccessViewModel
) {
    val bottomSheetScreen by model.bottomSheetScreen.collectAsStateLifecycleAware()
    val modalContent = remember { mutableStateOf(BottomSheetContent("", "", -1)) }

    modalContent.value = getBottomSheetContent(bottomSheetScreen)

    // selectedOrder is read at tap time inside the button lambdas. It holds the order written by
    // the card callbacks before the sheet was shown.
    val selectedOrder by model.selectedOrder.collectAsStateLifecycleAware()

    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current

    // The back handler is enabled only while the sheet is visible. Back then hides the sheet
    // instead of leaving the screen, and once the sheet is hidden, back falls through to the
    // normal handling.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    // Only the cancel and reschedule screens draw anything. Any other value leaves the sheet
    // content empty.
    when (bottomSheetScreen) {
        BottomSheetScreen.ORDER_RESCHEDULE_CONSULTATION -> {
            // This is called during composition, so it runs each time this branch recomposes, not
            // just once when the reschedule sheet opens.
            model.resetCancellationSuccessful()
            // Only the accept button waits on allowReschedule; null counts as false. The
            // success summary is stored in consultationSuccessViewModel before navigating, so the
            // reschedule flow can read it on arrival. A missing doctor id or name becomes "" and a
            // missing amount becomes zero.
            OrderRescheduleHomeService(
                title = modalContent.value.title,
                message = modalContent.value.content,
                rescheduleConditions = listOf(
                    stringResource(R.string.my_orders_reschedule_policy_bullet_1)
                ),
                isRescheduleEnabled = selectedOrder.allowReschedule == true,
                icon = modalContent.value.icon,
                onCloseDialog = {
                    coroutineScope.launch { sheetState.hide() }
                },
                onButtonTap = {
                    val orderId = selectedOrder.consultationId
                    consultationSuccessViewModel.setConsultationSuccessSummary(
                        getConsultationSuccessSummary(
                            context = context,
                            orderId = orderId,
                            navController = navController,
                            consultationEntity = ConsultationSuccessConsultant(
                                orderId = orderId,
                                doctorId = selectedOrder.doctorId ?: "",
                                doctorName = selectedOrder.doctorName ?: "",
                                consultationDateTime = selectedOrder.consultationDateTimeLocal,
                                consultationDate = selectedOrder.consultationDateLocal,
                                consultationTime = selectedOrder.consultationTimeLocal,
                                isInClinicConsultation = selectedOrder.isInClinicConsultation,
                                totalAmount = selectedOrder.totalAmount ?: BigDecimal.ZERO
                            ),
                        )
                    )
                    navController.navigate(
                        MyOrdersFragmentDirections
                            .actionRescheduleConsultationToConsultationReschedule(true))
                }
            )
        }

        // The order id comes from selectedOrder at the moment of the tap, which is the order
        // passed to onCancelTap before show().
        BottomSheetScreen.ORDER_CANCEL_CONSULTATION -> {
            // onButtonTap, the button labelled from my_orders_cancel_policy_button, cancels
            // the selected order and then hides the sheet. onLinkTap and onCloseDialog
            // only hide it.
            OrderCancelDialog(
                title = modalContent.value.title,
                message = modalContent.value.content,
                buttonText = stringResource(R.string.my_orders_cancel_policy_button).uppercase(),
                linkText = stringResource(R.string.my_orders_cancel_policy_link).uppercase(),
                icon = modalContent.value.icon,
                onLinkTap = {
                    coroutineScope.launch { sheetState.hide() }
                },
                onButtonTap = {
                    model.cancelOrder(selectedOrder.consultationId)
                    coroutineScope.launch { sheetState.hide() }
                },
                onCloseDialog = {
                    coroutineScope.launch { sheetState.hide() }
                }
            )
        }

        else -> {}
    }
}

/**
 * The order id is passed under the "ORDER_ID" key to orderStatusFragment. When the controller is
 * null, nothing happens.
 */
private fun navigateToOrderStatus(navController: NavController?, orderId: String) {
    val args = bundleOf("ORDER_ID" to orderId)
    navController?.navigate(R.id.orderStatusFragment, args)
}

/**
 * This builds the success screen's texts from string resources, with the title upper-cased. Its
 * button lambda captures navController and orderId, so navigating to the order detail under the
 * CONSULTATION category happens only later, when that button is clicked.
 */
private fun getConsultationSuccessSummary(
    context: Context,
    orderId: String,
    navController: NavController,
    consultationEntity: ConsultationSuccessConsultant,
) : ConsultationSuccessSummary {
    return ConsultationSuccessSummary(
        title = context.getString(R.string.my_orders_consultation_reschedule_successful_title).uppercase(),
        description = context.getString(R.string.my_orders_consultation_reschedule_successful_description),
        content = context.getString(R.string.my_orders_consultation_reschedule_successful_content),
        consultationEntity = consultationEntity,
        onButtonClicked = {
            navController.goToOrderDetailFromPayment(orderId, OrdersCategory.CONSULTATION, false)
        }
    )
}
