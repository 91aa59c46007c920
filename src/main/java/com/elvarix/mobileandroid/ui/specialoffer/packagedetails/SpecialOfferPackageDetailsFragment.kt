/*
 * Shows one special offer package in Compose and lets the user add it to the cart. It asks the
 * view model for the package once on entry, then draws a loading, error or content view from the
 * collected state, with a top bar and a bottom add-to-cart sheet on top. The cart items and total
 * come from the state that CartWithValidationScreen passes in, while the package data comes from
 * uiState. Both cart entry points first check login and open a login dialog through the child
 * fragment manager if the user is not logged in.
 */
package com.elvarix.mobileandroid.ui.specialoffer.packagedetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.cart.model.ValidateCartParameter
import com.elvarix.mobileandroid.domain.specialoffer.entity.ItemType
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferPackageDetailsEntity
import com.elvarix.mobileandroid.ui.cart.CartWithValidationEvent
import com.elvarix.mobileandroid.ui.cart.CartWithValidationScreen
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.productdetails.component.AddToCartSheet
import com.elvarix.mobileandroid.ui.productdetails.component.Inclusions
import com.elvarix.mobileandroid.ui.productdetails.component.ProductDetailsCard
import com.elvarix.mobileandroid.ui.productdetails.component.ProductDetailsContent
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun PackageDetailScreen(
    navController: NavController,
    args: SpecialOfferPackageDetailFragmentArgs,
    childFragmentManager: FragmentManager,
    onShowToast: (String) -> Unit,
    viewModel: SpecialOfferPackageDetailsViewModel = viewModel(),
) {
    // Every new uiState value recomposes the screen, and both the when block and the bottom sheet
    // read this value.
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()

    // A Unit key makes this run once when the screen enters composition, not on each
    // recomposition, so the package is fetched once and is fetched again only from the error
    // view's retry.
    LaunchedEffect(Unit) {
        viewModel.getSpecialOfferPackageDetails(args.extra.offerId, args.extra.packageId)
    }

    // The state lambda supplies the cart items and total price used by the top bar badge and the
    // add-to-cart sheet.
    CartWithValidationScreen(viewModel) { state ->
        MaterialTheme {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = com.galralin.patient.R.color.sys_grey_1))
            ) {
                // Children of this Box are drawn in order, so the top bar, placed after the
                // content, sits above the scrolling content.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = com.galralin.patient.R.color.sys_grey_1))
                ) {

                    val scrollState = rememberScrollState()
                    // Toolbar collapse progress over the first 120dp of scrolling
                    val collapseThreshold = with(LocalDensity.current) { 120.dp.toPx() }
                    // The fraction is the scroll in pixels divided by the threshold, clamped to
                    // the range 0 to 1. At a density of 2 the threshold is 240px, so a 60px scroll
                    // gives 0.25 and any scroll past 240px gives 1.
                    val collapseFraction = (scrollState.value / collapseThreshold).coerceIn(0f, 1f)

                    // uiState is first copied into a local val so each branch can smart-cast it.
                    // Any state not listed falls to the empty else branch, which leaves only the
                    // top bar and background.
                    when (val dataState = uiState) {
                        is SpecialOfferPackageDetailsDataState.Loading -> {
                            LoadingIndicator(modifier = Modifier.fillMaxSize())
                        }

                        is SpecialOfferPackageDetailsDataState.Error -> {
                            // Retry fetches the package again and also sends OnFetchData so the
                            // cart data is fetched again.
                            ErrorView(onClickAction = {
                                viewModel.getSpecialOfferPackageDetails(
                                    args.extra.offerId,
                                    args.extra.packageId
                                )
                                viewModel.onCartEvent(CartWithValidationEvent.OnFetchData)
                            })
                        }

                        is SpecialOfferPackageDetailsDataState.Success -> {
                            // Only the Success content scrolls, and it uses the same scrollState
                            // that drives the top bar's collapse fraction.
                            Column(
                                modifier = Modifier
                                    .verticalScroll(scrollState)
                                    .fillMaxSize()
                            ) {
                                DiagnosticDetailsContent(dataState.data)
                            }
                        }

                        else -> {}
                    }

                    // The cart icon opens the cart for a logged-in user and otherwise shows the
                    // login dialog. The badge and red dot come from the cart item count.
                    TopBar(
                        title = stringResource(R.string.special_offer_package_details),
                        rightDrawable = R.drawable.ic_shopping_cart,
                        backgroundColor = com.galralin.patient.R.color.primary_white,
                        onBackClick = { navController.navigateUp() },
                        onIconClick = {
                            if (viewModel.verifyUserLoggedIn()) {
                                navController.navigate(R.id.addToCartFragment)
                            } else {
                                childFragmentManager.showDialogLogin(args.extra)
                            }
                        },
                        isShowRedIndicator = state.cartItems.isNotEmpty(),
                        elevation = 0.dp,
                        transparency = collapseFraction,
                        badgeCount = state.cartItems.size,
                    )
                }
                // This Column is aligned to the bottom of the outer Box and comes after the inner
                // Box, so the sheet draws over the content. It shows only when the state is
                // Success.
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter)
                ) {
                    (uiState as? SpecialOfferPackageDetailsDataState.Success)?.let { data ->
                        val usingReferralCodeText =
                            stringResource(id = R.string.referral_code_in_use)
                        // The package counts as in the cart when any cart item has the same id.
                        val isInCart = state.cartItems.find { it.id == data.data.id } != null

                        AddToCartSheet(
                            originalPrice = data.data.originalPrice.toBigDecimal(),
                            actualPrice = data.data.actualPrice.toBigDecimal(),
                            discountPercent = data.data.discountPercent,
                            isInCart = isInCart,
                            totalPrice = state.totalOriginalPrice,
                            cartItemAmount = state.cartItems.size,
                            onCartClick = {
                                if (!viewModel.verifyUserLoggedIn()) {
                                    // The checks run in order: login first, then the referral-code
                                    // block, then the in-cart choice.
                                    childFragmentManager.showDialogLogin(args.extra)
                                } else if (!isInCart && viewModel.cartState.value.isUsingReferralCode) {
                                    // The referral-code toast blocks only adding a package that is
                                    // not yet in the cart. A package already in the cart still
                                    // opens the cart.
                                    onShowToast(usingReferralCodeText)
                                } else {
                                    if (isInCart) {
                                        navController.navigate(R.id.addToCartFragment)
                                    } else {
                                        // Adding does not change the cart directly. It sends a
                                        // validation event carrying the package id, its included
                                        // test ids, the package type, the offer id as eventId, and
                                        // the sex and age requirements.
                                        viewModel.onCartEvent(
                                            CartWithValidationEvent.OnValidateAddToCart(
                                                id = data.data.id,
                                                includedIds = data.data.includedTestIds,
                                                type = ItemType.PACKAGE.value,
                                                eventId = args.extra.offerId,
                                                requirements = ValidateCartParameter.Requirements(
                                                    gender = data.data.requirementSex,
                                                    ageInDays = (data.data.requirementAgeMin..data.data.requirementAgeMax)
                                                ),
                                                productName = data.data.name
                                            )
                                        )
                                    }
                                }
                            }
                        )
                    }
                }

            }
        }
    }
}

/**
 * numberOfTests is 0 whenever the package has any included panel. Otherwise it is the size of
 * includedTestAndPanel, so three entries and no panels give 3.
 */
@Composable
private fun DiagnosticDetailsContent(
    details: SpecialOfferPackageDetailsEntity
) {
    ProductDetailsContent {
        ProductDetailsCard(
            title = details.name,
            numberOfTests = if (details.includedPanel.isNotEmpty()) 0 else details.includedTestAndPanel.size,
            homeServiceAvailable = details.isHomeServiceAvailable,
        )

        // The spacer and the inclusions list appear only when there are entries. Inclusions gets
        // their names plus a flag for whether any panel is included.
        if (details.includedTestAndPanel.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            Inclusions(details.includedTestAndPanel.map { it.name }, details.includedPanel.isNotEmpty())
        }
    }
}

/**
 * The package extra goes into the dialog's bundle under the key "extra", along with the
 * SpecialOfferPackage origin, and the dialog is shown on this FragmentManager.
 */
private fun FragmentManager.showDialogLogin(extra: SpecialOfferPackageDetailsExtra) {
    NonLoginDialog.newInstance(
        NavigationOrigin.SpecialOfferPackage,
        bundleOf("extra" to extra)
    ).show(this, "")
}
