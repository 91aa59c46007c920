/*
 * Shows one order's details in Compose inside a Hilt fragment. The fragment asks
 * OrderDetailsViewModel for the order named by its ORDER_ID argument. OrderDetailsScreen then
 * collects the order and loyalty-point flows and picks a spinner, a login prompt, an error view or
 * OrderDetailsPage. OrderDetailsPage lays out the status, clinic, address, preparation and
 * customer-service rows. It drives one ModalBottomSheetLayout whose content depends on the
 * bottomSheetScreen state that each trigger sets before calling show(). toCartPaymentParameter,
 * AddressSection and OfficerSection are helpers, and the previews render OrderDetailsPage from a
 * fixed mock order.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import com.elvarix.mobileandroid.core.base.BaseFragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.cart.model.PaymentDetailsParams
import com.elvarix.mobileandroid.design.divider.ElvarixDivider
import com.elvarix.mobileandroid.design.icon.PatientDetailsDrawableIcon
import com.elvarix.mobileandroid.design.layout.RowCard
import com.elvarix.mobileandroid.design.text.MediumBodyTextRegularWithIcon
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixCaptionBodyText
import com.elvarix.mobileandroid.design.text.ElvarixExtraSmallTitle
import com.elvarix.mobileandroid.design.text.ElvarixMediumBodyTextBold
import com.elvarix.mobileandroid.design.text.ElvarixMediumBodyTextDemi
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.theme.AccentFire500
import com.elvarix.mobileandroid.design.theme.AccentStatusGreen
import com.elvarix.mobileandroid.design.theme.Neutral0
import com.elvarix.mobileandroid.design.theme.Neutral100
import com.elvarix.mobileandroid.design.theme.Neutral900
import com.elvarix.mobileandroid.design.theme.Primary500
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.design.toolbar.TopBarWithCustomRightItem
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailStatus
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsItemEntity
import com.elvarix.mobileandroid.domain.orders.entity.PaymentStatus
import com.elvarix.mobileandroid.ui.orderdetail.components.EarnPointAboutBottomSheet
import com.elvarix.mobileandroid.ui.orders.components.OrderCancelDialog
import com.elvarix.mobileandroid.ui.orders.components.OrderRescheduleHomeService
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toCurrency
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Hilt_OrderDetailsFragment is the Hilt base class built on the BaseFragment named in this
 * annotation, so the fragment gets BaseFragment's hooks (initViewModel, ComposeContent) and Hilt
 * injection through it; the annotation argument and the extends clause have to name the same base.
 */
@AndroidEntryPoint(BaseFragment::class)
class OrderDetailsFragment : Hilt_OrderDetailsFragment() {

    /**
     * viewModels() creates the ViewModel lazily on first access, scoped to this fragment, so it
     * survives configuration changes and the same instance is handed to OrderDetailsScreen.
     */
    private val viewModel: OrderDetailsViewModel by viewModels()

    /**
     * Requests the order named by the ORDER_ID argument. A missing bundle or key sends an empty
     * string as the id, and the view model's answer to that decides which state OrderDetailsScreen
     * sees next.
     */
    override fun initViewModel() {
        super.initViewModel()
        viewModel.getOrderDetails(arguments?.getString(ORDER_ID) ?: "")
    }

    @Composable
    override fun ComposeContent() {
        // Each flag falls back to false when the fragment has no arguments, and getBoolean also
        // gives false for an absent key. hasDeepLink is true only when Navigation stored the
        // launching intent under KEY_DEEP_LINK_INTENT in these arguments; OrderDetailsScreen hands
        // it to checkIfUserShouldLogin on error.
        val enableReschedule = arguments?.getBoolean(ENABLE_RESCHEDULE) ?: false
        val isPaid = arguments?.getBoolean(IS_PAID) ?: false
        val hasDeepLink = arguments?.containsKey(NavController.KEY_DEEP_LINK_INTENT) ?:false
        // onNonLoginDialogLaunch shows NonLoginDialog in childFragmentManager with an empty tag,
        // passing OrderDetails as the origin and a bundle that repeats this order's ORDER_ID
        // argument, or an empty string when it is absent.
        OrderDetailsScreen(
            findNavController(),
            viewModel,
            enableReschedule,
            isPaid,
            hasDeepLink,
            onNonLoginDialogLaunch = {
                val bundle = bundleOf(
                    ORDER_ID to (arguments?.getString(ORDER_ID) ?: "")
                )
                NonLoginDialog.newInstance(
                    origin = NavigationOrigin.OrderDetails,
                    payload = bundle
                ).show(
                    childFragmentManager,
                    ""
                )
            }
        )
    }

