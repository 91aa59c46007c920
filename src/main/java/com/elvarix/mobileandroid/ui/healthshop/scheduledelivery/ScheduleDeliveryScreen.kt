/*
 * Drives the checkout step where the health shop cart gets a delivery address and a shipping
 * option. InitUiState reacts to each new uiState of the view model. An address result picks the
 * default or first address and asks for shipping options at its coordinates, a shipping result is
 * merged into the ValidAddressFound delivery state, and ReadyToPay navigates to payment. The
 * chosen shipping lives in that delivery state, and the summary rows and payment helpers read its
 * cost and name through costOf and nameOf. An address picked on the address screen comes back
 * through the back stack entry's saved state and goes to updateSelectedAddress.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixFullButtonAtBottom
import com.elvarix.mobileandroid.design.radiobutton.ElvarixCardRadioButton
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.address.model.Address
import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryOptions
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet
import com.elvarix.mobileandroid.ui.healthshop.enums.ShippingAvailability
import com.elvarix.mobileandroid.ui.healthshop.interfaces.ScheduleDeliveryState
import com.elvarix.mobileandroid.ui.healthshop.interfaces.ShippingOption
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toCurrency

import java.math.BigDecimal
import kotlinx.coroutines.launch

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address as PickedAddress

/**
 * The address is only picked up when the address screen writes it under this same key.
 */
private const val RESULT_ADDRESS = "RESULT_ADDRESS"

/**
 * Delivery address, shipping options and payment summary of the health shop cart. Paying first asks
 * for the terms agreement in a sheet, then opens the payment options.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScheduleDeliveryScreen(
    viewModel: ScheduleDeliveryViewModel,
    navController: NavController
) {
    // Showing and hiding the sheet suspend, so they are launched from this composition-bound
    // scope.
    val coroutineScope = rememberCoroutineScope()
    // With half expanded skipped, the sheet is either hidden or fully open.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Chooses what the sheet draws: the agreement only while this is Agreement; back and dismiss
    // reset it to Empty.
    val tncSheetState = remember { mutableStateOf(TnCSheet.Empty) }
    // Keeps the shipping name received from the payment button until the agreement is continued,
    // when it is handed to paymentClickAction.
    val shippingFee = remember { mutableStateOf("") }
    val uriHandler = LocalUriHandler.current
    val tncUrl = stringResource(R.string.term_and_condition_link_terms)

    // Called on each composition, but its effect is keyed by the current back stack entry, so the
    // observer is only swapped when that entry changes.
    SetDeliveryAddressCallback(navController, viewModel)

    // While the sheet is visible, back closes it and clears its content instead of leaving the
    // screen.
    BackHandler(enabled = sheetState.isVisible) {
        tncSheetState.value = TnCSheet.Empty
        coroutineScope.launch { sheetState.hide() }
    }

    ElvarixBottomSheet(
        modalSheetState = sheetState,
        onDismiss = { tncSheetState.value = TnCSheet.Empty },
        sheetContent = {
            if (tncSheetState.value == TnCSheet.Agreement) {
                // Built from the current shippingFee state, so it carries the name stored when the
                // sheet was opened.
                val onAgreed = paymentClickAction(viewModel, tncSheetState, shippingFee)
                ScheduleDeliveryTnCAgreementSheetContent(
                    onCheckedChanged = currentDateTimeToggle(viewModel),
                    onClickContinue = {
                        coroutineScope.launch { sheetState.hide() }
                        onAgreed()
                    },
                    onClickHyperlink = tncLinkAction(uriHandler, tncUrl)
                )
            } else {
                Spacer(modifier = Modifier.height(1.dp))
            }
        }
    ) {
        Scaffold(topBar = scheduleDeliveryTopBarContent(navController)) { padding ->
            InitUiState(
                viewModel = viewModel,
                navController = navController,
                padding = padding
            ) { fee ->
                tncSheetState.value = TnCSheet.Agreement
                // The content switches to Agreement and the name is stored before show is
                // launched, so the sheet opens with both in place.
                shippingFee.value = fee
                coroutineScope.launch { sheetState.show() }
            }
        }
    }
}

@Composable
internal fun ScheduleDeliveryTopBar(onBackClicked: () -> Unit) {
    TopBar(
        title = stringResource(R.string.schedule_delivery),
        leftDrawable = R.drawable.ic_arrow_left_rounded,
        onBackClick = onBackClicked
    )
}

/**
 * Turns the view model's ui state into the address and shipping choice shown, and renders them.
 * onClickMakePayment receives the name of the chosen shipping, used as the shipping fee item name.
 */
