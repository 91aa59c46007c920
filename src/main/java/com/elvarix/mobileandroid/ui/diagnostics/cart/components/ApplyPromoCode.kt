/*
 * Draws the diagnostics cart's promo-code card in one of two states, chosen by isApplied. When not
 * applied, the whole card is tappable, calls onApplyPromoCodeClicked and shows a trailing arrow.
 * When applied, taps on the card do nothing; a second row shows the formatted code name and the
 * amount, and a remove link appears only if onRemovedClicked is supplied. The two previews render
 * one state each.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBlack
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink

import java.util.Locale

@Composable
fun ApplyPromoCode(
    modifier: Modifier = Modifier,
    isApplied: Boolean = false,
    promoCodeName: String? = "",
    promoCodeAmount: String? = "",
    onRemovedClicked: (() -> Unit)? = null,
    onApplyPromoCodeClicked: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
            .let {
                // Applied cards get no click handler, so tapping cannot start the apply flow
                // again; because clickable is chained after padding, only the area inside the 16dp
                // padding responds to taps.
                if (isApplied) {
                    it
                } else {
                    it.clickable(
                        onClick = { onApplyPromoCodeClicked() }
                    )
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // IntrinsicSize.Min limits this row to its tallest child's minimum height, so the
            // icon's fillMaxHeight matches the title height instead of growing without bound.
            Row(
                Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_price_tag),
                    contentDescription = "price tag",
                    modifier = Modifier.fillMaxHeight(),
                )
                // The title is chosen by whether a remove callback exists, not by isApplied, so an
                // applied card without a callback still uses the first resource.
                ElvarixBodyTitleText(
                    modifier = Modifier.padding(start = 8.dp),
                    text = if (onRemovedClicked == null) stringResource(R.string.diagnostics_promocode_promo) else stringResource(
                        R.string.diagnostics_promocode_applypromo
                    )
                )
            }
            if (isApplied) {
                // With isApplied true and no callback, the trailing slot stays empty: neither the
                // link nor the arrow is drawn.
                onRemovedClicked?.let {
                    ElvarixCardBodyTextWithLink(
                        modifier = Modifier.padding(start = 16.dp),
                        text = stringResource(R.string.remove).uppercase(Locale.ROOT),
                        fontSize = 12.sp,
                        onClick = { onRemovedClicked() },
                    )
                }
            } else {
                // The arrow appears only while the card is tappable, marking it as an entry point.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = "arrow",
                )
            }
        }
        if (isApplied) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null name is formatted as an empty string, so the resource text still renders
                // without a code.
                ElvarixBodyContentTextInBlack(
                    text = stringResource(R.string.diagnostics_promocode_promocodeapplied, promoCodeName ?: ""),
                    fontSize = 12.sp
                )
                // The amount is shown exactly as passed, with no formatting; the preview's "-Rp 18
                // 000" appears verbatim.
                ElvarixBodyContentTextInBlack(
                    text = promoCodeAmount ?: "",
                    fontSize = 12.sp
                )
            }
        }
    }
}

@Preview
@Composable
fun ApplyPromoCodeAppliedPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No onRemovedClicked is passed here, so this preview shows no remove link.
        ApplyPromoCode(
            isApplied = true,
            promoCodeName = "PRD12345",
            promoCodeAmount = "-Rp 18 000"
        )
    }
}

@Preview
@Composable
fun ApplyPromoCodeNotAppliedPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty default name and amount are never shown, since the details row exists only
        // when applied.
        ApplyPromoCode(
            isApplied = false,
        )
    }
}
