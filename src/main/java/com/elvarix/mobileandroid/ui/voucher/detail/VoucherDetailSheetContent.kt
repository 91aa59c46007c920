/*
 * Draws a voucher detail sheet. It shows a header image, a drag handle, a back button, a card with
 * the voucher name, its validity range and a tappable promo code, then two tabs over a swipeable
 * pager, and a footer button. A single `UIState<VoucherDetailUIModel>` drives every part that
 * shows data: the header card and each pager page switch on it separately. The tab row and the
 * pager share one `PagerState`, so tapping a tab scrolls the pager and swiping the pager moves the
 * tab indicator.
 */
@file:OptIn(ExperimentalPagerApi::class)

package com.elvarix.mobileandroid.ui.voucher.detail

import android.widget.Toast
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.design.text.ElvarixMediumTextWithoutFontPadding
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.plandetails.common.SelectableText
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.parseDateToDateFormatRange
import com.elvarix.mobileandroid.utils.rippleClickable
import kotlinx.coroutines.launch
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material.TextButton

/**
 * Entry point for the sheet. Clicks go to the caller through the lambdas: `onBackClick` for the
 * arrow, `onCopyClicked` for the code chip, and `onUseCode` for the footer. The sheet's own
 * parameters are the only way data comes in.
 */
@Composable
internal fun VoucherDetailSheetContent(
    state: UIState<VoucherDetailUIModel>,
    voucherCode: String,
    onBackClick: () -> Unit,
    onCopyClicked: (() -> Unit)? = null,
    onUseCode: (String) -> Unit
) {
    // The pager state is created here, above every state branch, so it stays the same object when
    // `state` moves from Loading to Success and the chosen tab is kept.
    val pagerState = rememberPagerState()
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // String resource ids for the tab titles. `BodySection` uses this list's size as the pager's
    // page count, so adding an id here also adds a page whose index is passed to the content
    // lambda.
    val tabs = listOf(R.string.title_description, R.string.health_shop_cart_terms_and_conditions)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // One constraint reference for each child. The vertical chain is handle, back arrow, card,
        // body, footer. The image is linked only to the top, so later children are drawn over it.
        val (image, topBar, back, cardHeader, body, footer) = createRefs()
        // The image URL is read only from a Success state. In every other state the drawable
        // passed as the second argument goes to `DynamicImage` together with the fallback string.
        Image(
            UiImage.DynamicImage(
                (state as? UIState.Success)?.data?.imageUrl ?: "",
                R.drawable.background_onboarding
            ).asPainter(),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) { top.linkTo(parent.top) }
                .height(187.dp),
            contentScale = ContentScale.FillWidth
        )
        // A 104×4 dp rounded bar, centred horizontally and 8 dp below the top, drawn over the
        // image.
        Box(
            modifier = Modifier
                .constrainAs(topBar) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, 8.dp)
                }
                .size(104.dp, 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = com.galralin.patient.R.color.cart_disable_background))
        )

        // The modifiers apply in order: size to a 28 dp box, clip it to a circle, fill it white,
        // attach the back click, then pad 4 dp. The arrow is drawn inset inside the white circle.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left_rounded),
            contentDescription = null,
            tint = colorResource(id = com.galralin.patient.R.color.accent_color),
            modifier = Modifier
                .constrainAs(back) {
                    start.linkTo(parent.start, 16.dp)
                    top.linkTo(topBar.bottom, 14.dp)
                }
                .size(28.dp)
                .clip(CircleShape)
                .background(Color.White)
                .rippleClickable(onBackClick)
                .padding(4.dp)
        )

        // Copying runs three steps in order: first the optional caller hook (skipped when it is
        // null), then the clipboard is given the code passed up from the card, then a short toast
        // is shown.
        CardHeader(
            modifier = Modifier
                .constrainAs(cardHeader) {
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    top.linkTo(back.bottom, 16.dp)
                },
            state = state,
            onCodeCopyClick = {
                onCopyClicked?.invoke()
                clipboardManager.setText(AnnotatedString(it))
                Toast.makeText(context,"Kode Promo berhasil disalin",Toast.LENGTH_SHORT).show()
            }
        )

        BodySection(
            modifier = Modifier.constrainAs(body) {
                top.linkTo(cardHeader.bottom, 16.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // `fillToConstraints` together with the top link to the card and the bottom link
                // to the footer makes the body take exactly the height between them. This height
                // is what the pager fills.
                height = Dimension.fillToConstraints
                bottom.linkTo(footer.top)
            },
            tabs = tabs,
            pagerState = pagerState,
        ) {
            // The pager calls this lambda for each page, so every page shows the same loading or
            // error view until data arrives. Only Success passes the page index on.
            when (state) {
                is UIState.Success -> {
                    VoucherBodyContent(page = it, data = state.data)
                }
                is UIState.Loading -> {
                    LoadingIndicator(modifier = Modifier.padding(16.dp))
                }
                is UIState.Failure -> {
                    ErrorMessageWithReloadAction(message = stringResource(id = R.string.generic_error_message)) {}
                }
                else -> {

                }
            }
        }

        // The footer sends the `voucherCode` parameter, not the `promoCode` from state. It
        // therefore works the same in every state, including Loading and Failure.
        ButtonFooter(
            modifier = Modifier.constrainAs(footer) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            title = R.string.use_this_promo,
            onClick = {
                onUseCode(voucherCode)
            }
        )
    }
}