@Composable
internal fun InitUiState(
    viewModel: ScheduleDeliveryViewModel,
    navController: NavController,
    padding: PaddingValues,
    onClickMakePayment: (String) -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()
    val deliveryState by viewModel.deliveryState.collectAsStateLifecycleAware()

    // Keyed on uiState, so each new state runs its branch once rather than on every recomposition;
    // state updates and navigation therefore happen once per state.
    LaunchedEffect(uiState) {
        when (val state = uiState) {
            is ScheduleDeliveryUiState.AddressSuccess -> {
                // The default address wins, else the first: [A, B(default)] gives B, [A, B] gives
                // A, and an empty list gives null.
                val address = state.data.firstOrNull { it.default } ?: state.data.firstOrNull()
                if (address == null) {
                    viewModel.setDeliveryState(ScheduleDeliveryState.NoAddressFound)
                } else {
                    // No shipping is chosen yet, so the payment button stays disabled until the
                    // user picks one.
                    viewModel.setDeliveryState(ScheduleDeliveryState.ValidAddressFound(address, null))
                    viewModel.fetchShippingOptions(address.location.latitude, address.location.longitude)
                }
            }

            is ScheduleDeliveryUiState.ShippingSuccess -> {
                (viewModel.deliveryState.value as? ScheduleDeliveryState.ValidAddressFound)?.let {
                    // Applied only while an address is set; the selection is cleared so no choice
                    // from earlier options survives the new ones.
                    viewModel.setDeliveryState(it.copy(shippingDeliveryOptions = state.data, selectedShipping = null))
                }
            }

            is ScheduleDeliveryUiState.Error -> {
                // Only an address resolution failure marks the current address unsupported; other
                // errors keep the delivery state and show the retry text further down.
                if (state.errorType == ErrorType.AddressResolutionError) {
                    (viewModel.deliveryState.value as? ScheduleDeliveryState.ValidAddressFound)?.let {
                        viewModel.setDeliveryState(ScheduleDeliveryState.UnsupportedAddress(it.selectedAddress))
                    }
                }
            }

            is ScheduleDeliveryUiState.ReadyToPay -> {
                // Navigating from the effect means it runs once per ReadyToPay state; paused is
                // called after the navigate call.
                navController.navigate(
                    ScheduleDeliveryFragmentDirections.actionToPaymentOptionsFragment(state.paymentOptionsParams)
                )
                viewModel.paused()
            }

            else -> Unit
        }
    }

    // Opens the address screen in the health shop flow; the chosen address comes back through
    // SetDeliveryAddressCallback.
    val onEditAddress = {
        navController.navigate(
            ScheduleDeliveryFragmentDirections.actionScheduleDeliveryFragmentToAddressFragment(AddressFlow.HEALTH_SHOP)
        )
    }
    // Null unless an address was found; options stays null until shipping arrives, which keeps the
    // shipping section hidden for a valid address.
    val valid = deliveryState as? ScheduleDeliveryState.ValidAddressFound
    val selectedShipping = valid?.selectedShipping
    val options = valid?.shippingDeliveryOptions

    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        // weight(1f) gives the scrolling part the height left over, so the payment button stays
        // below it at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                remember(onEditAddress) { ScheduleDeliveryAddressHeader(onEditAddress) }.onBuildContent()()
            }
            when (val state = deliveryState) {
                is ScheduleDeliveryState.ValidAddressFound ->
                    ScheduleDeliveryAddressBody(state.selectedAddress.name, state.selectedAddress.address)

                is ScheduleDeliveryState.UnsupportedAddress ->
                    ScheduleDeliveryAddressBody(state.address.name, state.address.address)

                ScheduleDeliveryState.NoAddressFound ->
                    ScheduleDeliveryAddressBody(
                        stringResource(R.string.add_address),
                        stringResource(R.string.address_subtitle)
                    )
            }

            when (val state = uiState) {
                // Shows a spinner while loading; any error except address resolution shows a retry
                // that calls fetchCartItems.
                ScheduleDeliveryUiState.Loading -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )

                is ScheduleDeliveryUiState.Error -> if (state.errorType != ErrorType.AddressResolutionError) {
                    ElvarixBodyContentTextRegular(text = stringResource(R.string.generic_error_message))
                    TextButton(onClick = { viewModel.fetchCartItems() }) {
                        ElvarixBodyContentTextRegular(text = stringResource(R.string.generic_error_button_retry))
                    }
                }

                else -> Unit
            }

            // An unsupported address still lists every shipping kind, all unavailable, because
            // options is null for it.
            if (deliveryState is ScheduleDeliveryState.UnsupportedAddress || options != null) {
                ElvarixBodyTitleText(text = stringResource(R.string.shipping), fontSize = 14.sp)
                ShippingOptions(
                    options = options,
                    selectedShipping = selectedShipping,
                    onSelect = remember(viewModel) { ShippingSelectionCallback(viewModel) }
                )
            }

            ElvarixBodyTitleText(
                modifier = Modifier.padding(top = 24.dp),
                text = stringResource(R.string.health_shop_cart_payment_summary),
                fontSize = 14.sp
            )
            PriceRow { PaymentTotalPriceRows(viewModel).onBuildContent()() }
            // The cost passed here is null until options are loaded and an option is chosen.
            PriceRow { ShippingFeeRow(options?.costOf(selectedShipping)).onBuildContent()() }
            PriceRow { TotalPaymentRows(viewModel).onBuildContent()() }
        }

        val shippingFeeItemName = options?.nameOf(selectedShipping).orEmpty()
        ElvarixFullButtonAtBottom(
            bottomButtonText = stringResource(R.string.action_make_payment),
            bottomButtonClicked = MakePaymentClick(onClickMakePayment, shippingFeeItemName),
            bottomButtonEnabled = selectedShipping?.availability == ShippingAvailability.AVAILABLE
        )
    }
}