    /**
     * Argument keys read in initViewModel and ComposeContent; whoever builds this fragment's
     * arguments must use these names. ORDER_ID is also the key in the payload given to
     * NonLoginDialog.
     */
    companion object {
        const val ORDER_ID = "ORDER_ID"
        const val ENABLE_RESCHEDULE = "ENABLE_RESCHEDULE"
        const val IS_PAID = "IS_PAID"
    }
}

/**
 * Draws by order state: a centred spinner while loading, a bare top bar plus the login dialog for
 * LoginFromDeepLink, a top bar with an error label on Error, and OrderDetailsPage on Success.
 * StatusSuccess and any other state draw nothing. model defaults to viewModel() from the nearest
 * ViewModelStoreOwner; the fragment passes its own instance so initViewModel and this screen share
 * one.
 */
@Composable
fun OrderDetailsScreen(
    controller: NavController?,
    model: OrderDetailsViewModel = viewModel(),
    rescheduleEnabled: Boolean,
    isPaid: Boolean,
    isLaunchedFromDeepLink : Boolean,
    onNonLoginDialogLaunch : () -> Unit = {},
) {
    // Both flows are collected here so any new order or loyalty state recomposes this function;
    // the loyalty state is read only in the Success branch.
    val state = model.uiState.collectAsStateLifecycleAware()
    val loyaltyState = model.loyaltyUiState.collectAsStateLifecycleAware()

    // Binding state.value once lets the Success branch smart-cast currentState and read details
    // without reading the state again.
    when (val currentState = state.value) {
        is OrderDetailsUiState.Loading -> {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    color = colorResource(id = com.galralin.patient.R.color.status_green)
                )
            }
        }
        is OrderDetailsUiState.LoginFromDeepLink -> {
            // If the state leaves LoginFromDeepLink and later returns, this branch re-enters
            // composition and the effect below fires again, showing another dialog.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This runs in an effect, so it fires once when this branch enters composition,
                // not on every recomposition.
                LaunchedEffect(Unit) { onNonLoginDialogLaunch() }
                // controller is null in the previews, so the back click does nothing there; in the
                // fragment it pops the back stack.
                TopBar(
                    stringResource(R.string.purchase_details_title), onBackClick = {
                        controller?.popBackStack()
                    })
            }
        }
        is OrderDetailsUiState.Error -> {
            // The effect below restarts only when this branch re-enters composition, so Error,
            // then Loading, then Error again calls checkIfUserShouldLogin a second time with the
            // same flag.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This also runs in an effect, so it fires once when the Error branch enters
                // composition, not on each recomposition.
                LaunchedEffect(Unit) { model.checkIfUserShouldLogin(isLaunchedFromDeepLink) }

                TopBar(
                    stringResource(R.string.purchase_details_title), onBackClick = {
                        controller?.popBackStack()
                    })

                Text(text = "Error")
            }
        }
        is OrderDetailsUiState.Success -> {
            // earnPoint is an empty string while the loyalty state is Loading or Error, and a null
            // totalPoint also becomes one through the ?: below. For example, a Success carrying
            // totalPoint "150" puts "150" into every item row's points text, while Loading leaves
            // that argument empty.
            val loyaltyCurrent = loyaltyState.value
            val earnPoint = if(loyaltyCurrent is LoyaltyCalculatePointUiState.Success){
                loyaltyCurrent.data?.totalPoint
            } else ""
            // OrderDetailsPage takes plain values rather than the view model, which is what lets
            // the previews call it with a mock entity.
            OrderDetailsPage(
                controller,
                currentState.details,
                rescheduleEnabled,
                isPaid,
                earnPoint ?: ""
            )
        }
        is OrderDetailsUiState.StatusSuccess -> {}
        else -> {}
    }
}

/**
 * Lays out a loaded order and owns the page-local UI state: the modal sheet, the scope that
 * animates it and bottomSheetScreen. Each trigger sets bottomSheetScreen and then calls show().
 * sheetContent recomposes from that value, so the screen has to be set no later than show() for
 * the sheet to open on the intended content.
 */
