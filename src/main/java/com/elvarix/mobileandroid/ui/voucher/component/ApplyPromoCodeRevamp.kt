package com.elvarix.mobileandroid.ui.voucher.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumTextWithoutFontPadding
import com.elvarix.mobileandroid.utils.rippleClickable
import com.galralin.patient.R as PatientR

/**
 * A composable function that displays a promo code component with different states based on whether the promo code is applied.
 *
 * @param modifier The modifier to be applied to the surface container of the promo code component.
 * @param isApplied A boolean indicating whether the promo code has been applied. Default is false.
 * @param promoCodeName The name of the promo code to be displayed when applied. Default is an empty string.
 * @param onPromoRemovedClicked A lambda function defining the action when the promo code removal is triggered.
 * @param onApplyPromoClicked A lambda function defining the action when the apply promo code button is clicked.
 */
@Composable
fun ApplyPromoCodeRevamp(
    modifier: Modifier = Modifier,
    isApplied: Boolean = false,
    promoCodeName: String = "",
    onPromoRemovedClicked: () -> Unit = {},
    onApplyPromoClicked: () -> Unit = {}
) {
    // Both states share this full-width white Surface with 1dp elevation, so switching state keeps
    // the outer frame.
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        color = Color.White,
        elevation = 1.dp,
    ) {
        // Only isApplied picks the state. When it is false, promoCodeName is ignored; when it is
        // true with an empty name, the title row shows just the icon.
        if (isApplied) {
            ApplyPromoCodeApplied(
                promoCodeName,
                onPromoRemovedClicked
            )
        } else {
            ApplyPromoCodeNotApplied(
                onApplyPromoClicked
            )
        }
    }
}

/**
 * Composable function representing the UI for a promo code that has been successfully applied.
 *
 * @param promoCodeName The name of the applied promo code. Displayed to the user.
 * @param onRemovedClicked Callback function triggered when the promo code removal icon is clicked.
 */
@Composable
private fun ApplyPromoCodeApplied(
    promoCodeName: String = "",
    onRemovedClicked: () -> Unit = {}
) {
    // The outer 16dp padding keeps a margin inside the white Surface. Background comes after clip
    // so the green fill follows the 8dp corners, and the border reuses that radius so fill and
    // outline line up.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = PatientR.color.bg_green_light))
            .border(
                1.dp,
                colorResource(id = PatientR.color.status_green),
                RoundedCornerShape(8.dp)
            )
            .padding(vertical = 12.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column all width left after the close icon, keeping the icon at
        // the right edge whatever the name length.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_voucher_green),
                    contentDescription = null
                )

                // Weighting the name lets it take the remaining width beside the fixed 24dp icon.
                ElvarixMediumTextWithoutFontPadding(
                    text = promoCodeName,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold
                )
            }

            ElvarixMediumTextWithoutFontPadding(
                text = stringResource(id = R.string.diagnostics_promocode_promocodeapplied_successfully),
                fontSize = 12.sp,
                color = colorResource(id = PatientR.color.sys_grey_5),
                fontWeight = FontWeight.Normal,
            )
        }

        // Only this icon triggers removal; the row itself is not clickable. Clipping to
        // CircleShape before rippleClickable keeps the ripple round.
        Image(
            painter = painterResource(id = R.drawable.ic_circle_close),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .rippleClickable(onClick = onRemovedClicked)
        )
    }
}

/**
 * Composable function representing the UI for a promo code that has not been applied.
 *
 * @param onApplyPromoCodeClicked Callback function triggered when the row is clicked.
 */
@Composable
private fun ApplyPromoCodeNotApplied(
    onApplyPromoCodeClicked: () -> Unit
) {
    // Modifier order sets the tap area. The outer 16dp padding sits outside rippleClickable, so
    // taps in that margin do nothing. Clip comes before the click, so the ripple stays inside the
    // rounded border. The inner padding comes after the click, so the whole bordered box responds.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                1.dp,
                colorResource(id = PatientR.color.sys_grey_2),
                RoundedCornerShape(8.dp)
            )
            .rippleClickable(onClick = onApplyPromoCodeClicked)
            .padding(vertical = 12.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = R.drawable.ic_voucher_orange),
            contentDescription = null
        )

        // weight(1f) pushes the chevron to the row's end.
        ElvarixMediumTextWithoutFontPadding(
            text = stringResource(id = R.string.diagnostics_promocode_usepromo),
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.SemiBold
        )

        Image(painter = painterResource(id = PatientR.drawable.ic_chevron_right), contentDescription = null)
    }
}

@Preview(name = "Apply Promo Code New Applied State Preview")
@Composable
fun ApplyPromoCodeNewAppliedPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        ApplyPromoCodeRevamp(isApplied = true, promoCodeName = "PRD12345")
    }
}

@Preview(name = "Apply Promo Code New Not Applied State Preview")
@Composable
fun ApplyPromoCodeNewNotAppliedPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        ApplyPromoCodeRevamp(isApplied = false)
    }
}
