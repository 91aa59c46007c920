/*
 * Draws a diagnostic detail screen in Compose, which shows a scrolling content column, a loading
 * indicator or an error view depending on the detail UI state. It also draws a top bar that is
 * given a scroll-driven transparency and a bottom add-to-cart sheet. DiagnosticDetailsScreenBody
 * wraps the detail and loyalty states with rememberUpdatedState, builds
 * DiagnosticDetailsScreenLambda and calls it at once in the same composition. Each click is
 * handled by an action object built from the view model, the NavController and the child
 * FragmentManager.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.specialoffer.entity.ItemType
import com.elvarix.mobileandroid.ui.cart.CartWithValidationState
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.productdetails.component.AddToCartSheet

/**
 * Holds every screen input as a field so that invoke can draw the whole screen. The detail and
 * loyalty values come in as State holders rather than plain values, and invoke reads them through
 * .value while it runs.
 */
internal class DiagnosticDetailsScreenLambda(
    private val isHideCart: Boolean,
    private val cartState: CartWithValidationState,
    uiState: State<DiagnosticDetailsUiState>,
    private val viewModel: DiagnosticDetailsViewModel,
    private val detailId: String,
    private val isLaunchedFromDeepLink: Boolean,
    private val isFromHealthPlanDetail: Boolean,
    private val navController: NavController,
    private val childFragmentManager: FragmentManager,
    private val isBottomBarShown: Boolean,
    loyaltyUiState: State<LoyaltyCalculatePointUiState>,
    private val onShowToast: (String) -> Unit,
    private val isFromCdm: Boolean
) {
    private val uiState: State<DiagnosticDetailsUiState> = uiState
    private val loyaltyUiState: State<LoyaltyCalculatePointUiState> = loyaltyUiState

    /**
     * Reads uiState.value several times in one pass: once for the state branch, once to get the
     * Success data, and once more for the title and the bottom sheet.
     */
    @Composable
    operator fun invoke() {
        // Box stacks its children in the order they are declared. The state content comes first,
        // the TopBar is drawn over it, and the bottom-aligned column is drawn over both.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.galralin.patient.R.color.sys_grey_1)),
        ) {
            val scrollState = rememberScrollState()
            val headerHeight = 120.dp
            // Worked example: with a density of 2, the 120.dp header is 240px. A 120px scroll
            // gives 0.5, and a 600px scroll gives 2.5, which is clamped to 1.
            val density = LocalDensity.current
            // Toolbar collapse progress over the first header height of scrolling
            val progress = (scrollState.value / with(density) { headerHeight.toPx() }).coerceIn(0f, 1f)

            // Any state other than Success, Loading or Error falls through to the empty else
            // branch and draws no body content.
            when (uiState.value) {
                is DiagnosticDetailsUiState.Success -> {
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .fillMaxSize(),
                    ) {
                        // Only the Success branch uses the verticalScroll modifier. While loading
                        // or on error, scrollState stays at 0, so progress stays 0.
                        DiagnosticDetailsContent((uiState.value as DiagnosticDetailsUiState.Success).data)
                    }
                }

                is DiagnosticDetailsUiState.Loading -> {
                    LoadingIndicator(
                        modifier = Modifier
                            .fillMaxSize(),
                    )
                }

                is DiagnosticDetailsUiState.Error -> {
                    // Retry builds a fetch action with the same detailId and the same launch flags
                    // as the screen itself, so the reload repeats the original request context.
                    ErrorView(
                        onClickAction = DiagnosticDetailsFetchAction(
                            viewModel = viewModel,
                            detailId = detailId,
                            isLaunchedFromDeepLink = isLaunchedFromDeepLink,
                            isFromHealthPlanDetail = isFromHealthPlanDetail,
                        ),
                    )
                }

                else -> {
                }
            }

            // Null for every non-Success state. This leaves the title empty and suppresses the
            // bottom sheet.
            val data = (uiState.value as? DiagnosticDetailsUiState.Success)?.data

            // The title depends on data.type. It uses the panel string when the type matches
            // ItemType.PANEL.value and the lab test string when it matches ItemType.TEST.value.
            // Any other type, or no data at all, gives an empty title.
            val screenTitle: String = if (data != null) {
                when (data.type) {
                    ItemType.PANEL.value -> {
                        val stringResource = stringResource(R.string.diagnostics_panel_details)

                        stringResource
                    }

                    ItemType.TEST.value -> {
                        val stringResource = stringResource(R.string.diagnostics_lab_test_details)

                        stringResource
                    }

                    else -> {
                        ""
                    }
                }
            } else {
                ""
            }

            // The cart icon is left out when isHideCart is set. The badge count and red indicator
            // both come from cartItems, so an empty cart shows a count of 0 and no indicator.
            TopBar(
                title = screenTitle,
                elevation = 0.dp,
                rightDrawable = if (isHideCart) null else R.drawable.ic_shopping_cart,
                backgroundColor = com.galralin.patient.R.color.primary_white,
                badgeCount = cartState.cartItems.size,
                isShowRedIndicator = cartState.cartItems.isNotEmpty(),
                transparency = progress,
                onBackClick = DiagnosticDetailsNavigateUpAction(navController),
                onIconClick = DiagnosticDetailsAddToCartAction(viewModel, navController, childFragmentManager),
            )

            // The cart's totalOriginalPrice is passed to the sheet as totalPrice. This is the
            // whole cart total, not the price of this product.
            val tempPrice = cartState.totalOriginalPrice
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
            ) {
                val product = data

                if (product != null) {
                    // Resolved here because stringResource can only be called inside a composable.
                    // The resulting text is then handed to the click action as
                    // usingReferralString.
                    val stringValue = stringResource(R.string.referral_code_in_use)

                    // Cart membership is matched on elvarixId, not on detailId.
                    val isAddedToCart = cartState.cartItems.find { it.id == product.elvarixId } != null

                    // earnPoint is null unless the loyalty calculation is in Success. While that
                    // calculation is loading or has failed, the sheet gets no point value.
                    val totalPoint = when (val it = loyaltyUiState.value) {
                        is LoyaltyCalculatePointUiState.Success -> {
                            it.data
                        }

                        else -> {
                            null
                        }
                    }?.totalPoint

                    // The sheet needs both a loaded product and isBottomBarShown. The isInCart
                    // value given to the sheet is the same one given to the validate action, so
                    // both see the same membership.
                    if (isBottomBarShown) {
                        AddToCartSheet(
                            originalPrice = product.originalPrice,
                            actualPrice = product.actualPrice,
                            discountPercent = product.discountPercent,
                            isInCart = isAddedToCart,
                            totalPrice = tempPrice,
                            cartItemAmount = cartState.cartItems.size,
                            earnPoint = totalPoint,
                            onCartClick = DiagnosticDetailsValidateAddToCartAction(
                                viewModel = viewModel,
                                detailId = detailId,
                                childFragmentManager = childFragmentManager,
                                isInCart = isAddedToCart,
                                onShowToast = onShowToast,
                                usingReferralString = stringValue,
                                navController = navController,
                                detail = product,
                                isFromCdm = isFromCdm,
                            ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Entry composable that takes plain state values and passes them through as a fresh
 * DiagnosticDetailsScreenLambda instance on each recomposition.
 */
@Composable
internal fun DiagnosticDetailsScreenBody(
    isHideCart: Boolean,
    cartUiState: CartWithValidationState,
    detailUiState: DiagnosticDetailsUiState,
    viewModel: DiagnosticDetailsViewModel,
    detailId: String,
    isLaunchedFromDeepLink: Boolean,
    isFromHealthPlanDetail: Boolean,
    navController: NavController,
    childFragmentManager: FragmentManager,
    isBottomBarShown: Boolean,
    loyaltyUiState: LoyaltyCalculatePointUiState,
    onShowToast: (String) -> Unit,
    isFromCdm: Boolean
) {
    // rememberUpdatedState keeps one State per call site and updates its value to the latest
    // argument. The trailing () runs invoke inside this composition.
    DiagnosticDetailsScreenLambda(
        isHideCart, cartUiState, rememberUpdatedState(detailUiState), viewModel, detailId,
        isLaunchedFromDeepLink, isFromHealthPlanDetail, navController, childFragmentManager,
        isBottomBarShown, rememberUpdatedState(loyaltyUiState), onShowToast, isFromCdm
    )()
}
