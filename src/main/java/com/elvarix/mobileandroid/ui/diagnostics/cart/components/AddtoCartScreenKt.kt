/*
 * Builds the diagnostics cart screen: it collects the cart, error, banner, loyalty and promo-use
 * flows from two view models, renders the cart body inside a modal bottom sheet host, and shows a
 * loading block and a floating banner alongside it. A single remembered sheetType state controls
 * the sheet. A LaunchedEffect keyed on it shows or hides the sheet, the sheet content switches on
 * it, and the sheet's height and drag indicator are chosen from it. Back presses and dismissal set
 * it to Empty. The helpers build the payment breakdown rows, the top bar's back navigation, the
 * agreement row and the clear-cart button.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.elvarix.mobileandroid.ui.orderdetail.components.EarnPointAboutBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail.VoucherDetailSheetContent
import com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.list.VoucherListSheetContent
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.BannerState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.design.cart.model.PaymentDetailsParams
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartUiState
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartViewModel
import com.elvarix.mobileandroid.ui.diagnostics.details.LoyaltyCalculatePointUiState
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.DoctorReferralLetterViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.UsePromoUiState
import com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.list.VoucherListViewModel
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.LoadingBlock
import com.elvarix.mobileandroid.ui.loginflownew.component.FloatingBanner
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toCurrency
import com.elvarix.mobileandroid.utils.toast
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * referralLetterViewModel and navController have no defaults, so callers must supply them; a null
 * navController turns the top bar's back action into a no-op.
 */
@Composable
fun AddToCartScreen(
    viewModel: AddToCartViewModel = viewModel(),
    voucherListViewModel: VoucherListViewModel = viewModel(),
    referralLetterViewModel: DoctorReferralLetterViewModel,
    navController: NavController?,
    fromDeepLink: Boolean = false,
    backFromPayment: Boolean = false,
    onNonLoginDialogLaunch: () -> Unit = {}
) {
    val context = LocalContext.current

    // Each collected flow becomes Compose state, so a new emission recomposes the screen with the
    // latest value.
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()
    val errorMessage by viewModel.errorMessageState.collectAsStateLifecycleAware()
    val showBannerState by viewModel.showBannerState.collectAsStateLifecycleAware()
    val loyaltyUiState by viewModel.loyaltyUiState.collectAsStateLifecycleAware()
    val usePromoUiState by voucherListViewModel.usePromoUiState.collectAsStateLifecycleAware()

    // This lambda is created anew on each recomposition and is handed down to the cart content as
    // its remove-promo callback.
    val onPromoCodeRemoveClicked = { viewModel.removePromoCode() }

    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and skips the half-expanded stop. The confirm callback accepts every
    // change, so a drag can also hide it.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = addToCartSheetConfirmValueChange()
    )

    // Empty means no sheet. Any other value means the sheet should be open with matching content.
    // The value survives recomposition but not leaving the composition.
    val sheetType = remember {
        mutableStateOf<AddToCartLabTestSheet>(AddToCartLabTestSheet.Empty)
    }

    // Keyed on the message text, this effect restarts only when the value changes. The isNotEmpty
    // guard skips the empty case, and the view model is asked to clear the message before the
    // toast is shown.
    LaunchedEffect(key1 = errorMessage) {
        if (errorMessage.isNotEmpty()) {
            viewModel.clearErrorMessage()
            errorMessage.toast(context)
        }
    }

    // Every change of sheetType restarts this effect. Empty hides the sheet, and any other value
    // shows it. The work is launched in the screen's remembered scope rather than the effect's own
    // scope, so a later key change does not cancel a show or hide that is already running.
    LaunchedEffect(key1 = sheetType.value) {
        if (sheetType.value == AddToCartLabTestSheet.Empty) {
            coroutineScope.launch {
                addToCartEmptySheet(
                    viewModel,
                    modalSheetState
                )
            }
        } else {
            coroutineScope.launch {
                addToCartSheetAction(
                    viewModel,
                    modalSheetState
                )
            }
        }
    }

    // Coming back from payment: reset the promo code and reopen the promo sheet
    LaunchedEffect(key1 = Unit, block = {
        if (backFromPayment) {
            // The promo reset and reopen wait one second after the screen first enters
            // composition. Because the key is Unit, this runs once per composition, not on each
            // recomposition.
            delay(1000)
            viewModel.removePromoCode()
            sheetType.value = AddToCartLabTestSheet.ApplyPromo
        }
    })

    // The handler is enabled only while the sheet is visible, so back first closes the sheet
    // through the Empty effect. When the sheet is hidden, back falls through to the normal
    // navigation handling.
    BackHandler(modalSheetState.isVisible) {
        sheetType.value = AddToCartLabTestSheet.Empty
    }

    MaterialTheme {
        // Height cap by sheet: Empty and EarnPoint get 0.80 of the screen, and every other value
        // (ApplyPromo, OnApplyPromoClick, ApplyPromoDetail, CalculatePointClick) gets 0.90. Only
        // EarnPoint and ApplyPromo show the drag indicator, so CalculatePointClick and
        // OnApplyPromoClick show the same content as those two without an indicator.
        ElvarixBottomSheet(
            modalSheetState = modalSheetState,
            sheetContent = {
                addToCartSheetContent(
                    voucherListViewModel,
                    sheetType,
                    coroutineScope,
                    modalSheetState,
                    viewModel
                )
            },
            maxPercentHeightOfScreen = if (listOf(
                    AddToCartLabTestSheet.Empty,
                    AddToCartLabTestSheet.EarnPoint
                ).contains(
                    sheetType.value
                )
            ) 0.80 else 0.90,
            useIndicator = if (listOf(
                    AddToCartLabTestSheet.EarnPoint,
                    AddToCartLabTestSheet.ApplyPromo
                ).contains(
                    sheetType.value
                )
            ) true else false,
            onDismiss = {
                sheetType.value = AddToCartLabTestSheet.Empty
            },
            content = {
                addToCartScreenContent(
                    navController,
                    backFromPayment,
                    viewModel,
                    fromDeepLink,
                    uiState,
                    onPromoCodeRemoveClicked,
                    sheetType,
                    loyaltyUiState,
                    referralLetterViewModel,
                    onNonLoginDialogLaunch
                )
            }
        )

        // The loading block is shown only while a promo-use request from the voucher list view
        // model is in the Loading state.
        if (usePromoUiState is UsePromoUiState.Loading) {
            LoadingBlock()
        }

        // The banner is visible when either the error flag or the copy flag is set. Otherwise the
        // text is empty and the message resource is not looked up. The icon is the green check
        // whenever the copy flag is set, even if the error flag is also set, and the red cross
        // otherwise.
        FloatingBanner(
            text = if (showBannerState.isErrorState || showBannerState.isCopyMessageState) stringResource(
                id = showBannerState.message
            ) else "",
            visible = if (showBannerState.isErrorState || showBannerState.isCopyMessageState) true else false,
            icon = if (showBannerState.isCopyMessageState) R.drawable.ic_check_circle_green else R.drawable.ic_x_circle_red_fill,
            onBannerHidden = bannerAction(
                viewModel
            )
        )
    }
}