@Composable
private fun OrderDetailsPage(
    controller: NavController?,
    entity: OrderDetailsEntity,
    rescheduleEnabled: Boolean,
    isPaid: Boolean,
    earnPoint: String,
) {
    // Starting Hidden with skipHalfExpanded makes show() go straight to fully expanded, so the
    // sheet rests only hidden or expanded; confirmValueChange accepting every change lets a swipe
    // or scrim tap dismiss it as well.
    val sheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
            confirmValueChange = { true }
        )
    // show() and hide() are suspending animations, so click handlers launch them in this scope; it
    // is cancelled when OrderDetailsPage leaves composition, stopping any animation still running.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Only HOME_SERVICE counts; this flag gates both the reschedule menu item and the reschedule
    // branch of the sheet.
    val isHomeService =
        entity.orderDetailStatus == OrderDetailStatus.HOME_SERVICE

    // This is a constant true; the earn-point sheet also needs EARN_POINT as the chosen screen.
    val isEarnPoint:Boolean = true

    // This starts as QR_CODE_VIEW, so for a paid order the first sheet opened from the menu shows
    // the booking QR code. The menu items and the cards further down set it before opening the
    // sheet.
    var bottomSheetScreen by remember { mutableStateOf(DetailBottomSheetScreen.QR_CODE_VIEW) }
    // Read during composition because stringResource cannot run inside the dial button's onClick;
    // the lambda only captures this value.
    val telNo = stringResource(R.string.order_hotline_number)

    // Enabled only while the sheet is visible, so the first back press hides the sheet; once it is
    // hidden this handler is off and back falls through to the other handlers.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }

    // sheetContent takes the first matching branch: the QR code for QR_CODE_VIEW on a paid order;
    // the reschedule sheet for a home-service order with rescheduling enabled whose screen is
    // neither EARN_POINT nor CS_VIEW; the earn-point explainer for EARN_POINT; otherwise the
    // hotline call dialog. For example, an unpaid home-service order with rescheduling enabled and
    // QR_CODE_VIEW skips the first branch and gets the reschedule sheet, while an unpaid onsite
    // order with QR_CODE_VIEW falls through to the call dialog.
    ModalBottomSheetLayout(
        sheetContent = {
            if (bottomSheetScreen == DetailBottomSheetScreen.QR_CODE_VIEW && isPaid) {
                // bookingCode goes straight to the QR content, which draws no code when it is
                // blank; the close action only hides the sheet.
                ModalQRCodeBottomSheetContent(entity.bookingCode) {
                    coroutineScope.launch { sheetState.hide() }
                }
            } else if(rescheduleEnabled && isHomeService &&
                bottomSheetScreen != DetailBottomSheetScreen.EARN_POINT &&
                bottomSheetScreen != DetailBottomSheetScreen.CS_VIEW){
                // The second and third condition lines are filled with rescheduleStartDate and
                // rescheduleLimitDate exactly as the entity holds them.
                OrderRescheduleHomeService(
                    title = stringResource(id = R.string.order_reschedule_home_service_title),
                    message = stringResource(id = R.string.order_reschedule_home_service_message),
                    rescheduleConditions = listOf(
                        stringResource(id = R.string.reschedule_popup_line1),
                        stringResource(id = R.string.reschedule_popup_line2, entity.rescheduleStartDate),
                        stringResource(id = R.string.reschedule_popup_line3, entity.rescheduleLimitDate)
                    ),
                    icon = R.drawable.ic_reschedule_illustration,
                    onCloseDialog = {
                        coroutineScope.launch { sheetState.hide() }
                    },
                    // The reschedule screen is reached through the graph destination that
                    // RescheduleClick opens with this order's id.
                    onButtonTap = RescheduleClick(entity, controller)
                )
            } else if(isEarnPoint && bottomSheetScreen == DetailBottomSheetScreen.EARN_POINT) {
                // Reached from the info icon on any item row; it takes no order data, so every row
                // opens the same content.
                EarnPointAboutBottomSheet {
                    coroutineScope.launch { sheetState.hide() }
                }
            } else {
                // Only ONSITE orders get the in-clinic title and message; HOME_SERVICE and any
                // other status get the home-service texts.
                val title = if (entity.orderDetailStatus == OrderDetailStatus.ONSITE) stringResource(R.string.order_reschedule_in_clinic_title)
                else stringResource(id = R.string.order_reschedule_home_service_title)

                val message = if (entity.orderDetailStatus == OrderDetailStatus.ONSITE) stringResource(R.string.order_reschedule_in_clinic_message)
                else stringResource(id = R.string.order_reschedule_home_service_message)

                // The button hides the sheet and opens the dialer with the hotline number filled
                // in. hide() is launched, not awaited, so the dialer starts while the sheet is
                // still animating away. ACTION_DIAL only prefills the number and needs no call
                // permission; the user still places the call.
                OrderCancelDialog(
                    title = title,
                    message = message,
                    buttonText = stringResource(id = R.string.order_call_hotline),
                    linkText = null,
                    icon = R.drawable.bg_holding_phone,
                    onCloseDialog = {
                        coroutineScope.launch { sheetState.hide() }
                    },
                    onButtonTap = {
                        coroutineScope.launch { sheetState.hide() }
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$telNo")
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No dialer on this device, so only the sheet closes.
                        }
                    }
                )
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        )
    ) {
        MaterialTheme() {
            // Scaffold reserves room for the top bar and, on unpaid orders, the bottom bar; the
            // padding it hands the content is applied by the Box below.
            Scaffold(
                topBar = {
                    TopBarWithCustomRightItem(
                        modifier = Modifier,
                        title = stringResource(R.string.purchase_details_title),
                        onBackClick = {
                            controller?.popBackStack()
                        },
                        rightAction = {

                            var expanded by remember {
                                // The menu's open state is remembered inside rightAction, so it
                                // belongs to the top bar slot and resets if that slot leaves
                                // composition; the icon button opens it, and a menu item or a
                                // dismiss closes it.
                                mutableStateOf(false)
                            }
                            DropdownMenu(
                                modifier = Modifier
                                    .wrapContentSize()
                                    .background(Neutral0),
                                expanded = expanded,
                                onDismissRequest = { expanded = false },
                                offset = DpOffset(
                                    x = 12.dp,
                                    y = -(300.dp)
                                )
                            ) {
                                // The reschedule item appears only for home-service orders with
                                // rescheduling enabled. Both menu items open the same sheet; each
                                // sets the chosen screen first, and the sheetContent conditions
                                // pick what it shows.
                                if (isHomeService && rescheduleEnabled) {
                                    // This item sets QR_CODE_VIEW, not a reschedule value. On an
                                    // unpaid order the QR branch is skipped and, because this item
                                    // exists only for home-service orders with rescheduling
                                    // enabled, the reschedule sheet shows; on a paid order the
                                    // booking QR code shows instead.
                                    DropdownMenuItem(onClick = {
                                        expanded = false
                                        bottomSheetScreen = DetailBottomSheetScreen.QR_CODE_VIEW
                                        coroutineScope.launch { sheetState.show() }
                                    }, content = {
                                        ElvarixMediumText(modifier = Modifier.wrapContentSize(),
                                        ElvarixText = stringResource(id = R.string.order_reschedule_menu),
                                        textAlign = TextAlign.Center
                                        )
                                    })
                                }
                                // The cancel item is always listed and opens the hotline call
                                // dialog.
                                DropdownMenuItem(onClick = {
                                    expanded = false
                                    bottomSheetScreen = DetailBottomSheetScreen.CS_VIEW
                                    coroutineScope.launch { sheetState.show() }
                                }, content = {
                                    ElvarixMediumText(modifier = Modifier.wrapContentSize(),
                                    ElvarixText = stringResource(id = R.string.order_cancel_menu), customColor = AccentFire500,
                                    textAlign = TextAlign.Center
                                    )
                                })
                            }
                            IconButton(onClick = { expanded = true }) {
                                Icon(
                                    imageVector = Icons.Outlined.MoreVert,
                                    contentDescription = "localized description",
                                    tint = Neutral900
                                )
                            }
                        }
                    )
                },
                bottomBar = {
                    if (!isPaid) {
                        // The bottom bar exists only while isPaid is false; it shows the amount
                        // still to pay, with a warning icon when correctDenim is false.
                        Column {
                            ElvarixDivider()
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                ElvarixMediumBodyTextDemi(
                                    isTextCenterAligned = false,
                                    ElvarixText = stringResource(R.string.purchase_details_to_be_paid),
                                    modifier = Modifier
                                        .padding(vertical = 12.dp, horizontal = 8.dp)
                                        .wrapContentSize()
                                )
                                // The weighted spacer takes the row's leftover width, pushing the
                                // icon, amount and details label to the end.
                                Spacer(modifier = Modifier.weight(1f))
                                // With the icon shown, its 8.dp end padding plus the amount's 8.dp
                                // start padding give the same 16.dp gap the amount gets alone when
                                // correctDenim is true.
                                if (!entity.correctDenim) {
                                    PatientDetailsDrawableIcon(
                                        resId = R.drawable.ic_exclamation_mark,
                                        padding = PaddingValues(
                                            start = 16.dp,
                                            top = 12.dp,
                                            end = 8.dp,
                                            bottom = 12.dp
                                        )
                                    )
                                }

                                ElvarixMediumBodyTextBold(
                                    isTextCenterAligned = false,
                                    ElvarixText = entity.amountFinal.toCurrency(),
                                    modifier = Modifier
                                        .padding(
                                            start = if (entity.correctDenim) 16.dp else 8.dp,
                                            top = 12.dp,
                                            end = 16.dp,
                                            bottom = 12.dp
                                        )
                                        .wrapContentSize()
                                )
                                ElvarixMediumBodyTextBold(
                                    isTextCenterAligned = false,
                                    ElvarixText = stringResource(R.string.label_view_details),
                                    modifier = Modifier
                                        .padding(vertical = 12.dp, horizontal = 8.dp)
                                        .wrapContentSize()
                                )
                            }

                        }
                    }
                }
            ) { paddingValue ->
                val paymentDetailsParams = toCartPaymentParameter(entity)
                // Applying the Scaffold padding keeps the scrolling content from sitting under the
                // top bar or the unpaid bottom bar.
                Box(modifier = Modifier.padding(paddingValue)) {
                    // One vertical scroll holds the whole page, so every item row and preparation
                    // line is composed at once, not lazily.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .background(color = Color.White)
                    ) {
                        ElvarixExtraSmallTitle(
                            modifier = Modifier.padding(top = 16.dp, start = 16.dp),
                            ElvarixText = entity.orderNumber
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        // background comes before padding, so the green fills the 24.dp padding as
                        // well as the texts.
                        Column(
                            modifier = Modifier
                                .background(color = AccentStatusGreen)
                                .padding(24.dp)
                                .fillMaxWidth()
                        ) {
                            // visitStatus is turned into a PaymentStatus and matched. This when is
                            // an expression with no else, so its seven branches cover every
                            // PaymentStatus value, and a new value will not compile until it gets
                            // a branch here. PARTIAL_REFUND and UNKNOWN share the refunded text.
                            ElvarixMediumBodyTextBold(
                                modifier = Modifier.padding(bottom = 4.dp),
                                ElvarixText = when (PaymentStatus(entity.visitStatus)) {
                                    PaymentStatus.PAID -> {
                                        stringResource(R.string.purchase_details_payment_completed)
                                    }
                                    // A HOLDING order with a null or blank booking code gets the
                                    // onsite pending text; one with a code gets the same pending
                                    // text as UNPAID.
                                    PaymentStatus.HOLDING -> {
                                        if (entity.bookingCode.isNullOrBlank()) stringResource(R.string.purchase_details_onsite_payment_pending)
                                        else stringResource(id = R.string.purchase_details_payment_pending)
                                    }
                                    PaymentStatus.EXPIRE -> stringResource(R.string.purchase_details_payment_expired)
                                    PaymentStatus.UNPAID -> stringResource(R.string.purchase_details_payment_pending)
                                    PaymentStatus.CANCEL -> stringResource(R.string.purchase_details_payment_cancelled)
                                    PaymentStatus.PARTIAL_REFUND -> {
                                        stringResource(R.string.purchase_details_payment_refunded)
                                    }
                                    PaymentStatus.UNKNOWN -> {
                                        stringResource(R.string.purchase_details_payment_refunded)
                                    }
                                },
                            )
                            // appointmentDateTime is shown as the entity holds it; nothing on this
                            // screen parses or formats it.
                            ElvarixMediumBodyTextDemi(
                                isTextCenterAligned = false,
                                ElvarixText = entity.appointmentDateTime
                            )
                            if (entity.orderDetailStatus == OrderDetailStatus.HOME_SERVICE) {
                                ElvarixMediumBodyTextDemi(
                                    isTextCenterAligned = false,
                                    ElvarixText = stringResource(R.string.order_product_type_home_service)
                                )
                            }
                            // The rescheduled line appears only when rescheduleAppointmentDate is
                            // neither null nor blank, and that value fills the format argument.
                            if (!entity.rescheduleAppointmentDate.isNullOrBlank()) {
                                ElvarixMediumBodyTextDemi(
                                    isTextCenterAligned = false,
                                    ElvarixText = stringResource(
                                        R.string.purchase_details_rescheduled_text,
                                        entity.rescheduleAppointmentDate
                                    )
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(16.dp))

                        RowCard(
                            modifier = Modifier,
                            title = entity.clinicName,
                            description = entity.clinicAddress,
                            colorStatus = Color.White,
                            onClick = { }
                        )

                        // ONSITE orders get a 1.dp Neutral100 rule right under the clinic card;
                        // every other status gets a 16.dp gap.
                        if (entity.orderDetailStatus == OrderDetailStatus.ONSITE) {
                            Spacer(
                                modifier = Modifier
                                    .height(1.dp)
                                    .fillMaxWidth()
                                    .background(color = Neutral100)
                            )
                        } else {
                            Spacer(modifier = Modifier.height(16.dp))
                        }

                        // For home-service orders agentName and agentLocation fill this card and,
                        // after a 16.dp spacer, OfficerSection as well.
                        if (entity.orderDetailStatus == OrderDetailStatus.HOME_SERVICE) {
                            RowCard(
                                modifier = Modifier,
                                title = entity.agentName,
                                description = entity.agentLocation,
                                colorStatus = Color.White,
                                onClick = { }
                            )
                        }

                        if (entity.orderDetailStatus == OrderDetailStatus.HOME_SERVICE) {
                            Spacer(modifier = Modifier.height(16.dp))
                            OfficerSection(
                                officerName = entity.agentName,
                                address = entity.agentLocation
                            )
                        }


                        // The address section is drawn for every status, ONSITE included, from the
                        // home-service address fields.
                        AddressSection(
                            addressName = entity.homeServiceAddressName,
                            address = entity.homeServiceAddress
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        // The preparation header and list appear only when the order has at least
                        // one item; otherwise the page goes straight to the 16.dp spacer and the
                        // customer service card.
                        if (entity.orderItems.isNotEmpty()) {
                            RowCard(
                                title = stringResource(R.string.order_preparation),
                                description = "",
                                colorStatus = Neutral0,
                                onClick = {}
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        color = Color.White,
                                        shape = RoundedCornerShape(
                                            bottomStart = 12.dp,
                                            bottomEnd = 12.dp
                                        )
                                    )
                                    .padding(12.dp)
                            ) {
                                // Each item shows its name, a fee row whose info icon opens the
                                // earn-point sheet, the order-level earnPoint text (the same on
                                // every row) and then its preparation lines as captions.
                                entity.orderItems.forEachIndexed { _, detailsItemEntity ->
                                    ElvarixMediumBodyTextBold(
                                        ElvarixText = detailsItemEntity.name,
                                        isTextCenterAligned = false
                                    )
                                    Spacer(modifier = Modifier.height(16.dp))
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        MediumBodyTextRegularWithIcon(
                                            isTextCenterAligned = false,
                                            ElvarixText = stringResource(R.string.purchase_details_home_service_fee),
                                            iconDrawable = R.drawable.ic_info
                                        ) {
                                            // EARN_POINT is set inside the coroutine just before
                                            // show(), so sheetContent rejects the QR and
                                            // reschedule branches and lands on the earn-point
                                            // explainer.
                                            coroutineScope.launch {
                                                bottomSheetScreen =
                                                    DetailBottomSheetScreen.EARN_POINT
                                                sheetState.show()
                                            }
                                        }
                                        // With the preview data this reads the resource filled
                                        // with "30000"; in the app it is empty until the loyalty
                                        // calculation succeeds.
                                        ElvarixMediumBodyTextDemi(
                                            isTextCenterAligned = false,
                                            ElvarixText = stringResource(id = R.string.purchase_details_calculated_points, earnPoint),
                                            color = Primary500
                                        )
                                    }
                                    Spacer(modifier = Modifier.height(8.dp))
                                    // Each preparation string becomes its own caption with 4.dp
                                    // top padding; an item with none ends right after the 8.dp
                                    // spacer.
                                    detailsItemEntity.preparations.forEach {
                                        ElvarixCaptionBodyText(
                                            modifier = Modifier.padding(top = 4.dp),
                                            ElvarixText = it
                                        )
                                    }
                                }
                            }
                        }

                        Spacer(modifier = Modifier.height(16.dp))

                        RowCard(
                            title = stringResource(R.string.order_cs_text),
                            description = "",
                            colorStatus = Neutral0,
                            onClick = {
                                coroutineScope.launch {
                                    // CS_VIEW is set before the sheet opens, so the sheet shows the
                                    // hotline call dialog.
                                    bottomSheetScreen = DetailBottomSheetScreen.CS_VIEW
                                    sheetState.show()
                                }
                            }
                        )
                        Spacer(modifier = Modifier.height(16.dp))

                    }
                }
            }
        }
    }
}

