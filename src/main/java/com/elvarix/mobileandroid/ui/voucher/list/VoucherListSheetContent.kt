package com.elvarix.mobileandroid.ui.voucher.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.shape.TicketShape
import com.elvarix.mobileandroid.design.shimmer.shimmerBrush
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.parseDateToDateFormatRange
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.utils.UiImage

/**
 * Draws a promo code entry row above a list of voucher cards, and the list follows the given
 * UIState. Both ways of using a code go through onUsePromoCode: its Boolean is true when the code
 * was typed into the field and false when a card's button was pressed.
 */
@Composable
fun VoucherListSheetContent(
    promoErrorStringRes: Int? = null,
    state: UIState<List<VoucherUIModel>>,
    onErrorRetryClick: () -> Unit,
    onItemClick: (String) -> Unit,
    onUsePromoCode: (String,Boolean) -> Unit,
    onPromoTextChange: (String) -> Unit,
) {
    // The typed code lives only in this composable's remembered state. It starts empty, so the use
    // button starts disabled and no error shows until the user types.
    var promoCode by remember { mutableStateOf("") }

    // The error is only shown while a code has been entered
    val errorStringRes = if (promoCode.isNotEmpty()) promoErrorStringRes else null

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(com.galralin.patient.R.color.primary_white))
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        ElvarixStandardText(
            text = stringResource(id = R.string.loyalty_promo),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp
        )
        // The field column takes the spare width through weight(1f). The row is top-aligned, so
        // when the error text appears under the field, the button stays level with the field
        // instead of centring on the taller column.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                ElvarixTextField(
                    value = promoCode,
                    placeholder = stringResource(id = R.string.loyalty_promo_enter_code),
                    borderColor = if (errorStringRes != null) colorResource(com.galralin.patient.R.color.status_red) else Color.Gray,
                ) {
                    // Input is trimmed on every change, so the stored value and the value sent to
                    // onPromoTextChange always match. For example, " AB12 " becomes "AB12", and
                    // input made only of spaces becomes "", which keeps the button disabled and
                    // hides the error.
                    promoCode = it.trim()
                    onPromoTextChange(it.trim())
                }
                // The error text sits under the field and uses the same red as the field border,
                // so both show or hide together from errorStringRes.
                errorStringRes?.let {
                    ElvarixStandardText(
                        text = stringResource(id = it),
                        color = colorResource(com.galralin.patient.R.color.status_red),
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            // Both the enabled flag and the label colour depend on promoCode being non-empty. The
            // button therefore looks disabled exactly when it is. A press sends the trimmed code
            // with true.
            ElvarixRoundedButtonWithColor(
                isEnable = promoCode.isNotEmpty(),
                content = {
                    ElvarixButtonText(
                        color = if (promoCode.isNotEmpty())
                            colorResource(com.galralin.patient.R.color.primary_white) else
                            colorResource(com.galralin.patient.R.color.sys_grey_4),
                        text = stringResource(id = R.string.loyalty_promo_use),
                    )
                },
                onClick = {
                    onUsePromoCode(promoCode,true)
                },
            )
        }
        // Any UIState not matched here falls into the empty else branch and draws nothing below
        // the promo row.
        when(state){
            is UIState.Empty -> {
                Empty()
            }
            is UIState.Failure -> {
                Error(onErrorRetryClick)
            }
            is UIState.Loading -> {
                // While loading, three fixed shimmer placeholders stand in for cards, spaced like
                // the real list.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    items(3){
                        ShimmerVoucherCard()
                    }
                }
            }
            is UIState.Success -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Cards are built by index over state.data. A Success holding an empty list
                    // shows no cards, not the Empty view, which appears only for UIState.Empty.
                    items(state.data.size){ index ->
                        val voucher = state.data[index]
                        // The card's use callback is wrapped so that its code reaches
                        // onUsePromoCode with false, telling the caller the code came from a
                        // listed voucher.
                        VoucherCard(
                            promoCode = voucher.promoCode,
                            imageUrl = voucher.imageUrl,
                            startDate = voucher.startDate,
                            endDate = voucher.endDate,
                            enabled = voucher.enabled,
                            onItemClick = onItemClick,
                            onUsePromoCode = { promoCode ->
                                onUsePromoCode(promoCode,false)
                            }
                        )
                    }
                }
            }
            else -> {}
        }
    }

}