@Composable
private fun PriceRow(content: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        content()
    }
}

/**
 * One row per shipping kind. Without options (unsupported address) every kind shows as unavailable.
 */
@Composable
private fun ColumnScope.ShippingOptions(
    options: ShippingDeliveryOptions?,
    selectedShipping: ShippingOption?,
    onSelect: (ShippingOption) -> Unit
) {
    // Each triple holds the (allow, "label - cost") pair of one kind or null, the text for when
    // that kind is not allowed, and a factory for its option; the third row reads paket for three
    // to seven day shipping.
    val rows = listOf(
        Triple(options?.oneHourDelivery?.let { it.allow to "${it.label} - ${it.cost.toCurrency()}" }, R.string.drugs_instant_unavailable) { a: ShippingAvailability -> ShippingOption.OneHourShipping(a) },
        Triple(options?.oneDayDelivery?.let { it.allow to "${it.label} - ${it.cost.toCurrency()}" }, R.string.drugs_next_day_unavailable) { a: ShippingAvailability -> ShippingOption.OneDayShipping(a) },
        Triple(options?.paket?.let { it.allow to "${it.label} - ${it.cost.toCurrency()}" }, R.string.drugs_regular_day_unavailable) { a: ShippingAvailability -> ShippingOption.ThreeToSevenDayShipping(a) },
    )
    rows.forEach { (allowAndLabel, unavailableText, toOption) ->
        val allowed = allowAndLabel?.first == true
        if (allowed) {
            val option = toOption(ShippingAvailability.AVAILABLE)
            // The row shows as selected when the stored selection equals this AVAILABLE option of
            // the same kind; a null selection from the button is ignored.
            ElvarixCardRadioButton(
                modifier = Modifier.padding(top = 8.dp),
                identifier = option,
                message = allowAndLabel?.second.orEmpty(),
                isSelected = selectedShipping == option,
                setSelectedState = { selected -> selected?.let(onSelect) }
            )
        } else {
            // This row is never selected; a tap goes to ItemUnavailableClick and never reaches
            // onSelect.
            ElvarixCardRadioButton<ShippingOption>(
                modifier = Modifier.padding(top = 8.dp),
                identifier = toOption(ShippingAvailability.NOT_AVAILABLE),
                message = stringResource(unavailableText),
                isSelected = false,
                setSelectedState = { ItemUnavailableClick() }
            )
        }
    }
}

