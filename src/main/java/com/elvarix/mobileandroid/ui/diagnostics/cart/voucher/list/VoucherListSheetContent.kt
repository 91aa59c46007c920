/*
 * Shows a promo-code entry row above a list of loyalty vouchers, all driven by a
 * VoucherListViewModel. The voucher list follows loyaltyVouchersState: shimmer placeholders while
 * loading, one card per voucher on success, and empty or error views otherwise. Both the typed
 * code and each card's button call viewModel.setPromoCode; the text field passes true and cards
 * pass false, and the result comes back through usePromoUiState. Errors flagged actionFromText are
 * drawn inline under the text field. Other errors and every success are reset and passed up
 * through callbacks. On first composition the vouchers are fetched and any leftover promo state is
 * cleared.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.shape.TicketShape
import com.elvarix.mobileandroid.design.shimmer.shimmerBrush
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.UsePromoUiState
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.GeneralErrorView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.parseDateToDateFormatRange
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.rippleClickable
import com.galralin.patient.R

/**
 * Collects both view model flows and lays out the header and the voucher body in one scrolling
 * column. onItemClick receives a voucher code, onUsePromoSucceed receives the CartItemInfo from a
 * successful apply, and onUsePromoFailed receives the error's string resource id, the same value
 * HeaderSection passes to stringResource.
 */
@Composable
fun VoucherListSheetContent(
    viewModel: VoucherListViewModel,
    onItemClick: (String) -> Unit,
    onUsePromoSucceed: (CartItemInfo) -> Unit,
    onUsePromoFailed: (Int) -> Unit,
) {
    val uiState by viewModel.loyaltyVouchersState.collectAsStateLifecycleAware()
    val usePromoUiState by viewModel.usePromoUiState.collectAsStateLifecycleAware()

    // Keyed on Unit, so it runs once when this content enters composition, not on every
    // recomposition. The reset clears a Success or Error left from an earlier visit that would
    // otherwise fire the callbacks below straight away.
    LaunchedEffect(Unit) {
        viewModel.getLoyaltyVouchers()
        viewModel.resetPromoCodeState()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.primary_white))
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        HeaderSection(viewModel)
        // NoResults and a null state draw nothing here, so only the header section shows.
        when (val state = uiState) {
            is UIState.Loading -> {
                ShimmerVoucherCard()
            }

            is UIState.Success -> {
                Column{
                    ElvarixStandardText(
                        inputText = stringResource(id = com.elvarix.mobileandroid.R.string.lab_test_promo_title),
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Each entity becomes one card whose voucherCode serves both as the click
                        // payload and as the code applied by the card's button.
                        state.data.forEach { voucherEntity ->
                            VoucherCard(
                                viewModel,
                                promoCode = voucherEntity.voucherCode,
                                imageUrl = voucherEntity.rewardImage,
                                startDate = voucherEntity.rewardCreatedAt,
                                endDate = voucherEntity.rewardExpiredDate,
                                onItemClick = onItemClick
                            )
                        }
                    }
                }
            }

            is UIState.Failure -> {
                // Only ElvarixHttpException failures draw a body. Any other throwable leaves just
                // the header section.
                when (val throwable = state.throwable) {
                    is ElvarixHttpException -> {
                        // A 500 code shows the general error view with no retry action; any other
                        // code shows the error view whose retry fetches the vouchers again.
                        when (throwable.errorCode) {
                            500 -> {
                                // weight(1f) gives this block the outer Column's remaining height,
                                // so the view is centred below the header.
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .weight(1f),
                                    verticalArrangement = Arrangement.Center
                                ) {
                                    GeneralError()
                                }
                            }

                            else -> {
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .weight(1f),
                                    verticalArrangement = Arrangement.Center
                                ) {
                                    Error(onRetryClick = {
                                        viewModel.getLoyaltyVouchers()
                                    })
                                }
                            }
                        }

                    }
                }
            }

            is UIState.Empty -> {
                // The empty view is centred in the remaining height in the same way as the error
                // views.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    Empty()
                }
            }
            is UIState.NoResults -> {}
            null -> {}
        }
    }

    // This check runs in the composable body rather than in an effect, so it is evaluated on every
    // recomposition. While the state stays Error or Success, each pass would call the callback
    // again, which is why the state is reset before each callback.
    when (usePromoUiState) {
        is UsePromoUiState.Error -> {
            with(usePromoUiState as UsePromoUiState.Error) {
                // Errors with actionFromText stay in the state so HeaderSection can draw the red
                // border and message. Only errors without it are reported upward, and they are
                // cleared first.
                if (!actionFromText) {
                    viewModel.resetPromoCodeState()
                    onUsePromoFailed(errorMessage)
                }
            }
        }

        is UsePromoUiState.Success -> {
            with(usePromoUiState as UsePromoUiState.Success) {
                viewModel.resetPromoCodeState()
                onUsePromoSucceed(cartItemInfo)
            }
        }

        else -> {}
    }
}

/**
 * Keeps the typed code and focus flag in local remembered state and reads usePromoUiState on its
 * own. The default viewModel() is used only when no instance is passed; VoucherListSheetContent
 * always passes its own.
 */