/**
 * Empty state with fixed English title and description passed as dynamic strings, plus an
 * empty-state drawable.
 */
@Composable
fun Empty(){
    EmptyView(
        description = UiText.DynamicString("Keep an eye out for our upcoming promo!"),
        title = UiText.DynamicString("No Promo Yet"),
        image = R.drawable.bg_empty_state
    )
}

/**
 * Passes the retry callback through to ErrorView, so onErrorRetryClick fires from there.
 */
@Composable
fun Error(
    onRetryClick: () -> Unit
){
    ErrorView(
        onClickAction = onRetryClick
    )
}

/**
 * Placeholder box with the same 8dp rounded corners and full width as a voucher card, filled with
 * the shared shimmer brush.
 */
@Composable
fun ShimmerVoucherCard(

){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(229.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(shimmerBrush()),
    )
}

@Composable
fun VoucherCard(
    promoCode: String,
    imageUrl: String,
    startDate: String,
    endDate: String,
    enabled: Boolean,
    onItemClick: (String) -> Unit,
    onUsePromoCode: (String) -> Unit,
){
    // Modifier order matters here. The background carries its own rounded shape. The clip that
    // follows limits the border and the click feedback drawn after it to the same 8dp corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(com.galralin.patient.R.color.primary_white), shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                shape = RoundedCornerShape(8.dp),
                color = colorResource(com.galralin.patient.R.color.sys_grey_1)
            )
            .rippleClickable {
                // The whole card takes clicks, but onItemClick gets the promo code only for
                // enabled vouchers, so tapping a disabled card does nothing.
                if (enabled){
                    onItemClick(promoCode)
                }
            }
    ) {
        // The image is cut with TicketShape (circle radius 20dp). It is built from the voucher's
        // URL together with a bundled drawable, and it fills the width at a fixed 171dp height.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(171.dp)
                .clip(TicketShape(circleRadius = 20.dp)),
            painter = UiImage.DynamicImage(imageUrl, R.drawable.background_onboarding).asPainter(),
            colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply {
                // ColorMatrix starts as the identity, so enabled vouchers keep their colours.
                // Disabled ones get saturation 0, which turns the image greyscale.
                if (!enabled) {
                    setToSaturation(0f)
                }
            }),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
        Row(
            modifier = Modifier
                .padding(
                    vertical = 12.dp,
                    horizontal = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // weight(1f) lets the validity text take the remaining width and pushes the button to
            // the row's end. The date range comes from parsing startDate together with endDate and
            // is placed into the validity string resource.
            ElvarixStandardText(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(R.string.special_offer_valid_from, startDate.parseDateToDateFormatRange(endDate)),
                fontSize = 12.sp,
                lineHeight = 18.sp,
                color = colorResource(com.galralin.patient.R.color.sys_grey_5)
            )
            // Only enabled vouchers get an active button that sends their code. This is the only
            // path from a card to onUsePromoCode.
            if (enabled){
                ElvarixRoundedButtonWithOutline(
                    text = stringResource(R.string.loyalty_promo_use),
                    onClick = {
                        onUsePromoCode(promoCode)
                    }
                )
            }else{
                // Disabled vouchers show a disabled filled button labelled "Used" with no click
                // handler passed, so their code cannot be sent from here.
                ElvarixRoundedButtonWithColor(
                    content = {
                        Text(text = "Used")
                    },
                    isEnable = false,
                )
            }
        }
    }
}
