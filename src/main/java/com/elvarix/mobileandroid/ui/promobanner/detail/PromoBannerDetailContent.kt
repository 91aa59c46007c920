/*
 * Renders a promo voucher detail screen: a top bar with share, a banner image, a card with the
 * promo name, validity range and a tappable code, a two-tab pager, and a footer button. The view
 * model supplies the voucher code and a UI state flow; the screen asks it to load the detail once
 * and redraws the image, card and button label from the state it emits. Copying the code writes it
 * to the clipboard and sets a view-model flag that shows a floating banner; the banner resets the
 * flag when it hides. Sharing builds a deeplink around the same code.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TabRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.text.ElvarixMediumTextWithoutFontPadding
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.promo.entity.ServicePromoType
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.loginflownew.component.FloatingBannerDuration
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.component.SuccessFloatingBanner
import com.elvarix.mobileandroid.ui.plandetails.common.SelectableText
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.deeplinkHost
import com.elvarix.mobileandroid.utils.parseDateToDateFormatRange
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.utils.shareUrlOthers
import kotlinx.coroutines.launch

/**
 * Builds the whole screen and wires its callbacks. onUseCode receives the service type from a
 * successful load, or an empty value while the state is anything else.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PromoBannerDetailContent(
    viewModel: PromoBannerDetailViewModel = viewModel(),
    onBackClick: () -> Unit,
    onUseCode: (serviceType: String) -> Unit,
) {
    // Read on every recomposition; the same value is used for loading, sharing and copying, so the
    // copied and shared code is this value, not a field of the loaded result.
    val voucherCode = viewModel.getInitialVoucherCode()
    val promoBannerDetailState by viewModel.uiState.collectAsStateLifecycleAware()
    // Flag owned by the view model; true makes SuccessFloatingBanner visible until its own hide
    // callback sets it back to false.
    val showSuccessCopyBanner = viewModel.showSuccessCopyBanner.collectAsStateLifecycleAware().value
    // Pager state is shared by the tab row and the pager inside BodySection, which keeps the
    // selected tab and the visible page in step.
    val pagerState = rememberPagerState()
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // Tab titles in page order: index 0 is the description tab and index 1 the terms tab. The
    // pager page count is taken from this list's size.
    val tabRows =
        listOf(R.string.title_description, R.string.health_shop_cart_terms_and_conditions)

    // Keyed on Unit, so the load runs once when the screen enters composition, not on each state
    // change it causes.
    LaunchedEffect(
        Unit,
        block = {
            viewModel.getPromoBannerDetail(voucherCode)
        }
    )

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // One reference per constrained child: image, card, body, footer button and top bar.
        val (imgRef, contentRef, bodyRef, buttonRef, topBarRef) = createRefs()
        // Only the Success state carries an image and service type; Loading and any other state
        // fall back to empty values so the image and button still render.
        val (image, serviceType) = when (promoBannerDetailState) {
            is PromoBannerDetailUiState.Success -> {
                // An explicit cast is needed because promoBannerDetailState is a delegated
                // property, which Kotlin cannot smart cast after the is check.
                val successState = promoBannerDetailState as PromoBannerDetailUiState.Success
                successState.promoBannerDetailResult.imageUrl to successState.promoBannerDetailResult.serviceType
            }

            else -> "" to ""
        }

        // While no URL is known the placeholder drawable is passed as the fallback for the
        // painter.
        UiImage.DynamicImage(
            image,
            placeHolderDrawable = R.drawable.background_onboarding
        ).asPainter().let {
            Image(
                painter = it,
                modifier = Modifier
                    .constrainAs(imgRef) {
                        // Linking both horizontal edges to the parent centres the image across the
                        // width.
                        linkTo(parent.start, parent.end)
                        top.linkTo(topBarRef.bottom)
                    }
                    .aspectRatio(1.75f),
                contentScale = ContentScale.FillBounds,
                contentDescription = null
            )
        }

        // Constrained only at the top, so the bar sits at the top of the layout and the image is
        // placed below it.
        Column(
            modifier = Modifier.constrainAs(topBarRef) {
                top.linkTo(parent.top)
            }
        ) {
            TopBarSection(
                onBackClick = onBackClick,
                onShareClick = {
                    sharePromoBannerDetail(
                        context = context,
                        id = voucherCode
                    )
                }
            )
        }

        // Placed directly below the image; the copy callback puts the given text on the clipboard
        // and then raises the view-model flag for the copied banner.
        CardHeader(
            modifier = Modifier.constrainAs(contentRef) {
                top.linkTo(imgRef.bottom)
            },
            state = promoBannerDetailState,
            id = voucherCode,
            onCodeCopyClick = {
                clipboardManager.setText(AnnotatedString(it))
                viewModel.isCopyBannerShow(true)
            },
            context = context
        )

        // Stretched between the card and the footer button, so the pager fills whatever height
        // remains.
        BodySection(
            modifier = Modifier.constrainAs(bodyRef) {
                top.linkTo(contentRef.bottom)
                bottom.linkTo(buttonRef.top)
            },
            tabRows = tabRows,
            pagerState = pagerState,
            content = { page ->
                when (page) {
                    0 -> {}
                    1 -> {}
                }
            }
        )

        // Only a service type equal to the vaccination enum name picks the vaccination label;
        // every other value, including the empty one used before loading, picks the consultation
        // label.
        val buttonLabel =
            if (serviceType == ServicePromoType.VACCINATION.name) R.string.promo_banner_button_explore_vaccination
            else R.string.promo_banner_button_explore_consultation

        ButtonFooter(
            modifier = Modifier.constrainAs(buttonRef) {
                bottom.linkTo(parent.bottom)
            },
            title = buttonLabel,
            onClick = {
                onUseCode(serviceType)
            },
        )
    }

    // Drawn after the ConstraintLayout so it overlays the screen; the hide callback clears the
    // flag so a later copy can show it again.
    SuccessFloatingBanner(
        text = stringResource(R.string.copied), showSuccessCopyBanner,
        FloatingBannerDuration.SHORT, onBannerHidden = { viewModel.isCopyBannerShow(false) }
    )
}

/**
 * Shows a progress indicator while loading, the promo details on success, and an empty card for
 * any other state.
 */
