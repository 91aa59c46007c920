/*
 * Draws the add-to-cart screen by switching on the current AddToCartUiState. Success shows a
 * scrollable cart with a bottom checkout bar laid over it, Loading shows a spinner, and Empty or
 * LoginFromDeepLink show the empty-cart view; Error shows a text and asks the view model whether
 * to log in. User actions are passed on rather than handled here. Item removal, cart clearing and
 * the login check go to the view model. Sheet choices are written into the shared sheetType state
 * for the caller to act on, and checkout goes through cartBottomSheetAction with the referral
 * letter view model and nav controller.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.cart.CartItem
import com.elvarix.mobileandroid.design.cart.CartProgress
import com.elvarix.mobileandroid.design.cart.PaymentDetailsCard
import com.elvarix.mobileandroid.design.cart.model.CartProgressState
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartUiState
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartViewModel
import com.elvarix.mobileandroid.ui.diagnostics.details.LoyaltyCalculatePointUiState
import com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral.DoctorsReferralState
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.DoctorReferralLetterViewModel
import com.elvarix.mobileandroid.ui.voucher.component.ApplyPromoCodeRevamp
import com.elvarix.mobileandroid.utils.toCurrency

/**
 * navController is nullable, so the "add more" and checkout navigation become no-ops when it is
 * null. sheetType is written here but read by the caller, which decides which sheet to show.
 */