/**
 * Builds the labels and formatted amounts for the payment summary from one cart snapshot. Every
 * amount goes through toCurrency and a string resource format. The row list checks that the
 * discount is not zero, but hasDiscount checks that it is greater than zero. So a discount of -500
 * gives three rows while hasDiscount is false, and a discount of 10000 gives three rows with
 * hasDiscount true.
 */
@Composable
internal fun toCartPaymentParameter(cartInfo: CartItemInfo): PaymentDetailsParams {
    // The discount row is added only when amountDiscount does not compare equal to BigDecimal(0).
    // compareTo ignores scale, so 0.00 takes the two-row branch.
    // boldLastTest uses compareTo, which ignores scale. For example, a discount of 0 gives two
    // rows (total, taxes) and no bold. A discount of 10000 gives a third row in the
    // negative_test_price format, and that last row is bold.
    return PaymentDetailsParams(
        paymentDetailsHeader = stringResource(id = R.string.payment_details_label),
        paymentBreakdown = if (cartInfo.amountDiscount.compareTo(BigDecimal(0)) == 0) {
            // Two rows, original total then tax, and no discount row.
            listOf(
                Pair(
                    first = stringResource(id = R.string.payment_details_total),
                    second = stringResource(
                        id = R.string.test_price,
                        cartInfo.amountOriginal.toCurrency()
                    )
                ),
                Pair(
                    first = stringResource(id = R.string.payment_details_taxes),
                    second = stringResource(
                        id = R.string.test_price,
                        cartInfo.amountTax.toCurrency()
                    )
                )
            )
        } else {
            // Same two rows followed by the discount, formatted with negative_test_price instead
            // of test_price.
            listOf(
                Pair(
                    first = stringResource(id = R.string.payment_details_total),
                    second = stringResource(
                        id = R.string.test_price,
                        cartInfo.amountOriginal.toCurrency()
                    )
                ),
                Pair(
                    first = stringResource(id = R.string.payment_details_taxes),
                    second = stringResource(
                        id = R.string.test_price,
                        cartInfo.amountTax.toCurrency()
                    )
                ),
                Pair(
                    first = stringResource(
                        id = R.string.payment_details_discount_price
                    ),
                    second = stringResource(
                        id = R.string.negative_test_price,
                        cartInfo.amountDiscount.toCurrency()
                    )
                )
            )
        },

        finalAmountField = stringResource(id = R.string.payment_details_total_payment),
        savingsField = stringResource(id = R.string.payment_details_savings),

        finalAmountValue = stringResource(
            id = R.string.test_price,
            cartInfo.amountFinal.toCurrency()
        ),
        savingsValue = stringResource(
            id = R.string.test_price,
            cartInfo.amountSaving.toCurrency()
        ),
        hasDiscount = cartInfo.amountDiscount.compareTo(BigDecimal(0)) > 0
    )
}

