/*
 * Renders the diagnostics top bar as a fixed 56 dp white surface whose opacity follows
 * visibilityFactor. The caller drives both the fade and the cart count, and the bar only forwards
 * taps through its two callbacks.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.myplan.sharedviews.TopBarIconButton
import com.elvarix.mobileandroid.ui.myplan.sharedviews.TopBarIconButtonWithBadge
import com.galralin.patient.R

/**
 * Top bar drawn over the diagnostics list: the title, a search icon and the cart button. It fades
 * in with visibilityFactor (0 hidden, 1 fully shown) as the header scrolls away.
 */
@Composable
fun TopBarDiagnostics(
    title: UiText,
    visibilityFactor: Float,
    cartCount: Int,
    onClickSearchIcon: () -> Unit,
    onClickCartIcon: () -> Unit
) {
    Surface(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .alpha(visibilityFactor),
        color = colorResource(id = R.color.primary_white)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the title fill the width the icons leave, which keeps the search and
            // cart icons at the end of the bar.
            ElvarixMediumText(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                text = title.asString()
            )
            IconButton(onClick = { onClickSearchIcon() }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = stringResource(R.string.content_description_search),
                    tint = colorResource(id = R.color.primary_medium_jungle_green)
                )
            }
            // A count above zero shows the badged button, for example 3 items gives a badge of 3;
            // zero or a negative count falls back to the plain cart icon with the same click
            // handler.
            if (cartCount > 0) {
                TopBarIconButtonWithBadge(
                    icon = R.drawable.ic_cart,
                    badgeCount = cartCount,
                    onClickIcon = onClickCartIcon
                )
            } else {
                TopBarIconButton(
                    icon = R.drawable.ic_cart,
                    onClickIcon = onClickCartIcon
                )
            }
        }
    }
}