/**
 * Builds the payment breakdown for PaymentDetailsParams; it is composable only because every label
 * comes from stringResource. Rows are added in a fixed order: home-service fee, transport fee,
 * total, taxes, reschedule taxes only when rescheduled is true, then the discount. With
 * rescheduled false, as in the preview mock, there are five rows; with true there are six, the
 * reschedule tax sitting between taxes and discount.
 */
@Composable
internal fun toCartPaymentParameter(
    entity: OrderDetailsEntity
): PaymentDetailsParams {
    // These resource strings are the patterns for String.format, which uses the default locale;
    // only the discount row uses negativePricePrefix.
    val pricePrefix = stringResource(id = R.string.test_price)
    val negativePricePrefix = stringResource(id = R.string.negative_test_price)
    val listDetails = mutableListOf<Pair<String, String>>()
    listDetails.add(
        Pair(
            stringResource(id = R.string.payment_details_home_service_fee),
            String.format(pricePrefix, entity.homeServiceFee.toCurrency())
        )
    )
    listDetails.add(
        Pair(
            stringResource(id = R.string.payment_details_home_service_transport_fee),
            String.format(pricePrefix, entity.homeServiceTransportationFee.toCurrency())
        )
    )
    listDetails.add(
        Pair(
            stringResource(id = R.string.payment_details_total_only),
            String.format(pricePrefix, entity.amountOriginal.toCurrency())
        )
    )
    listDetails.add(
        Pair(
            stringResource(id = R.string.payment_details_taxes),
            String.format(pricePrefix, entity.amountTax.toCurrency())
        )
    )
    if (entity.rescheduled) listDetails.add(
        Pair(
            stringResource(id = R.string.payment_details_reschedule_taxes),
            String.format(pricePrefix, entity.amountRescheduleTax.toCurrency())
        )
    )
    listDetails.add(
        Pair(
            stringResource(id = R.string.payment_details_discount_price),
            String.format(negativePricePrefix, entity.amountDiscount.toCurrency())
        )
    )

    // finalAmountValue and savingsValue go through stringResource with test_price, the same
    // pattern held in pricePrefix, so they are formatted like the breakdown rows; toList() passes
    // a new list built from the rows.
    return PaymentDetailsParams(
        paymentDetailsHeader = stringResource(id = R.string.payment_details_label),
        paymentBreakdown = listDetails.toList(),
        finalAmountField = stringResource(id = R.string.payment_details_paid),
        savingsField = stringResource(id = R.string.payment_details_savings),
        finalAmountValue = stringResource(
            id = R.string.test_price,
            entity.amountFinal.toCurrency()
        ),
        savingsValue = stringResource(
            id = R.string.test_price,
            entity.amountSavings.toCurrency()
        )
    )
}