@Composable
internal fun CartTopBar(navController: NavController?, backFromPayment: Boolean) {
    // Back after payment pushes the home graph and then the diagnostics destination instead of
    // popping, so the cart is not revealed again under it. In every other case back pops one
    // entry.
    TopBar(
        title = stringResource(id = R.string.cart),
        onBackClick = {
            navController?.let {
                navController.apply {
                    if (backFromPayment) {
                        navigate(R.id.homeNavigation)
                        navigate(R.id.diagnosticsNewFragment)
                    } else {
                        popBackStack()
                    }
                }
            }
        }
    )
}

@Composable
private fun AgreementCheckBox(viewModel: AddToCartViewModel) {
    // The checkbox is controlled by the view model. A tap only reports the new value, and the box
    // changes after checkBoxState emits it.
    val checkBoxState = viewModel.checkBoxState.collectAsStateLifecycleAware()
    val checkboxColors = CheckboxDefaults.colors(
        checkedColor = colorResource(id = com.galralin.patient.R.color.accent_color),
        uncheckedColor = colorResource(id = com.galralin.patient.R.color.primary_black)
    )

    // The 24dp top padding matches AgreementText and AgreementTextLink so the three line up in a
    // row.
    Checkbox(checked = checkBoxState.value,
        onCheckedChange = {
            viewModel.updateCheckBoxValue(it)
        },
        modifier = Modifier.padding(
            start = 18.dp,
            top = 24.dp
        ),
        colors = checkboxColors
    )
}

@Composable
private fun AgreementText() {
    // Static lead-in text, styled like the link text but without colour or underline.
    Text(
        text = stringResource(id = R.string.agree),
        modifier = Modifier.padding(
            top = 24.dp
        ),
        style = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = poppinsFamily
        )
    )
}

@Composable
private fun AgreementTextLink() {
    // The click handler ignores the character offset it receives, so a tap anywhere on the text
    // opens the terms link resource.
    val uriHandler = LocalUriHandler.current
    val tncLink = stringResource(id = R.string.elvarix_t_and_c_link)
    val tncText = AnnotatedString(
        text = stringResource(id = R.string.terms_and_conditions),
    )

    ClickableText(
        text = tncText,
        modifier = Modifier.padding(
            start = 5.dp,
            top = 24.dp
        ),
        style = TextStyle(
            color = colorResource(id = R.color.color_personalization_survey_terms_consent),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = poppinsFamily,
            textDecoration = TextDecoration.Underline
        ), onClick = {
            uriHandler.openUri(tncLink)
        })
}

@Composable
internal fun ClearCartSection(onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The padding comes before clickable, so only the text itself responds to taps, not the
        // 16dp margin around it.
        ElvarixButtonText(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                )
                .clickable {
                    onClick.invoke()
                },
            text = stringResource(id = R.string.clear_cart),
            color = colorResource(id = com.galralin.patient.R.color.status_red)
        )
    }
}

/**
 * Returns a lambda that allows every sheet state change, including hiding by drag or outside tap.
 */
