/*
 * Builds a voucher detail screen in Compose from a single voucher code. On entry it asks the view
 * model to load that voucher. A ConstraintLayout then stacks a banner image, an indicator bar, a
 * back icon, a header card, a tabbed description and terms pager, and a footer button. Voucher
 * data flows from loyaltyVoucherState into CardHeader and the pager pages. The footer button calls
 * setPromoCode, and the resulting usePromoUiState is reset in the view model and then passed to
 * the caller's success or failure callback. BodySection keeps its tab row and pager in step
 * through one shared PagerState.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import android.widget.TextView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.design.text.ElvarixMediumTextWithoutFontPadding
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.UsePromoUiState
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.plandetails.common.SelectableText
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.parseDateToDateFormatRange
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R as PatientR
import kotlinx.coroutines.launch

/**
 * voucherCode is used twice: to load the voucher details and as the promo code applied by the
 * footer button. onCodeCopyClickCallback receives a string resource id for a toast, and
 * onUsePromoFailed receives the Int errorMessage of the error state.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun VoucherDetailSheetContent(
    voucherCode: String,
    viewModel: VoucherDetailViewModel = viewModel(),
    onBackClick: () -> Unit,
    onUsePromoSucceed: (CartItemInfo) -> Unit,
    onUsePromoFailed: (Int) -> Unit,
    onCodeCopyClickCallback: (Int) -> Unit,
) {
    // Both flows are collected with collectAsStateLifecycleAware, so each emission triggers
    // recomposition of the code that reads the state.
    val state by viewModel.loyaltyVoucherState.collectAsStateLifecycleAware()
    val usePromoUiState by viewModel.usePromoUiState.collectAsStateLifecycleAware()

    // The pager starts on page 0, the description tab. The same state object is handed to
    // BodySection, so the selected tab and the visible page are always read from one source.
    val pagerState = rememberPagerState(0)
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // The order of this list fixes the page index meaning used by contentPager: index 0 is the
    // description and every other index is the terms and conditions.
    val tabs = listOf(
        R.string.title_description,
        R.string.health_shop_cart_terms_and_conditions
    )

    // The key is Unit, so the load runs once each time this composable enters composition. A
    // different voucherCode passed while it stays composed does not start a new load.
    LaunchedEffect(Unit) {
        viewModel.getLoyaltyVouchers(voucherCode)
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        val (imageNode, indicatorNode, iconBackNode, headerNode, bodyNode, buttonNode) = createRefs()

        // data is null for every state except Success, so the banner below gets no reward image
        // while loading or after a failure.
        val data = (state as? UIState.Success<LoyaltyVoucherEntity>)?.data

        // Until the voucher is loaded, an empty image string is passed together with the bundled
        // background_onboarding drawable.
        Image(
            painter = UiImage.DynamicImage(
                data?.rewardImage ?: "",
                R.drawable.background_onboarding,
            ).asPainter(),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(imageNode) {
                }.height(187.dp),
            contentScale = ContentScale.FillWidth
        )

        Box(
            modifier = Modifier.constrainAs(indicatorNode) {
            }.size(width = 104.dp, height = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = PatientR.color.cart_disable_background))
        )

        // clip comes before background and rippleClickable, so both the white circle and the touch
        // ripple stay round. The trailing 4dp padding insets the arrow inside the 28dp circle.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left_rounded),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(iconBackNode) {
                    top.linkTo(indicatorNode.bottom)
                    start.linkTo(parent.start)
                }
                .size(28.dp)
                .clip(CircleShape)
                .background(Color.White)
                .rippleClickable(onClick = onBackClick)
                .padding(4.dp),
            tint = colorResource(id = PatientR.color.accent_color)
        )

        // A tap on the code runs two steps in order. First the voucher code is written to the
        // clipboard as an AnnotatedString. Then the caller receives the toast string id.
        CardHeader(
            modifier = Modifier.constrainAs(headerNode) {
                top.linkTo(iconBackNode.bottom)
            },
            state = state,
            onCodeCopyClick = { clipboardManager.setText(AnnotatedString(it)) },
            onCodeCopyClickCallback = { onCodeCopyClickCallback(R.string.toast_voucher_code_has_been_saved_at_clipboard) }
        )

        // The body is linked to both the header bottom and the footer top, so the tabbed pages
        // fill the space between them.
        BodySection(
            modifier = Modifier.constrainAs(bodyNode) {
                top.linkTo(headerNode.bottom)
                bottom.linkTo(buttonNode.top)
            },
            tabs = tabs,
            pagerState = pagerState,
            contentPager = { page ->
                val voucher = (state as? UIState.Success<LoyaltyVoucherEntity>)?.data
                AndroidView(
                    factory = { TextView(context) },
                    update = { textView ->
                        textView.text = HtmlCompat.fromHtml(
                            if (page == 0) voucher?.description.orEmpty() else voucher?.termsAndConditions.orEmpty(),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    }
                )
            }
        )

        // The button only starts the promo request; its outcome comes back through
        // usePromoUiState, which is handled after the layout.
        ButtonFooter(
            modifier = Modifier.constrainAs(buttonNode) {
                bottom.linkTo(parent.bottom)
            },
            title = R.string.use_this_promo,
            onClick = {
                viewModel.setPromoCode(voucherCode)
            }
        )
    }

    // Forward the outcome of using the promo to the caller
    when (val state = usePromoUiState) {
        is UsePromoUiState.Success -> {
            // This block runs during composition. Resetting the state before calling the callback
            // stops a later recomposition from seeing the same Success again and calling
            // onUsePromoSucceed a second time.
            viewModel.resetPromoCodeState()
            onUsePromoSucceed(state.cartItemInfo)
        }
        is UsePromoUiState.Error -> {
            // The same reset rule applies to failures, so onUsePromoFailed fires once per error
            // emission.
            viewModel.resetPromoCodeState()
            onUsePromoFailed(state.errorMessage)
        }
        else -> Unit
    }
}

/**
 * Failure, Empty and NoResults leave the card empty. Loading shows only a padded LoadingIndicator,
 * and Success shows the voucher name, the validity range and a copyable code row.
 */