/**
 * QR sheet body: an exit image aligned to the end, a title, and the booking code drawn as a QR
 * image; the caller's onExitButtonClick hides the sheet.
 */
@Composable
private fun ModalQRCodeBottomSheetContent(bookingCode: String, onExitButtonClick: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 40.dp, vertical = 15.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The whole exit image is the tap target, and it has an empty content description.
        Image(
            painterResource(id = R.drawable.ic_exit_button),
            "",
            modifier = Modifier
                .padding(top = 10.dp)
                .align(alignment = Alignment.End)
                .clickable {
                    onExitButtonClick()
                },
        )
        ElvarixBodyTitleText(
            modifier = Modifier.padding(top = 20.dp),
            ElvarixText = stringResource(id = R.string.purchase_details_bottom_sheet_title),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
        // The QR code is encoded at 300x300 pixels and drawn in a 300.dp box, so it is scaled by
        // screen density. It is re-encoded on every recomposition of this sheet. ZXing rejects
        // empty contents with IllegalArgumentException, so it is encoded only for a non-blank
        // bookingCode.
        if (bookingCode.isNotBlank()) {
            val qrCodeBitmap = BarcodeEncoder().encodeBitmap(
                bookingCode,
                BarcodeFormat.QR_CODE,
                300,
                300
            )

            Image(
                qrCodeBitmap.asImageBitmap(),
                "",
                modifier = Modifier.size(300.dp)
            )
        }
    }
}