@Composable
internal fun AddToCartScreenContent(
    navController: NavController?,
    viewModel: AddToCartViewModel,
    uiState: State<AddToCartUiState>,
    loyaltyUiState: State<LoyaltyCalculatePointUiState>,
    fromDeepLink: Boolean,
    sheetType: MutableState<AddToCartLabTestSheet>,
    referralLetterViewModel: DoctorReferralLetterViewModel,
    onNonLoginDialogLaunch: () -> Unit,
    backFromPayment: Boolean,
    onPromoCodeRemoveClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The top bar sits outside the when, so it is drawn in every state, including the branches
        // that draw nothing else.
        CartTopBar(navController, backFromPayment)
        // Reading uiState.value during composition subscribes this composable, so every state
        // change recomposes the matching branch.
        when (val state = uiState.value) {
            is AddToCartUiState.Success -> {
                val details = state.details
                // A Success state whose details are null draws nothing below the top bar.
                details?.let {
                    val promoCode = it.promoCode
                    // The negative discount text is formatted even when no promo code is set, so
                    // it cannot be used alone to tell whether a promo is active.
                    val promoDiscount = stringResource(
                        R.string.negative_test_price,
                        it.promoAmount.toCurrency()
                    )
                    // True only when the code is non-null and non-empty and the formatted discount
                    // text is non-empty. For example, a null code gives false whatever the promo
                    // amount is.
                    val promoApplied = !promoCode.isNullOrEmpty() && promoDiscount.isNotEmpty()
                    // The Box lets the bottom bar be aligned over the scrolling column instead of
                    // being placed after it.
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        Column(
                            modifier = Modifier.verticalScroll(rememberScrollState())
                        ) {
                            // Scheduling is allowed only when the cart was not built from a
                            // referral code and its referral type is not the chat-with-doctor
                            // code. When it is false, items lose their remove buttons, the
                            // add-more button is hidden and the clear-cart section is shown
                            // instead.
                            val canBeScheduled = it.isUsingReferralCode.not() &&
                                    it.referralType != DoctorsReferralState.ChatWithDoctor.code
                            CartProgress(progress = CartProgressState.Cart, stringResource = R.string.schedule_test_add_to_cart)
                            Column(
                                modifier = Modifier.padding(start = 18.dp, top = 35.dp, end = 18.dp)
                            ) {
                                ElvarixBodyTitleText(
                                    text = stringResource(id = R.string.order_details_label)
                                )
                                // Each cart item renders one CartItem, and its remove click
                                // deletes by both id and type. hasDiscount compares the two
                                // prices: an original of 150000 and an actual of 120000 gives
                                // true, while equal prices give false. The included-tests flag is
                                // true only when the panel count is above zero.
                                it.cartItems.map { testItem ->
                                    CartItem(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = 4.dp),
                                        onCartItemClick = {
                                            viewModel.deleteCartItem(itemId = testItem.id, type = testItem.type)
                                        },
                                        cartItemName = testItem.name,
                                        cartItemActualPrice = stringResource(R.string.test_price, testItem.priceActual.toCurrency()),
                                        cartItemHasMultipleTest = testItem.panelIncludedTestCount > 0,
                                        cartItempanelIncludedLabel = stringResource(R.string.test_included, testItem.panelIncludedTestCount),
                                        cartItemOriginalPrice = stringResource(R.string.test_price, testItem.priceOriginal.toCurrency()),
                                        cartItemPreparations = testItem.preparations,
                                        hasRemoveButton = canBeScheduled,
                                        removeButtonLabel = stringResource(R.string.remove),
                                        hasDiscount = testItem.priceOriginal.compareTo(testItem.priceActual) != 0,
                                        dividerColor = R.color.color_divider_grey
                                    )
                                }
                            }
                            if (canBeScheduled) {
                                // "Add more test" pops the back stack, returning to the previous
                                // screen rather than opening a new one.
                                Button(
                                    onClick = { navController?.popBackStack() },
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .fillMaxWidth(),
                                    shape = RoundedCornerShape(100f),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_black)
                                    )
                                ) {
                                    Text(text = stringResource(id = R.string.add_more_test))
                                }
                            }
                            if (canBeScheduled.not()) {
                                // Clearing is the only removal offered when items cannot be
                                // removed one by one.
                                ClearCartSection(onClick = viewModel::clearCart)
                            }
                            // Applying only sets sheetType to OnApplyPromoClick, and the caller
                            // opens the promo sheet. Removal is delegated to the
                            // onPromoCodeRemoveClicked callback.
                            ApplyPromoCodeRevamp(
                                modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
                                isApplied = promoApplied,
                                promoCodeName = promoCode ?: "",
                                onPromoRemovedClicked = onPromoCodeRemoveClicked,
                                onApplyPromoClicked = { sheetType.value = AddToCartLabTestSheet.OnApplyPromoClick }
                            )

                            // The payment breakdown is built from the same details object as the
                            // items list, so both always reflect one snapshot.
                            val cartPayment = toCartPaymentParameter(it)
                            // Loyalty data is used only when its state is Success; any other state
                            // passes a null earnPoint to the card.
                            val loyalty = (loyaltyUiState.value as? LoyaltyCalculatePointUiState.Success)?.data
                            PaymentDetailsCard(
                                parameters = cartPayment,
                                dividerColor = R.color.color_divider_grey,
                                savingsHighlightColor = R.color.color_total_savings_background,
                                savingsTextColor = R.color.color_total_savings,
                                earnPoint = loyalty?.totalPoint,
                                onClickShow = {
                                    sheetType.value = AddToCartLabTestSheet.CalculatePointClick
                                }
                            )

                            // The 64dp spacer leaves room at the end of the scroll so the last
                            // content can scroll clear of the overlaid bottom bar.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(64.dp)
                            )

                        }
                        // The bar shows amountFinal. Its click hands the whole details object to
                        // cartBottomSheetAction, which chooses the next step.
                        CartBottomSheet(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            actualPrice = it.amountFinal,
                            progressState = CartProgressState.Cart,
                            onClick = {
                                cartBottomSheetAction(
                                    details = it,
                                    referralLetterViewModel = referralLetterViewModel,
                                    navController = navController
                                )
                            }
                        )
                    }
                }
            }
            is AddToCartUiState.Loading -> {
                // The spinner is centred both ways while the cart loads.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(
                        modifier = Modifier,
                        color = colorResource(
                            id = com.galralin.patient.R.color.status_green
                        )
                    )
                }
            }
            is AddToCartUiState.Empty -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Empty and LoginFromDeepLink share this same empty-cart view.
                    EmptyCart()
                }
            }
            is AddToCartUiState.LoginFromDeepLink -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    EmptyCart()
                    // LaunchedEffect(Unit) fires the non-login dialog once when this branch enters
                    // composition, not on every recomposition. Leaving the state and returning to
                    // it fires it again.
                    LaunchedEffect(Unit) { onNonLoginDialogLaunch.invoke() }
                }
            }
            is AddToCartUiState.Error -> {
                // The login check also runs once per entry into the Error state, passing
                // fromDeepLink so the view model can choose how to respond.
                LaunchedEffect(Unit) { viewModel.checkIfUserShouldLogin(fromDeepLink) }
                // The error text is a fixed literal and is not taken from a string resource.
                Text(text = "Error")
            }
            else -> {}
        }
    }
}