@Composable
private fun CardHeader(
    modifier: Modifier = Modifier,
    state: UIState<LoyaltyVoucherEntity>,
    onCodeCopyClick: (String) -> Unit,
    onCodeCopyClickCallback: () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp)
    ) {
        when (state) {
            is UIState.Failure,
            is UIState.Empty,
            is UIState.NoResults -> Unit
            is UIState.Loading -> {
                LoadingIndicator(
                    modifier = Modifier.padding(16.dp)
                )
            }
            is UIState.Success -> {
                val data = state.data
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    ElvarixMediumTextWithoutFontPadding(
                        text = data.rewardName,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )

                    // The validity text is built by formatting rewardCreatedAt and
                    // rewardExpiredDate as a range with parseDateToDateFormatRange. The result
                    // fills the special_offer_valid_from template.
                    ElvarixMediumTextWithoutFontPadding(
                        text = stringResource(
                            id = R.string.special_offer_valid_from,
                            data.rewardCreatedAt.parseDateToDateFormatRange(data.rewardExpiredDate)
                        ),
                        fontSize = 12.sp,
                        color = colorResource(id = PatientR.color.sys_grey_5),
                        fontWeight = FontWeight.Normal
                    )

                    // The whole row is the tap target. Clipping before the background and the
                    // ripple keeps both inside the 8dp rounded corners.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                colorResource(id = PatientR.color.bg_blue),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .rippleClickable(
                                onClick = {
                                    onCodeCopyClick(data.voucherCode)
                                    onCodeCopyClickCallback()
                                }
                            )
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the code take all width the icon does not need, so the
                        // copy icon stays at the row's end even for long codes.
                        ElvarixMediumTextWithoutFontPadding(
                            modifier = Modifier.weight(1f),
                            text = data.voucherCode,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_copy),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}

/**
 * The tab row and pager are driven only by pagerState: the tab taps scroll the pager, and the
 * pager's current page picks the highlighted tab.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun BodySection(
    modifier: Modifier = Modifier,
    tabs: List<Int>,
    pagerState: PagerState,
    contentPager: @Composable (Int) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Deriving the selected tab from currentPage means a swipe in the pager also moves the tab
    // highlight, with no separate selection state.
    val selectedTabIndex = pagerState.currentPage
    Column(modifier = modifier) {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            backgroundColor = colorResource(id = PatientR.color.bg_transparent),
            contentColor = colorResource(id = PatientR.color.bg_transparent),
            indicator = { tabPositions ->
                Box(
                    modifier = Modifier
                        .pagerTabIndicatorOffset(pagerState, tabPositions)
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(
                            colorResource(id = PatientR.color.primary_black),
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            },
            divider = {},
        ) {
            tabs.forEachIndexed { index, tab ->
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 6.dp)
                        .wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SelectableText(
                        text = stringResource(id = tab),
                        selected = index == selectedTabIndex,
                        onClick = {
                            coroutineScope.launch {
                                // animateScrollToPage is a suspending call, so it is launched in
                                // the scope from rememberCoroutineScope, which is cancelled when
                                // BodySection leaves composition.
                                pagerState.animateScrollToPage(index)
                            }
                        }
                    )
                }
            }
        }

        // count is taken from tabs.size, so there is exactly one page per tab and the page index
        // passed to contentPager matches the tab index.
        HorizontalPager(
            count = tabs.size,
            modifier = Modifier
                .fillMaxHeight()
                .animateContentSize(),
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            contentPager(page)
        }
    }
}

@Preview
@Composable
fun VoucherDetailSheetContentPreview() {
    // The preview passes a sample code and no-op callbacks, and it gets its view model from the
    // default viewModel() parameter.
    VoucherDetailSheetContent(
        voucherCode = "DZAK00DZAKS",
        onBackClick = {},
        onUsePromoSucceed = {},
        onUsePromoFailed = {},
        onCodeCopyClickCallback = {}
    )
}