/**
 * Puts the name and the address on two lines under the address title. The raw string is
 * interpolated before trimIndent runs, so trimming acts on the final text: the mock's values give
 * "AddressName\nAddress", while an empty addressName leaves a blank middle line and yields
 * "\nAddress".
 */
@Composable
internal fun AddressSection(
    addressName: String,
    address: String
) {
    val description = """
        ${addressName}
        ${address}
    """.trimIndent()

    RowCard(
        modifier = Modifier.padding(top = 16.dp),
        title = stringResource(R.string.address),
        description = description,
        colorStatus = Color.White,
        onClick = {}
    )
}

/**
 * Officer block for home-service orders: a fixed title, then officerName and address as given.
 * Both default to null, and the modifier parameter reaches only the outer Column.
 */
@Composable
internal fun OfficerSection(
    modifier: Modifier = Modifier,
    officerName: String? = null,
    address: String? = null
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            ElvarixBodyTitleText(modifier = Modifier.padding(), ElvarixText = stringResource(R.string.home_service_officer))
        }
        ElvarixMediumText(modifier = Modifier.padding(), ElvarixText = officerName)
        ElvarixBodyContentTextRegular(modifier = Modifier.padding(), ElvarixText = address)
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true)
@Composable
fun TestPurchaseDetailsScreenPreviewHomeService() {
    OrderDetailsPage(
        null,
        entity = getOrderDetailsMock(),
        true,
        true,
        "30000"
    )
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true)
@Composable
fun TestPurchaseDetailsScreenPreviewOnsite() {
    // apply changes orderDetailStatus on the new mock before it is passed in, giving an unpaid
    // ONSITE order: the bottom bar shows, while the reschedule item and agent cards do not.
    val entity = getOrderDetailsMock().apply {
        orderDetailStatus = OrderDetailStatus.ONSITE
    }
    OrderDetailsPage(
        null, entity,
        true,
        false,
        "30000"
    )
}