/**
 * Voucher card. It shows a spinner while loading and the full details on success. For any other
 * state it draws the card with nothing inside.
 */
@Composable
private fun CardHeader(
    modifier: Modifier = Modifier,
    state: UIState<VoucherDetailUIModel>,
    onCodeCopyClick: (String) -> Unit
) {
    Card(modifier = modifier, shape = RoundedCornerShape(8.dp)) {
        when (state) {
            is UIState.Loading -> {
                LoadingIndicator(modifier = Modifier.padding(16.dp))
            }
            is UIState.Success -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    ElvarixMediumTextWithoutFontPadding(
                        text = state.data.name,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // The start date is formatted together with the end date into one range
                    // string, which fills the resource's format argument.
                    ElvarixMediumTextWithoutFontPadding(
                        text = stringResource(
                            R.string.special_offer_valid_from,
                            state.data.startDate.parseDateToDateFormatRange(
                                state.data.endDate
                            )
                        ),
                        fontSize = 12.sp,
                        color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                        fontWeight = FontWeight.Normal
                    )
                    // The whole chip is clickable and passes `promoCode` to the callback. Clipping
                    // before the background and the click handler keeps the chip's drawing inside
                    // its 8 dp rounded shape.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                colorResource(id = com.galralin.patient.R.color.bg_blue),
                                RoundedCornerShape(8.dp)
                            )
                            .rippleClickable { onCodeCopyClick(state.data.promoCode) }
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // `weight(1f)` gives the code text all the width the fixed 24 dp icon
                        // leaves, which keeps the icon at the end of the row.
                        ElvarixMediumTextWithoutFontPadding(
                            modifier = Modifier.weight(1f),
                            text = state.data.promoCode,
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
            else -> {}
        }
    }
}

/**
 * Tab row over a pager, linked through `pagerState`. The caller provides the page content as a
 * lambda that takes the page index.
 */
@Composable
private fun BodySection(
    modifier: Modifier = Modifier,
    tabs: List<Int>,
    pagerState: PagerState,
    contentPager: @Composable (page: Int) -> Unit
) {
    // A scope tied to this composition, needed because `animateScrollToPage` suspends and cannot
    // be called from a click lambda directly.
    val coroutineScope = rememberCoroutineScope()
    // Read once per recomposition. Both the tab row's selected index and each tab's `selected`
    // flag come from this value, so they always agree.
    val currentPage = pagerState.currentPage
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Background and content colour both use the transparent resource, and the divider is
        // empty. The only visible chrome is the 2 dp indicator, which `pagerTabIndicatorOffset`
        // moves along with the pager's scroll position.
        TabRow(
            selectedTabIndex = currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            backgroundColor = colorResource(id = com.galralin.patient.R.color.bg_transparent),
            contentColor = colorResource(id = com.galralin.patient.R.color.bg_transparent),
            indicator = { tabPositions ->
                Box(
                    modifier = Modifier
                        .pagerTabIndicatorOffset(pagerState, tabPositions)
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(
                            colorResource(id = com.galralin.patient.R.color.primary_black),
                            RoundedCornerShape(8.dp)
                        )
                )
            },
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, pair ->
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 6.dp)
                            .wrapContentWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Tapping a tab animates the pager to that index. The highlight then
                        // follows `currentPage` as the pager updates it, not the tap itself.
                        SelectableText(
                            text = stringResource(id = pair),
                            selected = index == currentPage,
                            onClick = {
                                coroutineScope.launch { pagerState.animateScrollToPage(index) }
                            }
                        )
                    }
                }
            }
        )
        // The page count equals the number of tab titles. With the current list of two ids, pages
        // 0 and 1 are the only ones.
        HorizontalPager(
            count = tabs.size,
            modifier = Modifier
                .fillMaxHeight()
                .animateContentSize(),
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) {
            contentPager(it)
        }
    }
}

/**
 * Kotlin binds the trailing lambda to the last parameter, `onUseCode`. The positional `{}` is
 * `onBackClick`, and `onCopyClicked` keeps its null default, so the copy hook is skipped in the
 * preview.
 */
@Preview
@Composable
fun VoucherDetailSheetContentPreview() {
    VoucherDetailSheetContent(
        UIState.Success(
            VoucherDetailUIModel(
                "http://www.bing.com/search?q=nulla",
                "epicurei",
                "Dana Whitfield",
                "delicata",
                "fabellas",
                "fames",
                "appareat"
            )
        ),
        "DZAK00DZAKS",
        {}
    ) {}
}

/**
 * One page of the voucher body: page 0 the description, any other page the terms and conditions.
 */
@Composable
private fun VoucherBodyContent(page: Int, data: VoucherDetailUIModel) {
    // The context is taken here because the view factory needs it and `AndroidView` builds the
    // view outside composition.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // The factory runs only once per view, so other data makes a new view.
        key(data) {
            AndroidView(
                factory = DescriptionTextViewFactory(index = page, data = data, context = context),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/** The error message with a button that calls [onReload]. */
@Composable
private fun ErrorMessageWithReloadAction(message: String, onReload: () -> Unit) {
    // Centred message with a retry button below it. The button runs `onReload` directly.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ElvarixMediumTextWithoutFontPadding(text = message)
        TextButton(onClick = onReload) {
            ElvarixMediumTextWithoutFontPadding(text = stringResource(id = R.string.try_again))
        }
    }
}