/**
 * Returns the cost of the option's kind whatever its availability, e.g. OneDayShipping(AVAILABLE)
 * gives oneDayDelivery.cost; no option gives null, which callers treat as no shipping cost yet.
 */
internal fun ShippingDeliveryOptions.costOf(option: ShippingOption?): BigDecimal? = when (option) {
    is ShippingOption.OneHourShipping -> oneHourDelivery.cost
    is ShippingOption.OneDayShipping -> oneDayDelivery.cost
    is ShippingOption.ThreeToSevenDayShipping -> paket.cost
    else -> null
}

/**
 * Same mapping, for the name used as the shipping fee item; null when no option is given.
 */
internal fun ShippingDeliveryOptions.nameOf(option: ShippingOption?): String? = when (option) {
    is ShippingOption.OneHourShipping -> oneHourDelivery.name
    is ShippingOption.OneDayShipping -> oneDayDelivery.name
    is ShippingOption.ThreeToSevenDayShipping -> paket.name
    else -> null
}

/**
 * Ignored unless an address was found; only the selection changes, and the address and options
 * stay.
 */
internal fun setSelectedShipping(shipping: ShippingOption, viewModel: ScheduleDeliveryViewModel) {
    (viewModel.deliveryState.value as? ScheduleDeliveryState.ValidAddressFound)?.let {
        viewModel.setDeliveryState(it.copy(selectedShipping = shipping))
    }
}

internal fun getTotalCartPrice(viewModel: ScheduleDeliveryViewModel): String =
    viewModel.getCartTotalPrice().toCurrency()

/**
 * With no valid address or no choice, the shipping part is 0 and the result is the cart total
 * alone; e.g. a cart of 100000 with a chosen cost of 15000 gives 115000 before formatting.
 */
internal fun getTotalPriceWithShipping(viewModel: ScheduleDeliveryViewModel): String {
    val state = viewModel.deliveryState.value as? ScheduleDeliveryState.ValidAddressFound
    val shippingPrice = state?.shippingDeliveryOptions?.costOf(state.selectedShipping) ?: BigDecimal(0)
    return viewModel.getCartTotalPrice().add(shippingPrice).toCurrency()
}

/**
 * Creates the order for the chosen address and shipping and moves on to payment. Does nothing while
 * no shipping option is chosen.
 */
internal fun onPaymentClick(shippingFee: String, viewModel: ScheduleDeliveryViewModel) {
    // Returns without doing anything unless an address is set, options are loaded and an option is
    // chosen.
    val state = viewModel.deliveryState.value as? ScheduleDeliveryState.ValidAddressFound ?: return
    val shippingPrice = state.shippingDeliveryOptions?.costOf(state.selectedShipping) ?: return
    viewModel.proceedToPayment(state, shippingPrice, shippingFee)
}

/**
 * The address screen hands the chosen address back under RESULT_ADDRESS on this entry's saved state.
 */
@Composable
private fun SetDeliveryAddressCallback(
    navController: NavController,
    viewModel: ScheduleDeliveryViewModel
) {
    // Keyed on the entry, so a new entry removes the old observer on dispose and attaches a fresh
    // one.
    val backStackEntry = navController.currentBackStackEntry
    DisposableEffect(backStackEntry) {
        val savedStateHandle = backStackEntry?.savedStateHandle
        val liveData = savedStateHandle?.getLiveData<PickedAddress?>(RESULT_ADDRESS)
        // The result is taken once, so coming back to this screen later does not apply it again.
        val observer = Observer<PickedAddress?> { picked ->
            picked?.let {
                savedStateHandle?.remove<PickedAddress>(RESULT_ADDRESS)
                viewModel.updateSelectedAddress(it.toDeliveryAddress())
            }
        }
        // The entry is the lifecycle owner, so values arrive only while it is at least started;
        // with no current entry, liveData is null and nothing is observed.
        liveData?.observe(backStackEntry as LifecycleOwner, observer)
        onDispose { liveData?.removeObserver(observer) }
    }
}

/**
 * Copies the picked address field by field, folding latitude and longitude into one Location.
 */
private fun PickedAddress.toDeliveryAddress(): Address = Address(
    id = id,
    name = name,
    address = address,
    notes = notes,
    default = default,
    type = type,
    location = Location(latitude = latitude, longitude = longitude)
)