@Composable
fun HeaderSection(viewModel: VoucherListViewModel = viewModel()) {
    val usePromoUiState by viewModel.usePromoUiState.collectAsStateLifecycleAware()
    // Holds the trimmed input; while it is empty, the apply button is disabled and its label is
    // grey.
    var promoCode by remember { mutableStateOf("") }
    var hasFocused by remember { mutableStateOf(false) }

    ElvarixStandardText(
        inputText = stringResource(id = com.elvarix.mobileandroid.R.string.loyalty_promo),
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.SemiBold
    )
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The border colour is picked in priority order: an inline error gives red, otherwise
            // focus gives blue, otherwise grey. For example, a focused field after a failed typed
            // apply stays red until the text changes, because onValueChange resets the promo
            // state.
            val textFieldBorder =
                if (usePromoUiState is UsePromoUiState.Error && (usePromoUiState as UsePromoUiState.Error).actionFromText) {
                    colorResource(R.color.status_red)
                } else if (hasFocused) {
                    colorResource(com.elvarix.mobileandroid.R.color.border_text_field_blue)
                } else {
                    colorResource(R.color.sys_grey_2)
                }
            // Every edit resets the promo state, clearing any inline error. The value is trimmed,
            // so typing " AB " stores "AB" and leading or trailing spaces never reach
            // setPromoCode.
            ElvarixTextField(
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged {
                        // hasFocus reflects this field or any focused child, and only feeds the
                        // border colour.
                        hasFocused = it.hasFocus
                    },
                value = promoCode,
                onValueChange = {
                    viewModel.resetPromoCodeState()
                    promoCode = it.trim()
                },
                hint = stringResource(id = com.elvarix.mobileandroid.R.string.loyalty_promo_enter_code),
                borderColor = textFieldBorder
            )

            // Applies the typed code with true as the second argument, where VoucherCard passes
            // false for its own apply button.
            ElvarixRoundedButtonWithColor(
                text = {
                    ElvarixButtonText(
                        text = stringResource(com.elvarix.mobileandroid.R.string.loyalty_promo_use),
                        textColor = if (promoCode.isNotEmpty()) colorResource(id = R.color.primary_white) else colorResource(
                            id = R.color.sys_grey_4
                        ),
                    )
                },
                onClick = {
                    viewModel.setPromoCode(promoCode, true)
                },
                enabled = promoCode.isNotEmpty()
            )
        }

        // Uses the same condition as the red border, so the message and the red border always
        // appear together; errorMessage is resolved as a string resource id.
        if (usePromoUiState is UsePromoUiState.Error && (usePromoUiState as UsePromoUiState.Error).actionFromText) {
            ElvarixStandardText(
                inputText = stringResource(id = (usePromoUiState as UsePromoUiState.Error).errorMessage),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                color = colorResource(R.color.status_red)
            )
        }
    }
}

/**
 * Title and description are fixed English strings wrapped as UiText.DynamicString rather than
 * string resources.
 */
@Composable
fun Empty() {
    EmptyView(
        image = com.elvarix.mobileandroid.R.drawable.bg_empty_state,
        description = UiText.DynamicString("Keep an eye out for our upcoming promo!"),
        title = UiText.DynamicString("No Promo Yet")
    )
}

/**
 * Thin wrapper that forwards the retry action to ErrorView.
 */
@Composable
fun Error(onRetryClick: () -> Unit) {
    ErrorView(
        onClickAction = onRetryClick
    )
}

@Composable
fun GeneralError() {
    GeneralErrorView()
}

/**
 * Stands in for voucher cards while loading: three full-width 229dp boxes with rounded 8dp
 * corners, painted with the shimmer brush.
 */
@Composable
fun ShimmerVoucherCard() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        repeat(3) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(229.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(shimmerBrush())
            )
        }
    }
}

/**
 * The whole card is clickable and reports its promo code through onItemClick. The outline button
 * applies the code through the view model instead. An error from that apply is passed up through
 * onUsePromoFailed and not shown inline.
 */
@Composable
fun VoucherCard(
    viewModel: VoucherListViewModel = viewModel(),
    promoCode: String,
    imageUrl: String,
    startDate: String,
    endDate: String,
    onItemClick: (String) -> Unit,
) {
    // Background and border share the 8dp rounded shape, and clip keeps the ripple and the image
    // inside the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.primary_white),
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .border(
                1.dp,
                colorResource(id = R.color.sys_grey_1),
                shape = RoundedCornerShape(8.dp)
            )
            .rippleClickable {
                onItemClick(promoCode)
            }
    ) {
        // Loads the reward image from its URL with a drawable placeholder. It is clipped to a
        // TicketShape with 20dp circles at a fixed 171dp height, and FillWidth scales it to the
        // card's width.
        Image(
            painter = UiImage.DynamicImage(
                imageUrl = imageUrl,
                placeHolderDrawable = com.elvarix.mobileandroid.R.drawable.background_onboarding
            ).asPainter(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(171.dp)
                .clip(
                    TicketShape(
                        circleRadius = 20.dp
                    )
                ),
            contentScale = ContentScale.FillWidth
        )

        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both raw date strings are combined by parseDateToDateFormatRange into one range
            // string, which fills the special_offer_valid_from template. weight(1f) lets the text
            // take the space left beside the button.
            ElvarixStandardText(
                modifier = Modifier.weight(1f),
                inputText = stringResource(
                    id = com.elvarix.mobileandroid.R.string.special_offer_valid_from,
                    startDate.parseDateToDateFormatRange(endDate)
                ),
                fontSize = 12.sp,
                lineHeight = 18.sp,
                color = colorResource(R.color.sys_grey_5)
            )

            // Passes false, so a failure from this button skips the inline message and goes to
            // onUsePromoFailed after a reset.
            ElvarixRoundedButtonWithOutline(
                text = stringResource(id = com.elvarix.mobileandroid.R.string.loyalty_promo_use),
                onClick = {
                    viewModel.setPromoCode(promoCode, false)
                }
            )
        }
    }
}
