/*
 * Shows one of two full-width cart buttons for a list item, chosen by inCart. When the item is in
 * the cart, it shows a flat, light-green filled button with a green check icon and the "in cart"
 * label. Otherwise it shows an outlined button with the uppercased "add to cart" label.
 * onAddToCartClick is passed only to the outlined button. textSize and letterSpacing reach the
 * label in both branches.
 */
package com.elvarix.mobileandroid.ui.cart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R as PatientR

@Composable
fun ItemListCartButton(
    modifier: Modifier = Modifier,
    inCart : Boolean,
    textSize : TextUnit = 10.sp,
    iconSize : Dp = 24.dp,
    iconPadding : Dp = 8.dp,
    letterSpacing : TextUnit = TextUnit.Unspecified,
    onAddToCartClick : () -> Unit
) {
    // Only the else branch is given onAddToCartClick, so the caller's click handler is wired only
    // while the item is not in the cart.
    if (inCart) {
        // All four elevation states are set to 0dp, so this filled button never casts a shadow
        // when pressed, hovered or focused. Its colour is passed as a resource id, not a resolved
        // colour.
        ElvarixRoundedButtonWithColor(
            {
                // Padding is applied after size, so it eats into the icon's box. With the defaults
                // (24dp size, 8dp end padding), the drawable gets 16dp of width and the gap before
                // the text sits inside the 24dp.
                Icon(
                    modifier = Modifier
                        .size(iconSize)
                        .padding(end = iconPadding),
                    painter = painterResource(id = R.drawable.ic_check_circle_green),
                    contentDescription = null,
                    tint = colorResource(id = PatientR.color.status_green)
                )
                // Uses the same status_green as the icon tint. It is limited to one line with an
                // ellipsis, so a long translation cannot make the button grow taller.
                ElvarixButtonText(
                    text = stringResource(id = R.string.button_in_cart),
                    textSize = textSize,
                    textColor = colorResource(id = PatientR.color.status_green),
                    letterSpacing = letterSpacing,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            },
            modifier = modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            color = PatientR.color.bg_green_light,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                hoveredElevation = 0.dp,
                focusedElevation = 0.dp
            )
        )
    } else {
        // The label is uppercased in code, not in the string resource. The caller's modifier gets
        // the same 8dp top padding and full width as in the in-cart branch.
        ElvarixRoundedButtonWithOutline(
            text = stringResource(id = R.string.button_add_to_cart).uppercase(),
            textSize = textSize,
            letterSpacing = letterSpacing,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onClick = onAddToCartClick,
            modifier = modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        )
    }
}