@Composable
private fun CardHeader(
    modifier: Modifier = Modifier,
    state: PromoBannerDetailUiState,
    id: String,
    onCodeCopyClick: (String) -> Unit,
    context: Context
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp)
    ) {
        when (state) {
            is PromoBannerDetailUiState.Loading -> {
                LoadingIndicator(modifier = Modifier.padding(16.dp))
            }

            is PromoBannerDetailUiState.Success -> {
                val promoBannerDetailResult = state.promoBannerDetailResult
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The promo name is chosen between its EN and ID variants by LocaleHelper
                    // using the current context.
                    ElvarixMediumTextWithoutFontPadding(
                        text = LocaleHelper.handleMultipleLanguage(
                            context,
                            promoBannerDetailResult.promoNameEN,
                            promoBannerDetailResult.promoNameID
                        ),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )

                    // The start and end dates are combined into one range string and inserted into
                    // the valid-from resource text.
                    ElvarixMediumTextWithoutFontPadding(
                        text = stringResource(
                            id = R.string.special_offer_valid_from,
                            promoBannerDetailResult.promoStartDate.parseDateToDateFormatRange(
                                promoBannerDetailResult.promoEndDate
                            )
                        ),
                        fontSize = 12.sp,
                        color = colorResource(com.galralin.patient.R.color.sys_grey_5),
                        fontWeight = FontWeight.Normal
                    )

                    // The whole row is the tap target; clip comes before rippleClickable so the
                    // ripple stays inside the rounded corners, and padding comes after so the
                    // padded area is also clickable.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                color = colorResource(com.galralin.patient.R.color.bg_blue),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .rippleClickable {
                                // Passes the id given to the card, not a value from the loaded
                                // result.
                                onCodeCopyClick(id)
                            }
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1 lets the code take all width left after the 24dp copy icon.
                        ElvarixMediumTextWithoutFontPadding(
                            modifier = Modifier.weight(1f),
                            text = id,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                        )

                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.ic_copy),
                            contentDescription = null
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * Couples a tab row and a horizontal pager through one PagerState, so tapping a tab scrolls the
 * pager and swiping moves the selected tab and indicator.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun BodySection(
    modifier: Modifier = Modifier,
    tabRows: List<Int>,
    pagerState: PagerState,
    content: @Composable (Int) -> Unit
) {
    // Remembered scope used to launch the animated scroll from tab clicks, which are not suspend
    // calls.
    val scope = rememberCoroutineScope()
    // Read during composition, so the tab row recomposes with the new selection each time the
    // current page changes.
    val pageIndex = pagerState.currentPage

    Column(
        modifier = modifier
    ) {
        // Transparent background and content colours with an empty divider leave only the custom
        // indicator bar visible.
        TabRow(
            modifier = Modifier
                .fillMaxWidth(),
            selectedTabIndex = pageIndex,
            backgroundColor = colorResource(com.galralin.patient.R.color.bg_transparent),
            contentColor = colorResource(com.galralin.patient.R.color.bg_transparent),
            indicator = {
                Box(
                    modifier = Modifier
                        .pagerTabIndicatorOffset(pagerState, it)
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(
                            color = colorResource(com.galralin.patient.R.color.primary_black),
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            },
            divider = {}
        ) {
            // One tab per resource id; a tab is selected when its index matches the pager's
            // current page.
            tabRows.forEachIndexed { index, value ->
                Row(
                    modifier = Modifier.padding(
                        top = 16.dp, bottom = 6.dp
                    ).wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    SelectableText(
                        text = stringResource(value),
                        selected = index == pageIndex,
                        onClick = {
                            scope.launch { pagerState.animateScrollToPage(index) }
                        }
                    )
                }
            }
        }

        // Page count comes from the tab list, so adding a title adds a page and the content lambda
        // receives its index.
        HorizontalPager(
            modifier = Modifier.fillMaxHeight().animateContentSize(),
            count = tabRows.size,
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            content(page)
        }
    }
}

/**
 * Top bar with the screen title, a back action and a single share button passed in as the custom
 * action.
 */
@Composable
private fun TopBarSection(
    onBackClick: () -> Unit,
    onShareClick: () -> Unit
) {
    TopBar(
        title = stringResource(id = R.string.promo_banner_header_title),
        contentColor = R.color.color_indicator_active,
        onBackClick = onBackClick,
        customAction = {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                IconButton(onClick = onShareClick) {
                    Icon(
                        Icons.Filled.Share,
                        contentDescription = stringResource(id = R.string.contentDescription_share_icon),
                    )
                }
            }
        },
        elevation = Dp(7f),
    )
}

/**
 * Builds the promo-code deeplink and hands it to the system share flow through shareUrlOthers. For
 * the code ABC the URL is deeplinkHost followed by /app/patient/deeplink?page=promo-code&code=ABC.
 */
internal fun sharePromoBannerDetail(context: Context, id: String) {
    val deeplinkUrl =
        deeplinkHost + "/app/patient/deeplink?page=promo-code&code=" + id
    shareUrlOthers(context, deeplinkUrl)
}

/**
 * Preview that calls the screen with no-op callbacks and the default view model from viewModel().
 */
@Preview
@Composable
fun PromoBannerDetailContentPreview() {
    PromoBannerDetailContent(
        onBackClick = {},
        onUseCode = {}
    )
}