/**
 * Sample order for the previews. rescheduled is false, so the breakdown has five rows; the
 * non-blank bookingCode gives the QR sheet something to encode, and the non-blank
 * rescheduleAppointmentDate shows the rescheduled line.
 */
private fun getOrderDetailsMock() = OrderDetailsEntity(
    orderId = "1234",
    orderNumber = "1223455",
    orderDetailStatus = OrderDetailStatus.HOME_SERVICE,
    visitStatus = "123",
    clinicId = "123",
    clinicName = "ABC Clinic",
    clinicAddress = "123 Road",
    appointmentDateTime = "202212-01",
    appointmentDateTime2 = "",
    rescheduleAppointmentDate = "202212-02",
    bookingCode = "213",
    panelPrice = BigDecimal(12),
    amountOriginal = BigDecimal(124),
    amountActual = BigDecimal(10),
    amountFinal = BigDecimal(123),
    amountSavings = BigDecimal(124),
    amountDiscount = BigDecimal(120),
    amountTax = BigDecimal(1234),
    amountRescheduleTax = BigDecimal(1),
    homeServiceTransportationFee = BigDecimal(10),
    rescheduleStartDate = "2022-01-01",
    homeServiceAddress = "Address",
    homeServiceAddressName = "AddressName",
    homeServiceAddressLong = "",
    homeServiceAddressLat = "",
    orderCreationDate = "2022-01-01",
    rescheduled = false,
    rescheduleEligible = false,
    rescheduleLimitDate = "2022-02-01",
    agentName = "agentName",
    agentLocation = "agentLocation",
    orderItems = arrayListOf(
        OrderDetailsItemEntity(
            "234",
            "Name",
            BigDecimal(12),
            BigDecimal(12),
            BigDecimal(12),
            5,
            2,
            listOf(
                "No meal 6 hours prior",
                "Sleep for 16 hrs"
            )
        )
    ),
    promoCode = "SAVE20",
    promoAmount = "-Rp 2500",
    homeServiceFee = BigDecimal(10),
)