private fun addToCartSheetConfirmValueChange(): (newValue: ModalBottomSheetValue) -> Boolean =
    {
        true
    }

/**
 * Runs when sheetType becomes Empty and passes the view model and sheet state straight to
 * hideSheetAndResetBanner.
 */
private suspend fun addToCartEmptySheet(
    viewModel: AddToCartViewModel,
    modalSheetState: ModalBottomSheetState
) {
    hideSheetAndResetBanner(viewModel, modalSheetState)
}

/**
 * Runs for any non-Empty sheetType and passes straight to showSheetAndResetBanner. The content
 * shown is decided separately by addToCartSheetContent.
 */
private suspend fun addToCartSheetAction(
    viewModel: AddToCartViewModel, modalSheetState: ModalBottomSheetState
) {
    showSheetAndResetBanner(viewModel, modalSheetState)
}

@Composable
private fun addToCartSheetContent(
    voucherListViewModel: VoucherListViewModel,
    sheetType: MutableState<AddToCartLabTestSheet>,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    viewModel: AddToCartViewModel
) {
    // Promo list, promo detail and the earn-point explanation share the one sheet.
    when (val sheet = sheetType.value) {
        // Both promo entry values show the voucher list. A promo use from the list or from the
        // detail view reports failure through the same banner action, which is built from
        // sheetType.
        AddToCartLabTestSheet.ApplyPromo, AddToCartLabTestSheet.OnApplyPromoClick -> VoucherListSheetContent(
            viewModel = voucherListViewModel,
            onItemClick = ApplyPromoDetailAction(sheetType),
            onUsePromoSucceed = UpdateCartPromoAction(viewModel, sheetType),
            onUsePromoFailed = ShowFailureBannerIfSheetOpenAction(viewModel, sheetType)
        )

        is AddToCartLabTestSheet.ApplyPromoDetail -> VoucherDetailSheetContent(
            voucherCode = sheet.promoCode,
            onBackClick = ApplyPromoSheetAction(sheetType),
            onUsePromoSucceed = UpdateCartPromoFromSheetAction(viewModel, sheetType),
            onUsePromoFailed = ShowFailureBannerIfSheetOpenAction(viewModel, sheetType),
            onCodeCopyClickCallback = ShowBannerIfSheetOpenCopyAction(viewModel, sheetType)
        )

        // Both loyalty values show the earn-point explanation. Its close action is built from
        // sheetType by ClearSheetTypeAction.
        AddToCartLabTestSheet.EarnPoint, AddToCartLabTestSheet.CalculatePointClick -> EarnPointAboutBottomSheet(
            onCloseClick = ClearSheetTypeAction(sheetType)
        )

        // Empty draws nothing, while the effect in AddToCartScreen hides the sheet.
        AddToCartLabTestSheet.Empty -> Unit
    }
}

@Composable
private fun addToCartScreenContent(
    navController: NavController?,
    backFromPayment: Boolean,
    viewModel: AddToCartViewModel,
    fromDeepLink: Boolean,
    uiState: AddToCartUiState,
    onPromoCodeRemoveClicked: () -> Unit,
    sheetType: MutableState<AddToCartLabTestSheet>,
    loyaltyUiState: LoyaltyCalculatePointUiState,
    referralLetterViewModel: DoctorReferralLetterViewModel,
    onNonLoginDialogLaunch: () -> Unit
) {
    // rememberUpdatedState wraps each snapshot in a State that is updated on every recomposition.
    // Lambdas and effects inside the content that read .value therefore see the latest cart and
    // loyalty state, not the value captured when they were created.
    AddToCartScreenContent(
        navController = navController,
        viewModel = viewModel,
        uiState = rememberUpdatedState(uiState),
        loyaltyUiState = rememberUpdatedState(loyaltyUiState),
        fromDeepLink = fromDeepLink,
        sheetType = sheetType,
        referralLetterViewModel = referralLetterViewModel,
        onNonLoginDialogLaunch = onNonLoginDialogLaunch,
        backFromPayment = backFromPayment,
        onPromoCodeRemoveClicked = onPromoCodeRemoveClicked
    )
}

/**
 * A new lambda is built each time this is called. It passes a default BannerState to the view
 * model.
 */
private fun bannerAction(viewModel: AddToCartViewModel): () -> Unit = {
    // Once the banner has hidden itself, the state goes back to no banner.
    viewModel.showBannerState(BannerState())
}
